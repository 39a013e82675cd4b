package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.party.R
import com.lorrevik.android.party.ui.soundreservation.collablater.SoundReservationCollabLaterListFragment
import com.lorrevik.android.party.ui.soundreservation.playlist.SoundReservationPlaylistFragment
import com.lorrevik.android.party.ui.soundreservation.recently.SoundReservationRecentlyPostedListFragment

/** The tabs of the sound reservation home, in their order: the user's posts, playlists, collab later. */
enum class SoundReservationTab(
    @StringRes val titleResId: Int,
    @ColorRes val defaultTextColorResId: Int,
    private val screenName: String
) {
    HISTORY(R.string.lbl_sound_reservation_tab_history, R.color.red_dd316e, "Party/Reserve/History"),
    PLAYLIST(R.string.lbl_playlist, R.color.grey_89000000, "Party/Reserve/Playlist"),
    COLLAB_LATER(R.string.lbl_sound_reservation_tab_collab_later, R.color.grey_89000000, "Party/Reserve/Collabolater");

    /** A new page each time; the pager asks only for pages it does not hold. */
    val fragment: Fragment
        get() = when (this) {
            HISTORY -> SoundReservationRecentlyPostedListFragment.getInstance()
            PLAYLIST -> SoundReservationPlaylistFragment.getInstance()
            COLLAB_LATER -> SoundReservationCollabLaterListFragment.getInstance()
        }

    fun sendScreenFlurryEvent() {
        FlurryAnalytics.Flurry.screen(screenName)
    }

    companion object {
        @JvmStatic
        fun fromPosition(position: Int): SoundReservationTab = values()[position]

        /** The tab the pager opens on. */
        @JvmStatic
        fun defaultTab(): SoundReservationTab = HISTORY
    }
}
