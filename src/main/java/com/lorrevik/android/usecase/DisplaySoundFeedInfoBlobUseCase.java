/*
 * Declares a contract that takes a String blob and emits a FeedViewModel through an RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.FeedViewModel;

import io.reactivex.Single;

public interface DisplaySoundFeedInfoBlobUseCase {

    Single<FeedViewModel> execute(final String blob);
}
