/*
 * Reports the position at which playback of a post ended: the position goes in the request body
 * and the post id is a separate argument to the injected API service, whose Completable is
 * returned.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.request.PostPostsPostIdEndRequest;
import com.lorrevik.android.usecase.SendPlayEndPostUseCase;

import io.reactivex.Completable;

public class SendPlayEndPostUseCaseImpl implements SendPlayEndPostUseCase {
    private NanaApiService mNanaApiService;

    public SendPlayEndPostUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute(long postID, long endPosition) {
        PostPostsPostIdEndRequest request = new PostPostsPostIdEndRequest(endPosition);

        return mNanaApiService.postPostsPostIdEnd(postID, request);
    }
}
