package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.FollowViewModel;

import io.reactivex.Single;

/**
 * Emits a FollowViewModel on success. UnfollowUserUseCase has the same signature.
 */
public interface FollowUserUseCase {

    /**
     * Follow user
     *
     * @param appUserId Counterparty user id
     */
    Single<FollowViewModel> execute(int appUserId);
}
