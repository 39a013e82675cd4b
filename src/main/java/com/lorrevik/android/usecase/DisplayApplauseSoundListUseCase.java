/*
 * Declares a contract that takes an int user id and an int page and emits an
 * ApplauseSoundListViewModel through a Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.ApplauseSoundListViewModel;

import io.reactivex.Single;

public interface DisplayApplauseSoundListUseCase {

    Single<ApplauseSoundListViewModel> execute(final int userId, final int page);
}
