/*
 * Implements DeletePostUseCase by passing the given long id straight to the NanaApiService call
 * deletePostsPostId, which was supplied to the constructor, and returning that Completable
 * unchanged.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.network.NanaApiService;

import io.reactivex.Completable;

public class DeletePostUseCaseImpl implements DeletePostUseCase {

    private NanaApiService mNanaApiService;

    public DeletePostUseCaseImpl(NanaApiService api) {
        mNanaApiService = api;
    }

    @Override
    public Completable execute(final long postId) {
        return mNanaApiService.deletePostsPostId(postId);
    }
}
