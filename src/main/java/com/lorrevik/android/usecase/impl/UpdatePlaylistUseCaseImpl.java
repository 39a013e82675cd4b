/*
 * Updates a playlist through the same v2 PUT endpoint in two ways. One overload sends the title,
 * artist review and item id list, and the other sends only the id list.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.request.PutPlaylistsPlaylistIdRequest;
import com.lorrevik.android.usecase.UpdatePlaylistUseCase;

import io.reactivex.Completable;

import java.util.List;

public class UpdatePlaylistUseCaseImpl implements UpdatePlaylistUseCase {

    @Override
    public Completable execute(int playlistId, String title, String artistReview, List<Long> ids) {
        PutPlaylistsPlaylistIdRequest request = new PutPlaylistsPlaylistIdRequest(title, artistReview, ids);
        return NetworkManager.getServiceV2().putPlaylistsPlaylistId(playlistId, request);
    }

    @Override
    public Completable execute(int playlistId, List<Long> ids) {
        // Only the id list is passed here, and no title or review is given to the request.
        PutPlaylistsPlaylistIdRequest request = new PutPlaylistsPlaylistIdRequest(ids);
        return NetworkManager.getServiceV2().putPlaylistsPlaylistId(playlistId, request);
    }
}
