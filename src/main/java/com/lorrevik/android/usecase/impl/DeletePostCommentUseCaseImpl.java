/*
 * Deletes one comment on a post by passing both ids to the injected API service and returning its
 * Completable unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DeletePostCommentUseCase;

import io.reactivex.Completable;

public class DeletePostCommentUseCaseImpl implements DeletePostCommentUseCase {

    /**
     * Set once by the constructor, and execute uses it for every call.
     */
    private NanaApiService mNanaApiService;

    public DeletePostCommentUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute(long postId, int commentId) {
        return mNanaApiService.deletePostComment(postId, commentId);
    }
}
