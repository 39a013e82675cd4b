/*
 * Declares a contract with no arguments that emits a SelectCountryListViewModel through an RxJava
 * Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.SelectCountryListViewModel;

import io.reactivex.Single;

public interface DisplayCountryListUseCase {

    Single<SelectCountryListViewModel> execute();
}
