/*
 * Maps a network PlaylistResponse into the app's Playlist model. Each thumbnail user is converted
 * one by one through an RxJava Observable. The results are gathered with toList and awaited with
 * blockingGet on the calling thread. The list is then passed to the Playlist constructor together
 * with the playlist's and owner's fields.
 */
package com.lorrevik.android.network.converter;

import com.lorrevik.android.model.PlayListThumbnailUser;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.network.response.PlaylistResponse;
import com.lorrevik.android.network.response.ThumbnailUsersResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class PlaylistConverter {

    public static Playlist convert(PlaylistResponse playlistResponse) {

        // fromIterable rejects a null source, so thumbnailUsers must be non-null. An empty list
        // yields an empty result.
        Observable<ThumbnailUsersResponse> thumbnailUsersResponseObservable = Observable.fromIterable(playlistResponse.thumbnailUsers);

        // No scheduler is applied, so the mapping runs synchronously and blockingGet returns at
        // once with the list in source order.
        List<PlayListThumbnailUser> playListThumbnailUserList = thumbnailUsersResponseObservable.map(new Function<ThumbnailUsersResponse, PlayListThumbnailUser>() {
            @Override
            public PlayListThumbnailUser apply(ThumbnailUsersResponse thumbnailUsersResponse) throws Exception {
                return new PlayListThumbnailUser(
                        thumbnailUsersResponse.userId,
                        thumbnailUsersResponse.screenName,
                        thumbnailUsersResponse.picUrl,
                        thumbnailUsersResponse.picUrlMedium,
                        thumbnailUsersResponse.picUrlLarge
                );
            }
        }).toList().blockingGet();


        // playlistResponse.user must be non-null, since six of its fields are read directly. One
        // constructor argument is always passed as false.
        return new Playlist(
            playlistResponse.playlistId,
            playlistResponse.title,
            playlistResponse.description,
            playlistResponse.createdAt,
            playlistResponse.postsCount,
            playlistResponse.url,
            playlistResponse.user.userId,
            playlistResponse.user.screenName,
            playlistResponse.user.picUrl,
            playlistResponse.user.picUrlMedium,
            playlistResponse.user.picUrlLarge,
            playlistResponse.user.isOfficial,
            false,
            playListThumbnailUserList
        );

    }

}
