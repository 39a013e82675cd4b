/*
 * Declares a contract that takes an int sound type and a Feed and emits an EffectViewModel through
 * an RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.activities.viewmodel.EffectViewModel;
import com.lorrevik.android.model.Feed;

import io.reactivex.Single;

public interface DisplayEffectUseCase {

    Single<EffectViewModel> execute(final int soundType, final Feed feed);
}
