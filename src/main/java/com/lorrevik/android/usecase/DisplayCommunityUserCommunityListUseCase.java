/*
 * Declares a contract that takes an Android Context, an int user id and an int page, and emits a
 * CommunityUserCommunityListViewModel through a Single.
 */
package com.lorrevik.android.usecase;

import android.content.Context;

import com.lorrevik.android.fragments.viewmodel.CommunityUserCommunityListViewModel;

import io.reactivex.Single;

public interface DisplayCommunityUserCommunityListUseCase {

    Single<CommunityUserCommunityListViewModel> execute(final Context context, final int userId, final int page);

}
