package com.lorrevik.android.usecase;

import io.reactivex.Completable;

/**
 * Completes with no value; callers learn only whether it succeeded or failed.
 */
public interface JoinCommunityUseCase {

    /**
     * Join to community
     *
     * @param communityId
     */
    Completable execute(int communityId);
}
