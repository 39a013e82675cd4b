/*
 * Declares a contract that takes a keyword, a flag for holding existing posts, a page, a SortType
 * and optional part and genre filters, and emits a SearchPostsViewModel through a Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.model.SortType;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.Song;
import com.lorrevik.android.fragments.viewmodel.SearchPostsViewModel;
import com.lorrevik.android.model.Feed;

import io.reactivex.Single;

public interface SearchPostsUseCase {

    Single<SearchPostsViewModel> execute(String keyword, boolean holdExistingPosts, int page, SortType sortType, @Nullable Song.Part selectPart, @Nullable Song.Genre selectGenre);
}
