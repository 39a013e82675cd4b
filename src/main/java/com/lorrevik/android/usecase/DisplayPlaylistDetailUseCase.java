/*
 * Declares a contract that takes an int playlist id and a boolean isOwnUserPlaylist flag, and
 * emits a PlaylistDetailViewModel Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.PlaylistDetailViewModel;

import io.reactivex.Single;

public interface DisplayPlaylistDetailUseCase {

    Single<PlaylistDetailViewModel> execute(final int playlistId, final boolean isOwnUserPlaylist);
}
