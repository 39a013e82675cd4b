/*
 * Creates a playlist already containing the given post ids, in one request. The server's playlist
 * data is converted into a Playlist with PlaylistConverter. Both public overloads delegate to
 * createPlaylist, and the two-argument one sends a null description.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.Nullable;

import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.converter.PlaylistConverter;
import com.lorrevik.android.network.request.PostPlaylistsRequest;
import com.lorrevik.android.network.response.PostPlaylistsResponse;
import com.lorrevik.android.usecase.CreatePlaylistAndAddSoundUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class CreatePlaylistAndAddAddSoundUseCaseImpl implements CreatePlaylistAndAddSoundUseCase {

    private NanaApiService mNanaApiService;

    public CreatePlaylistAndAddAddSoundUseCaseImpl(NanaApiService nanaApiService) {
        this.mNanaApiService = nanaApiService;
    }

    @Override
    public Single<Playlist> execute(String title, String description, List<Long> postIds) {
        return createPlaylist(title, description, postIds);
    }

    @Override
    public Single<Playlist> execute(String title, List<Long> postIds) {
        return createPlaylist(title, null, postIds);
    }

    /**
     * Shared by both execute methods. The post ids go into the request with no local validation
     * and no check against a playlist size cap.
     */
    private Single<Playlist> createPlaylist(String title, @Nullable String description, List<Long> postIds) {
        PostPlaylistsRequest request = new PostPlaylistsRequest(title, description, postIds);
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
