/*
 * Loads one page of the current user's playlists and wraps them in a PlaylistViewModel. The user
 * id comes from UserPreferences, and each response is converted with PlaylistConverter. Each page
 * holds at most SOUND_LIST_MAX_COUNT items, and a full page sets the view model's second argument
 * to true.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.PlaylistViewModel;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.network.converter.PlaylistConverter;
import com.lorrevik.android.network.response.PlaylistResponse;
import com.lorrevik.android.usecase.DisplayAddToPlaylistUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayAddToPlaylistUseCaseImpl implements DisplayAddToPlaylistUseCase {

    /**
     * This is the limit sent with each request and also the count at which the view model's second
     * argument becomes true.
     */
    private static final int SOUND_LIST_MAX_COUNT = 20;
    private NanaApiServiceV2_1 mNanaApiServiceV2_1;

    public DisplayAddToPlaylistUseCaseImpl(NanaApiServiceV2_1 nanaApiServiceV2_1) {
        mNanaApiServiceV2_1 = nanaApiServiceV2_1;
    }

    @Override
    public Single<PlaylistViewModel> execute() {
        // The first page starts at offset zero.
        return execute(0);
    }

    @Override
    public Single<PlaylistViewModel> execute(int offset) {
        // The user id is read on every call, so a user change between calls is picked up.
        int myUserId = UserPreferences.getInstance(NanaApplication.getContext()).getUserId();

        return mNanaApiServiceV2_1.getUsersUserPlaylists(myUserId, SOUND_LIST_MAX_COUNT, offset)
                .flatMap(new Function<List<PlaylistResponse>, SingleSource<PlaylistViewModel>>() {
                    @Override
                    public SingleSource<PlaylistViewModel> apply(List<PlaylistResponse> playlistResponses) throws Exception {
                        // blockingGet returns at once because fromIterable over an in-memory list
                        // emits synchronously. An empty response gives an empty list.
                        List<Playlist> playlistList = Observable.fromIterable(playlistResponses)
                                .map(new Function<PlaylistResponse, Playlist>() {
                                    @Override
                                    public Playlist apply(PlaylistResponse playlistResponse) throws Exception {
                                        return PlaylistConverter.convert(playlistResponse);
                                    }
                                }).toList().blockingGet();

                        // For example, 20 playlists give true and 7 give false. The third argument
                        // is always true here.
                        PlaylistViewModel playlistViewModel = new PlaylistViewModel(playlistList,
                                playlistList.size() >= SOUND_LIST_MAX_COUNT,
                                true);
                        return Single.just(playlistViewModel);
                    }
                });


    }
}
