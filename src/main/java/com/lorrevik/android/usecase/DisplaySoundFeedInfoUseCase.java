/*
 * Declares a contract that takes a long sound id and emits a FeedViewModel through an RxJava
 * Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.FeedViewModel;

import io.reactivex.Single;

public interface DisplaySoundFeedInfoUseCase {

    Single<FeedViewModel> execute(final long soundId);
}
