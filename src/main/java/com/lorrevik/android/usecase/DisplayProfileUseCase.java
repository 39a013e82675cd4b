/*
 * Declares two methods keyed by an int user id. One emits a ProfileViewModel; the other also takes
 * a page and emits a ProfileViewModel.PostedFeed Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.ProfileViewModel;

import io.reactivex.Single;

public interface DisplayProfileUseCase {

    Single<ProfileViewModel> execute(final int userId);

    Single<ProfileViewModel.PostedFeed> executePostedFeed(final int userId, final int page);
}
