package com.lorrevik.android.usecase;

import io.reactivex.Completable;

/**
 * Counterpart of JoinCommunityUseCase; it likewise reports only success or failure.
 */
public interface LeaveCommunityUseCase {

    /**
     * leave if you are a member
     *
     * @param communityId
     */
    Completable execute(int communityId);
}
