/*
 * Declares a contract that takes an int user id and an int page and emits the same
 * FollowAndFollowerListViewModel type through a Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.FollowAndFollowerListViewModel;

import io.reactivex.Single;

public interface DisplayFollowerListUseCase {

    Single<FollowAndFollowerListViewModel> execute(final int userId, final int page);
}
