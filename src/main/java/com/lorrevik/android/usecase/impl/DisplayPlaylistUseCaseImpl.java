/*
 * Loads a user's playlists one page at a time, up to 20 per request, through the injected
 * NanaApiServiceV2_1. It exposes the result in two shapes: a PlaylistViewModel from execute, and a
 * PlaylistData from the RecordingDataSource methods. Those methods reuse execute and copy out its
 * three fields. Both the no-offset execute and fetchOne start at offset 0.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.PlaylistViewModel;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.network.converter.PlaylistConverter;
import com.lorrevik.android.network.response.PlaylistResponse;
import com.lorrevik.android.usecase.DisplayPlaylistUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import unnamed.PlaylistData;
import unnamed.RecordingDataSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayPlaylistUseCaseImpl implements DisplayPlaylistUseCase, RecordingDataSource {
    /**
     * Sent as the page size and reused as the threshold for guessing whether another page exists.
     */
    private static final int SOUND_LIST_MAX_COUNT = 20;
    private NanaApiServiceV2_1 mNanaApiServiceV2_1;

    public DisplayPlaylistUseCaseImpl(NanaApiServiceV2_1 nanaApiServiceV2_1) {
        this.mNanaApiServiceV2_1 = nanaApiServiceV2_1;
    }

    @Override
    public Single<PlaylistViewModel> execute(int userId) {
        return execute(userId, 0);
    }

    @Override
    public Single<PlaylistViewModel> execute(int userId, int offset) {
        return mNanaApiServiceV2_1.getUsersUserPlaylists(userId, SOUND_LIST_MAX_COUNT, offset)
                .flatMap(new Function<List<PlaylistResponse>, SingleSource<PlaylistViewModel>>() {
                    @Override
                    public SingleSource<PlaylistViewModel> apply(List<PlaylistResponse> playlistResponse) throws Exception {
                        List<Playlist> playlists = Observable.fromIterable(playlistResponse)
                                .map(new Function<PlaylistResponse, Playlist>() {
                                    @Override
                                    public Playlist apply(PlaylistResponse playlistResponse) throws Exception {
                                        return PlaylistConverter.convert(playlistResponse);
                                    }
                                })
                                .toList().blockingGet();
                        // True when the requested userId is the signed-in user. It becomes the
                        // view model's third field, which fetchPaged reads back as
                        // canCreatePlaylist.
                        boolean myUserId = UserPreferences.getInstance(NanaApplication.getContext()).isMyUserId(userId);
                        // A full page suggests more may follow. For example, 20 items gives true
                        // and 19 gives false. A user with exactly 20 playlists therefore gets one
                        // more request that comes back empty.
                        return Single.just(new PlaylistViewModel(playlists, playlists.size() >= SOUND_LIST_MAX_COUNT, myUserId));
                    }
                });
    }

    @Override
    public Single<PlaylistData> fetchPaged(int userId, int offset) {
        // The network call and conversion happen in execute. This map only repackages getPlaylist,
        // hasNextPlaylist and canCreatePlaylist, so errors from execute pass through.
        return execute(userId, offset)
                .map(viewModel -> new PlaylistData(viewModel.getPlaylist(), viewModel.hasNextPlaylist(), viewModel.canCreatePlaylist()));
    }

    @Override
    public Single<PlaylistData> fetchOne(int userId) {
        return fetchPaged(userId, 0);
    }
}
