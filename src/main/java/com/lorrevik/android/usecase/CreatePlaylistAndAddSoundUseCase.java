/*
 * Declares two overloads that each emit a Playlist through an RxJava Single. One takes a title and
 * a list of long ids; the other also takes a description.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.model.Playlist;

import io.reactivex.Single;

import java.util.List;

public interface CreatePlaylistAndAddSoundUseCase {

    Single<Playlist> execute(final String title, final List<Long> soundId);

    Single<Playlist> execute(final String title, final String description, final List<Long> soundIds);

}
