/*
 * Asks the server to delete one playlist by its id and returns the request from the service that
 * NetworkManager.getServiceV2() supplies.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.usecase.DeletePlaylistUseCase;

import io.reactivex.Completable;

public class DeletePlaylistUseCaseImpl implements DeletePlaylistUseCase {

    @Override
    public Completable execute(int playlistId) {
        return NetworkManager.getServiceV2().deletePlaylistsPlaylistId(playlistId);
    }
}
