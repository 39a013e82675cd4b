/*
 * Holds a live host's profile and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the user id and then eight strings in a fixed order, and Creator reads them
 * back in that same order to rebuild an equal Host.
 */
package com.lorrevik.android.model.live

import android.os.Parcel
import android.os.Parcelable

data class Host(
        val userId: Int = 0,
        val screenName: String = "",
        val pictureUrl: String = "",
        val pictureUrlMedium: String = "",
        val pictureUrlLarge: String = "",
        val isOfficial: String = "",
        val profileUrl: String = "",
        val coverPictureUrl: String = "",
        val isPremium: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel exactly, because a parcel
     * has no field names and a mismatch shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(userId)
        writeString(screenName)
        writeString(pictureUrl)
        writeString(pictureUrlMedium)
        writeString(pictureUrlLarge)
        writeString(isOfficial)
        writeString(profileUrl)
        writeString(coverPictureUrl)
        writeString(isPremium)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Host> = Creator()
    }

    class Creator : Parcelable.Creator<Host> {
        /**
         * Every property is non-null and is written with writeString, so the non-null assertions
         * hold for parcels written by this class.
         */
        override fun createFromParcel(parcel: Parcel): Host = Host(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Host?> = arrayOfNulls(size)
    }
}
