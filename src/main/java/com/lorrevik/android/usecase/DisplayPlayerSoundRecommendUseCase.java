/*
 * Declares a contract that takes a long sound id and an int page and emits a
 * SoundRecommendViewModel through a Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.activities.viewmodel.SoundRecommendViewModel;

import io.reactivex.Single;

public interface DisplayPlayerSoundRecommendUseCase {

    Single<SoundRecommendViewModel> execute(final long soundId, final int page);
}
