/*
 * Declares a contract that takes a long sound id, an int page and an int limit, and emits a
 * SoundCommentsViewModel Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.SoundCommentsViewModel;

import io.reactivex.Single;

public interface DisplayPlayerSoundCommentsUseCase {

    Single<SoundCommentsViewModel> execute(final long soundId, final int page, final int limit);
}
