/*
 * Packages what a share to social networks needs: a player URL, a title, an optional artist and
 * caption, and a flag for each network. It is Parcelable, so it can be put into an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the six fields in the same order.
 * createInstance builds one from a RecordingFeed.
 */
package com.lorrevik.android.model

import android.os.Parcel
import android.os.Parcelable

data class ShareSnsFeed(
    val playerUrl: String,
    val title: String,
    val artist: String?,
    val caption: String?,
    val shouldShareOnTwitter: Boolean,
    val shouldShareOnFacebook: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order createFromParcel reads them, so reordering either side
     * shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(playerUrl)
        out.writeString(title)
        out.writeString(artist)
        out.writeString(caption)
        // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (shouldShareOnTwitter) 1 else 0)
        out.writeInt(if (shouldShareOnFacebook) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShareSnsFeed> = object : Parcelable.Creator<ShareSnsFeed> {
            override fun createFromParcel(`in`: Parcel): ShareSnsFeed {
                // playerUrl and title are read with !!, so a parcel holding null there throws,
                // while artist and caption may stay null.
                return ShareSnsFeed(
                    playerUrl = `in`.readString()!!,
                    title = `in`.readString()!!,
                    artist = `in`.readString(),
                    caption = `in`.readString(),
                    shouldShareOnTwitter = `in`.readInt() != 0,
                    shouldShareOnFacebook = `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ShareSnsFeed?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun createInstance(
            recordingFeed: RecordingFeed? = null,
            shouldShareOnTwitter: Boolean,
            shouldShareOnFacebook: Boolean
        ): ShareSnsFeed {
            // With no recordingFeed, or with null fields in it, every string falls back to "", so
            // artist and caption come out empty rather than null.
            return ShareSnsFeed(
                playerUrl = recordingFeed?.playerUrl ?: "",
                title = recordingFeed?.title ?: "",
                artist = recordingFeed?.artist ?: "",
                caption = recordingFeed?.caption ?: "",
                shouldShareOnTwitter = shouldShareOnTwitter,
                shouldShareOnFacebook = shouldShareOnFacebook
            )
        }
    }
}
