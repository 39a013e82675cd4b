/*
 * Carries a point bonus result between Android components as a Parcelable, and picks a raw image
 * resource for the bonus point amount. The secondary constructor and writeToParcel must read and
 * write the fields in the same order, since a Parcel stores values without field names.
 */
package com.lorrevik.android.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RawRes
import com.lorrevik.android.R

data class PointBonus(
    val isEarnedBonus: Boolean,
    val message: String?,
    val point: Int?,
    val imageUrl: Uri?,
    val refreshTime: Long
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readParcelable(PointBonus::class.java.classLoader),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isEarnedBonus) 1 else 0)
        parcel.writeString(message)
        // The let block runs before the outer writeInt, so a non-null point writes 1 and then the
        // value (5 gives 1, 5), while null writes only 0.
        parcel.writeInt(point?.let {
            parcel.writeInt(1)
            it
        } ?: 0)
        parcel.writeParcelable(imageUrl, flags)
        parcel.writeLong(refreshTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only 1, 2, 3, 5, 6, 8 and 10 map to images; a point of 4 or null returns null.
     */
    @RawRes fun getEarnedBonusImage(): Int? {
        return when (point) {
            1 -> R.raw.point_bonus_1point
            2 -> R.raw.point_bonus_2point
            3 -> R.raw.point_bonus_3point
            5 -> R.raw.point_bonus_5point
            6 -> R.raw.point_bonus_6point
            8 -> R.raw.point_bonus_8point
            10 -> R.raw.point_bonus_10point
            else -> null
        }
    }

    companion object CREATOR : Parcelable.Creator<PointBonus> {
        override fun createFromParcel(parcel: Parcel): PointBonus {
            return PointBonus(parcel)
        }

        override fun newArray(size: Int): Array<PointBonus?> {
            return arrayOfNulls(size)
        }
    }
}
