/*
 * Declares a contract that takes a long sound id and emits one ApplauseViewModel through an RxJava
 * Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.ApplauseViewModel;

import io.reactivex.Single;

public interface ApplauseSoundUseCase {

    Single<ApplauseViewModel> execute(final long soundId);
}
