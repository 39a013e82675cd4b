/*
 * Declares two overloads that emit a PlaylistViewModel Single, taking either no argument or an int
 * user id.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.PlaylistViewModel;

import io.reactivex.Single;

public interface DisplayAddToPlaylistUseCase {
    Single<PlaylistViewModel> execute();

    Single<PlaylistViewModel> execute(final int userId);
}
