/*
 * Declares three methods, executeWithFacebook, executeWithTwitter and executeWithPopular. Each
 * takes an int page and emits a SearchUsersFriendsViewModel through an RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.SearchUsersFriendsViewModel;

import io.reactivex.Single;

public interface DisplaySearchFriendUseCase {

    Single<SearchUsersFriendsViewModel> executeWithFacebook(final int page);

    Single<SearchUsersFriendsViewModel> executeWithTwitter(final int page);

    Single<SearchUsersFriendsViewModel> executeWithPopular(final int page);
}
