/*
 * Declares a contract with no arguments that emits a RegisterUserCountryViewModel through an
 * RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.RegisterUserCountryViewModel;

import io.reactivex.Single;

public interface DisplayInputCountryUseCase {

    Single<RegisterUserCountryViewModel> execute();
}
