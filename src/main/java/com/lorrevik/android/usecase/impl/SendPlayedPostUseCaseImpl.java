/*
 * Records that a post was played by calling the injected API service with only the post id; no
 * request body is built and the service's Completable is returned directly.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.SendPlayedPostUseCase;

import io.reactivex.Completable;

public class SendPlayedPostUseCaseImpl implements SendPlayedPostUseCase {
    private NanaApiService mNanaApiService;

    public SendPlayedPostUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute(long postID) {
        return mNanaApiService.postPostsPostIdPlay(postID);
    }
}
