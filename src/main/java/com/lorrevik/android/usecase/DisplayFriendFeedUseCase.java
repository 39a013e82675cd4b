/*
 * Declares a contract that takes a long sound id and emits a FriendFeedViewModel through an RxJava
 * Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.FriendFeedViewModel;

import io.reactivex.Single;

public interface DisplayFriendFeedUseCase {

    Single<FriendFeedViewModel> execute(final long soundId);
}
