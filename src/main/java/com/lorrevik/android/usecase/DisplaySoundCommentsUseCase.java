/*
 * Declares two overloads that emit a SoundCommentsViewModel through an RxJava Single, taking
 * either a long sound id alone or a sound id with an int page.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.SoundCommentsViewModel;

import io.reactivex.Single;

public interface DisplaySoundCommentsUseCase {

    Single<SoundCommentsViewModel> execute(final long soundId);

    Single<SoundCommentsViewModel> execute(final long soundId, final int page);
}
