/*
 * Creates an empty playlist with a title and an optional description, and returns it converted by
 * PlaylistConverter. Both execute overloads go through createPlaylist; the title-only one passes
 * null for the description.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.Nullable;

import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.converter.PlaylistConverter;
import com.lorrevik.android.network.request.PostPlaylistsRequest;
import com.lorrevik.android.network.response.PostPlaylistsResponse;
import com.lorrevik.android.usecase.CreatePlaylistUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class CreatePlaylistUseCaseImpl implements CreatePlaylistUseCase {

    private NanaApiService mNanaApiService;

    public CreatePlaylistUseCaseImpl(NanaApiService nanaApiService) {
        this.mNanaApiService = nanaApiService;
    }

    @Override
    public Single<Playlist> execute(String title, String description) {
        return createPlaylist(title, description);
    }

    @Override
    public Single<Playlist> execute(String title) {
        return createPlaylist(title, null);
    }

    private Single<Playlist> createPlaylist(String title, @Nullable String description) {
        // A new empty ArrayList is sent as the post id list. The playlist starts with no sounds,
        // and the request receives a list rather than null.
        PostPlaylistsRequest request = new PostPlaylistsRequest(title, description, new ArrayList<Long>());
        return mNanaApiService.postPlaylists(request)
                .flatMap(new Function<PostPlaylistsResponse, SingleSource<Playlist>>() {
                    @Override
                    public SingleSource<Playlist> apply(@NonNull PostPlaylistsResponse response) throws Exception {
                        // Only the response's data field is converted. Request errors pass through
                        // unchanged.
                        return Single.just(PlaylistConverter.convert(response.data));
                    }
                });
    }
}
