/*
 * Declares a contract that takes a Community.SoundListType and an int page and emits a
 * CommunitySoundViewModel through an RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.data.Community;
import com.lorrevik.android.fragments.viewmodel.CommunitySoundViewModel;

import io.reactivex.Single;

public interface DisplayCommunitySelectSoundListUseCase {

    Single<CommunitySoundViewModel> execute(final Community.SoundListType type, final int page);
}
