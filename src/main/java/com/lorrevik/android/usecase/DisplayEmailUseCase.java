/*
 * Declares a contract with no arguments that emits a ChangeEmailViewModel through an RxJava
 * Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.ChangeEmailViewModel;

import io.reactivex.Single;

public interface DisplayEmailUseCase {

    Single<ChangeEmailViewModel> execute();
}
