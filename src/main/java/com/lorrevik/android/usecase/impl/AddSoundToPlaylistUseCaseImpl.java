/*
 * Adds one sound to a playlist as a Completable. A playlist that is already full is refused
 * locally, before any request. Otherwise the playlist id and sound id are posted to the API, an
 * HTTP 400 becomes PlaylistAlreadyAddedSoundException, and other errors pass through unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.exception.PlaylistAlreadyAddedSoundException;
import com.lorrevik.android.network.exception.PlaylistMaxSoundCountException;
import com.lorrevik.android.usecase.AddSoundToPlaylistUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class AddSoundToPlaylistUseCaseImpl implements AddSoundToPlaylistUseCase {

    /**
     * Local cap on sounds per playlist. A post count of 15 or more is rejected before any request
     * is sent.
     */
    private static final int PLAYLIST_SOUND_MAX_COUNT = 15;
    private NanaApiService mNanaApiService;

    public AddSoundToPlaylistUseCaseImpl(NanaApiService nanaApiService) {
        this.mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute(Playlist playlist, long sountId) {
        // The count comes from the Playlist passed in, not from the server, so a stale count can
        // let a full playlist through to the request.
        if (playlist.getPostCount() >= PLAYLIST_SOUND_MAX_COUNT) {
            return Completable.error(new PlaylistMaxSoundCountException());
        }
        return mNanaApiService.postPlaylistsPlaylistIdAddPostId(playlist.getPlaylistId(), sountId)
                .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull Throwable throwable) throws Exception {
                        // Any 400 is read as a duplicate add, whatever the body says. Non-HTTP
                        // failures such as I/O errors skip this branch and are rethrown.
                        if (throwable instanceof HttpException
                                && ((HttpException) throwable).response().code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                            return Completable.error(new PlaylistAlreadyAddedSoundException());
                        }
                        return Completable.error(throwable);
                    }
                });
    }
}
