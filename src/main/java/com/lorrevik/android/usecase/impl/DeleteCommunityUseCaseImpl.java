/*
 * Deletes a community by id through the v2 service. Its DeleteCommunityRepository delete forwards
 * to execute, so both entry points send the same request.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.usecase.DeleteCommunityUseCase;

import io.reactivex.Completable;
import unnamed.DeleteCommunityRepository;

public class DeleteCommunityUseCaseImpl implements DeleteCommunityUseCase, DeleteCommunityRepository {

    @Override
    public Completable execute(int communityId) {
        return NetworkManager.getServiceV2().deleteCommunitiesCommunity(communityId);
    }

    @Override
    public Completable delete(int communityId) {
        return execute(communityId);
    }
}
