/*
 * Declares a contract that takes a long sound id and an int page and emits a
 * DescendantListViewModel through a Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.DescendantListViewModel;

import io.reactivex.Single;

public interface DisplayDescendantListUseCase {

    Single<DescendantListViewModel> execute(final long soundId, final int page);
}
