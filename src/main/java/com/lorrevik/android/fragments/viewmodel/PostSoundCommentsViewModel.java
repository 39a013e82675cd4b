/*
 * Holds a batch of comment responses, a flag telling whether older comments exist before this
 * batch, and a flag telling whether the comments belong to the user's own sound. All are fixed at
 * construction.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.network.response.CommentResponse;

import java.util.List;

public class PostSoundCommentsViewModel {

    private List<CommentResponse> mCommentResponsesList;
    private boolean mHasPreviousComment;
    private boolean mIsCommentOnMySound;

    public PostSoundCommentsViewModel(List<CommentResponse> commentList, boolean hasPreviousComment, boolean isCommentOnMySound) {
        mCommentResponsesList = commentList;
        mHasPreviousComment = hasPreviousComment;
        mIsCommentOnMySound = isCommentOnMySound;
    }

    public List<CommentResponse> getCommentList() {
        return mCommentResponsesList;
    }

    public boolean hasPreviousComment() {
        return mHasPreviousComment;
    }

    public boolean isCommentOnMySound() {
        return mIsCommentOnMySound;
    }
}
