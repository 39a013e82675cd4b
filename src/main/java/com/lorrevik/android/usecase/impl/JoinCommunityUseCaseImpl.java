/*
 * Joins a community by posting its id to the V2 community members endpoint, returning that
 * Completable unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.usecase.JoinCommunityUseCase;

import io.reactivex.Completable;

public class JoinCommunityUseCaseImpl implements JoinCommunityUseCase {
    @Override
    public Completable execute(int communityId) {
        return NetworkManager.getServiceV2().postCommunitiesCommunityMembers(communityId);
    }
}
