/*
 * Declares a contract that takes a Playlist and a long sound id and returns an RxJava Completable.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.model.Playlist;

import io.reactivex.Completable;

public interface AddSoundToPlaylistUseCase {

    Completable execute(Playlist playlist, long soundId);

}
