/*
 * Declares a contract that takes an int page and emits a PlayHistoryViewModel through an RxJava
 * Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.PlayHistoryViewModel;

import io.reactivex.Single;

public interface DisplayPlayHistoryUseCase {

    Single<PlayHistoryViewModel> execute(final int page);

}
