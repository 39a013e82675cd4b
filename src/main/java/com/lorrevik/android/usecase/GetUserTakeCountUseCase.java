/*
 * Declares a no-argument contract that emits one SelectTakeViewModel through an RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.SelectTakeViewModel;

import io.reactivex.Single;

public interface GetUserTakeCountUseCase {

    Single<SelectTakeViewModel> execute();
}
