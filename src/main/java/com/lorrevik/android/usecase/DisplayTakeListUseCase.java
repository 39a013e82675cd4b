/*
 * Declares a no-argument contract that emits one TakeListViewModel through an RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.activities.viewmodel.TakeListViewModel;

import io.reactivex.Single;

public interface DisplayTakeListUseCase {

    Single<TakeListViewModel> execute();
}
