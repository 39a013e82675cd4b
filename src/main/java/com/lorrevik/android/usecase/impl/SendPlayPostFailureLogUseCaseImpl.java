/*
 * Reports a failed playback of a post to the server. It sends the player type and app version in
 * the request body alongside the post id, and returns the injected API service's Completable
 * without further handling.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.PlayerEntity;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.request.PostPostsPostIdPlayErrorRequest;
import com.lorrevik.android.usecase.SendPlayPostFailureLogUseCase;

import io.reactivex.Completable;

public class SendPlayPostFailureLogUseCaseImpl implements SendPlayPostFailureLogUseCase {
    private NanaApiService mNanaApiService;

    public SendPlayPostFailureLogUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute(long postID, PlayerEntity.PlayerType playerType, String appVersion) {
        PostPostsPostIdPlayErrorRequest request = new PostPostsPostIdPlayErrorRequest(playerType, appVersion);

        return mNanaApiService.postPostsPostIdPlayError(postID, request);
    }
}
