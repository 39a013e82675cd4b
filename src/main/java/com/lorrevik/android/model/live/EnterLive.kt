/*
 * Holds the data for entering a live room and carries it between Android components through a
 * Parcel. writeToParcel writes each field in a fixed order, and CREATOR reads them back
 * positionally in that same order, so both sides must change together. The optional LiveConfig is
 * preceded by an int presence flag, and three nested objects go through Java serialization.
 */
package com.lorrevik.android.model.live

import android.os.Parcel
import android.os.Parcelable
import com.lorrevik.android.model.MicVolumeData
import com.lorrevik.android.model.network.response.LiveShareMessageResponse

data class EnterLive(
    val roomId: String = "",
    val name: String = "",
    val host: Host = Host(),
    val createdAt: String = "",
    val isFollow: Boolean = false,
    val liveConfig: LiveConfig? = null,
    val backgroundImageUrl: String = "",
    val latency: Int = 15000,
    val micVolumeData: MicVolumeData = MicVolumeData(),
    val debugLiveEntity: DebugLiveEntity = DebugLiveEntity(),
    var share: LiveShareMessageResponse = LiveShareMessageResponse(),
    val isHost: Boolean = false
) : Parcelable {

    /**
     * Writes key and token as two strings; the reader asserts both are non-null with !!, so a
     * parcel holding a null string throws on read.
     */
    data class LiveConfig(val key: String = "", val token: String = "") : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(key)
            out.writeString(token)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LiveConfig> = object : Parcelable.Creator<LiveConfig> {
                override fun createFromParcel(parcel: Parcel): LiveConfig {
                    return LiveConfig(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<LiveConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(roomId)
        out.writeString(name)
        // Host is written inline with no presence marker and is read back by Host.CREATOR at this
        // same position.
        host.writeToParcel(out, flags)
        out.writeString(createdAt)
        // Booleans are written as ints 1 or 0; the reader treats any nonzero value as true.
        out.writeInt(if (isFollow) 1 else 0)
        // Writes 0 and nothing more when liveConfig is null; otherwise it writes 1 followed by the
        // config's two strings, and the reader branches on that int.
        if (liveConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            liveConfig.writeToParcel(out, flags)
        }
        out.writeString(backgroundImageUrl)
        out.writeInt(latency)
        // Serialized objects are cast back to their types on read, so a type mismatch fails with a
        // ClassCastException.
        out.writeSerializable(micVolumeData)
        out.writeSerializable(debugLiveEntity)
        out.writeSerializable(share)
        out.writeInt(if (isHost) 1 else 0)
    }

    companion object {

        const val LIST_MAX_COUNT = 20

        @JvmField
        val CREATOR: Parcelable.Creator<EnterLive> = object : Parcelable.Creator<EnterLive> {
            override fun createFromParcel(parcel: Parcel): EnterLive {
                // The arguments are positional and mirror the write order; swapping the reads of
                // backgroundImageUrl and latency, for example, would misread the stream.
                return EnterLive(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Host.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else LiveConfig.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readSerializable() as MicVolumeData,
                    parcel.readSerializable() as DebugLiveEntity,
                    parcel.readSerializable() as LiveShareMessageResponse,
                    (parcel.readInt()) != 0
                )
            }

            override fun newArray(size: Int): Array<EnterLive?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun getCreateLive(pictureUrlMedium: String): EnterLive {
            // Uses roomId "0" and a host carrying only the picture URL; every other field keeps
            // its default, for example latency 15000.
            return EnterLive(roomId = "0", host = Host(pictureUrl = pictureUrlMedium))
        }
    }

}
