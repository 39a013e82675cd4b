package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.PostSoundCommentsViewModel;

import io.reactivex.Single;

public interface PostSoundCommentUseCase {

    /**
     * Comment to the sound
     *
     * @param postId        ID of the sound comment is posted
     * @param message
     * @param commentableId comment or comment reply ID corresponding to comment target zero if comment on sound 0
     */
    Single<PostSoundCommentsViewModel> executeForReply(long postId, String message, int commentableId, int type);

    /**
     * Same as executeForReply but without a commentableId. postId is a long, while commentableId
     * is an int.
     */
    Single<PostSoundCommentsViewModel> execute(long postId, String message, int type);
}
