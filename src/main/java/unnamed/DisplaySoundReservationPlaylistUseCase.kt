package unnamed

import com.lorrevik.android.data.source.datasource.MyPageDataSource
import com.lorrevik.android.model.PartyPlaylist
import com.lorrevik.android.model.PlayListThumbnailUser
import com.lorrevik.android.model.SoundReservationPlaylist
import io.reactivex.Single

/**
 * A page of the current user's playlists, with their sounds, to reserve or set-list sounds from.
 * A full page of 20 means another page may follow.
 */
class DisplaySoundReservationPlaylistUseCase(private val myPageDataSource: MyPageDataSource) {
    fun execute(offset: Int): Single<SoundReservationPlaylist> =
        myPageDataSource.getMyPagePlaylist(offset).map { playlists ->
            SoundReservationPlaylist(playlists.map { playlist ->
                PartyPlaylist(
                    playlist.playlistId,
                    playlist.title,
                    playlist.description,
                    playlist.postsCount,
                    playlist.thumbnailUsers.orEmpty().map {
                        PlayListThumbnailUser(it.userId, it.screenName, it.picUrl, it.picUrlMedium, it.picUrlLarge)
                    },
                    playlist.posts.orEmpty().map { FeedResponseMapper.toFeed(it) }
                )
            }, playlists.size >= PAGE_SIZE)
        }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
