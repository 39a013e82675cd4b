package com.lorrevik.android.usecase;

import android.content.Context;

import com.lorrevik.android.fragments.viewmodel.PostCommunityThreadViewModel;

import io.reactivex.Single;

/**
 * Three posting paths share one result view model. A reply adds commentableId and type. The sound
 * variant adds a long soundId, while the other ids stay int.
 */
public interface PostCommentForCommunityUseCase {

    /**
     * Post a comment to the thread
     *
     * @param context
     * @param commentsThreadId
     * @param commentableId comment id on which the reply is made
     * @param content
     */
    Single<PostCommunityThreadViewModel> executeForReply(Context context, int commentsThreadId,
                                                         int commentableId, int type, String content);

    /**
     * @param context
     * @param commentsThreadId
     * @param communityId
     * @param content
     */
    Single<PostCommunityThreadViewModel> execute(Context context, int commentsThreadId, int communityId, String content);

    /**
     * @param context
     * @param commentsThreadId
     * @param communityId
     * @param soundId of recording communities post
     * @param content
     */
    Single<PostCommunityThreadViewModel> executeWithPostedSound(Context context, int commentsThreadId, int communityId, long soundId, String content);
}
