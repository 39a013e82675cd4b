/*
 * Declares a contract that takes a Community.ListType and an int page and emits a
 * CommunityListViewModel through an RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.data.Community;
import com.lorrevik.android.fragments.viewmodel.CommunityListViewModel;

import io.reactivex.Single;

public interface DisplayCommunityListUseCase {

    Single<CommunityListViewModel> execute(final Community.ListType type, final int page);
}
