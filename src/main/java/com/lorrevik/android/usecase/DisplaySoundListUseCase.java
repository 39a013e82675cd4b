/*
 * Declares three ways to get one SoundListViewModel through an RxJava Single: by user name and
 * page, by a nullable keyword with a page and an options map, or by feed type and a long max id.
 */
package com.lorrevik.android.usecase;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.SoundListViewModel;

import io.reactivex.Single;

import java.util.HashMap;

public interface DisplaySoundListUseCase {

    Single<SoundListViewModel> executeForSoundList(String userName, int page);

    Single<SoundListViewModel> executeForSearch(@Nullable String keyword, int page, HashMap<String, String> options);

    Single<SoundListViewModel> executeForSoundFeed(String feedType, long maxId);
}
