/*
 * Holds a batch of comment responses and a flag telling whether older comments exist before it, so
 * the caller knows whether to offer loading earlier ones. Both are fixed at construction.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.network.response.CommentResponse;

import java.util.List;

public class SoundCommentsViewModel {

    private List<CommentResponse> mCommentResponsesList;
    private boolean mHasPreviousComment;

    public SoundCommentsViewModel(List<CommentResponse> commentList, boolean hasPreviousComment) {
        mCommentResponsesList = commentList;
        mHasPreviousComment = hasPreviousComment;
    }

    public List<CommentResponse> getCommentList() {
        return mCommentResponsesList;
    }


    public boolean hasPreviousComment() {
        return mHasPreviousComment;
    }
}
