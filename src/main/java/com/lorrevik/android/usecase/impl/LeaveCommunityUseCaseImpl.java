/*
 * Leaves a community through the V2 community members delete endpoint. The class serves both the
 * use case interface and MembershipRepository, with leave delegating to execute, so both entry
 * points send the same request.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.usecase.LeaveCommunityUseCase;

import io.reactivex.Completable;
import unnamed.MembershipRepository;

public class LeaveCommunityUseCaseImpl implements LeaveCommunityUseCase, MembershipRepository {
    @Override
    public Completable execute(int communityId) {
        return NetworkManager.getServiceV2().deleteCommunitiesCommunityMembers(communityId);
    }

    @Override
    public Completable leave(int communityId) {
        // Any change to execute also changes leave.
        return execute(communityId);
    }
}
