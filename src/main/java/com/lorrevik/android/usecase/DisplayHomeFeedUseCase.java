/*
 * Declares a contract that takes an int page and emits a HomeFeedViewModel through an RxJava
 * Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.HomeFeedViewModel;

import io.reactivex.Single;

public interface DisplayHomeFeedUseCase {

    Single<HomeFeedViewModel> execute(final int page);
}
