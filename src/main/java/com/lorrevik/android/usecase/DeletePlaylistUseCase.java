/*
 * Declares a contract that takes an int playlist id and returns an RxJava Completable.
 */
package com.lorrevik.android.usecase;

import io.reactivex.Completable;

public interface DeletePlaylistUseCase {

    Completable execute(final int playlistId);
}
