package com.lorrevik.android.model.network.response

import java.io.Serializable

/**
 * The device's microphone volume that the server keeps for live and party rooms; data is absent
 * when the server has none.
 */
class VolumeResponse : Serializable {
    var data: Data? = null

    class Data : Serializable {
        var volume: Double = 0.0
    }
}
