/*
 * Declares two overloads that emit a PlaylistViewModel through an RxJava Single, taking either an
 * int page alone or an int user id with a page.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.PlaylistViewModel;

import io.reactivex.Single;

public interface DisplayPlaylistUseCase {

    Single<PlaylistViewModel> execute(final int page);

    Single<PlaylistViewModel> execute(final int userId, final int page);
}
