/*
 * Defines two tabs built from a ReservationDetailEntity. Each tab carries its title and default
 * text colour resources, the fragment it shows, and the analytics screen name it reports. Screen
 * names combine the dialog type with the tab: PREPARING maps to Reservation, PLAYING to NowPlaying
 * and RESERVING to Candidate, followed by Caption or Lyrics. fromOrdinal turns a stored index back
 * into a tab.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.lorrevik.android.common.R
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.model.CaptionDialogType
import com.lorrevik.android.model.ReservationDetailEntity
import com.lorrevik.android.party.ui.caption.CaptionFragment
import com.lorrevik.android.party.ui.lyric.LyricFragment

enum class ReservationTab(@StringRes val titleResId: Int, @ColorRes val defaultTextColorResId: Int) {
    CAPTION(R.string.tab_caption, R.color.red_dd316e) {
        override fun fragment(reservationDetailEntity: ReservationDetailEntity): Fragment {
            return CaptionFragment.newInstance(reservationDetailEntity)
        }

        override fun sendScreenFlurryEvent(captionDialogType: CaptionDialogType) {
            FlurryAnalytics.Flurry.screen(
                when (captionDialogType) {
                    CaptionDialogType.PREPARING -> "Party/Reservation/Caption"
                    CaptionDialogType.PLAYING -> "Party/NowPlaying/Caption"
                    CaptionDialogType.RESERVING -> "Party/Candidate/Caption"
                }
            )
        }
    },
    LYRIC(R.string.tab_lyric, R.color.grey_89000000) {
        override fun fragment(reservationDetailEntity: ReservationDetailEntity): Fragment {
            return LyricFragment.newInstance(reservationDetailEntity)
        }

        override fun sendScreenFlurryEvent(captionDialogType: CaptionDialogType) {
            FlurryAnalytics.Flurry.screen(
                when (captionDialogType) {
                    CaptionDialogType.PREPARING -> "Party/Reservation/Lyrics"
                    CaptionDialogType.PLAYING -> "Party/NowPlaying/Lyrics"
                    CaptionDialogType.RESERVING -> "Party/Candidate/Lyrics"
                }
            )
        }
    };

    abstract fun fragment(reservationDetailEntity: ReservationDetailEntity): Fragment
    abstract fun sendScreenFlurryEvent(captionDialogType: CaptionDialogType)

    companion object {
        // Linear search over values(). An ordinal outside 0..1 falls back to CAPTION instead of
        // throwing; for example, fromOrdinal(5) returns CAPTION.
        fun fromOrdinal(ordinal: Int): ReservationTab {
            for (value in values()) {
                if (value.ordinal == ordinal) {
                    return value
                }
            }
            return CAPTION
        }
    }
}
