/*
 * Declares a contract that takes a long sound id and an int page and emits a
 * CollaboratorListViewModel through a Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.CollaboratorListViewModel;

import io.reactivex.Single;

public interface DisplayCollaboratorListUseCase {

    Single<CollaboratorListViewModel> execute(final long soundId, final int page);

}
