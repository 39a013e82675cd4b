/*
 * Declares a contract with no arguments that emits a CommunityCategoryListViewModel through an
 * RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.CommunityCategoryListViewModel;

import io.reactivex.Single;

public interface DisplayCommunityCategoryListUseCase {

    Single<CommunityCategoryListViewModel> execute();
}
