/*
 * Declares a contract that takes a long sound id and emits an ApplauseViewModel through a Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.ApplauseViewModel;

import io.reactivex.Single;

public interface UnApplauseSoundUseCase {
    Single<ApplauseViewModel> execute(long soundId);
}
