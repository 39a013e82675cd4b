package com.lorrevik.android.usecase;

import io.reactivex.Completable;

import java.util.List;

/**
 * Two overloads. The full one also takes name and comment, while the short one passes only
 * postIds. The playlist id is an int, and post ids are long.
 */
public interface UpdatePlaylistUseCase {

    /**
     * Update existing playlist
     *
     * @param playlistId   ID of playlist to update
     * @param playlistName Playlist names
     * @param comment      Playlist description
     * @param postIds      ID of the sound list to include in the playlist
     */
    Completable execute(int playlistId, String playlistName, String comment, List<Long> postIds);

    /**
     * Update existing playlist
     *
     * @param playlistId ID of playlist to update
     * @param postIds    ID of the sound list to include in the playlist
     */
    Completable execute(int playlistId, List<Long> postIds);

}
