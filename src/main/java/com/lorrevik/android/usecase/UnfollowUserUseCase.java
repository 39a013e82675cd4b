package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.FollowViewModel;

import io.reactivex.Single;

/**
 * Mirrors FollowUserUseCase and also emits a FollowViewModel on success.
 */
public interface UnfollowUserUseCase {

    /**
     * Unfollow user
     *
     * @param appUserId Counterparty user id
     */
    Single<FollowViewModel> execute(int appUserId);
}
