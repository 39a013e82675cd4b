/*
 * Holds data-binding fields for one playlist row, filled from a Playlist and Resources by bind.
 * bind also stores the playlist so the pinned-playlist click can hand it to the listener, and a
 * click before bind throws because currentPlaylist is lateinit. The thumbnail list always keeps
 * four slots, and bind writes only as many as the playlist has users, up to four.
 */
package unnamed

import android.content.res.Resources
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.lorrevik.android.data.R
import com.lorrevik.android.model.PlayListThumbnailUser
import com.lorrevik.android.model.Playlist

import java.util.Date

class PlaylistItemViewModel {
    val title = ObservableField<String>()
    val soundCount = ObservableField<String>()
    val description = ObservableField<String>()
    val userName = ObservableField<String>()
    val timeline = ObservableField<String>()
    val official = ObservableBoolean(false)
    /**
     * Renames the generated getter to getIsAdmitted instead of Kotlin's default isAdmitted.
     */
    @get:JvmName("getIsAdmitted")
    val isAdmitted = ObservableBoolean(false)
    // Four empty thumbnail slots, filled in by bind()
    val thumbnailImageUrls = ObservableArrayList<PlayListThumbnailUser?>().apply {
        addAll(arrayOfNulls<PlayListThumbnailUser?>(4))
    }
    private val listener: UserPageListener
    lateinit var currentPlaylist: Playlist

    constructor(listener: UserPageListener) {
        this.listener = listener
    }

    /**
     * Nulls each slot but keeps the list at four entries, so the bound positions stay fixed.
     */
    fun clearThumbnails() {
        for (i in thumbnailImageUrls.indices) {
            thumbnailImageUrls[i] = null
        }
    }

    fun onPinnedPlaylistClick(view: View) {
        listener.onClickPinnedPlaylist(currentPlaylist)
    }

    fun bind(resources: Resources, playlist: Playlist) {
        currentPlaylist = playlist
        title.set(playlist.title)
        soundCount.set(resources.getString(R.string.lbl_playlist_song_count, playlist.postCount.toString()))
        // Turns each escaped backslash-slash sequence into a plain slash.
        description.set(playlist.description.replace("\\/", "/"))
        userName.set(playlist.userScreenName.trim())
        // Elapsed time is measured against the current moment formatted as ISO.
        timeline.set(DateTimeUtils.getTimeAgo(resources, playlist.createdAt, DateTimeUtils.formatIso(Date())))
        official.set(playlist.isOfficial)
        isAdmitted.set(playlist.isAdmitted)
        val userSize: Int = playlist.thumbnailUserList.size
        // With 6 users only slots 0–3 are set. With 2 users, slots 2 and 3 keep earlier values
        // unless clearThumbnails ran first.
        for (i in 0 until userSize) {
            if (i < 4) {
                thumbnailImageUrls[i] = playlist.thumbnailUserList[i]
            }
        }
    }
}
