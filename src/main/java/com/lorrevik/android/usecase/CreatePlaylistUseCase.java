/*
 * Declares two overloads that each emit a Playlist through an RxJava Single, taking either a title
 * alone or a title with a description.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.model.Playlist;

import io.reactivex.Single;

public interface CreatePlaylistUseCase {

    Single<Playlist> execute(final String title);

    Single<Playlist> execute(final String title, final String description);
}
