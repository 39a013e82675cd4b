/*
 * Declares a contract that takes a long sound id and an int page and emits an
 * ApplauseByUserListViewModel through a Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.ApplauseByUserListViewModel;

import io.reactivex.Single;

public interface DisplayApplauseByUserListUseCase {

    Single<ApplauseByUserListViewModel> execute(final long soundId, final int page);
}
