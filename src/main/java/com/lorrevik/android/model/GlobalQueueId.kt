/*
 * Identifies a queued item by an explicit id or, when none is given, by a random number drawn once
 * per instance on first use. Equality and hashing both use the resolved globalQueueId.
 */
package com.lorrevik.android.model

import java.io.Serializable
import java.util.Random

const val INVALID_GLOBAL_QUEUE_ID = -1L
class GlobalQueueId(private val customId: Long = INVALID_GLOBAL_QUEUE_ID) : Serializable {
    val id: Long by lazy {
        Math.abs(Random().nextLong())
    }

    val globalQueueId: Long
        get() = if (customId == INVALID_GLOBAL_QUEUE_ID) id else customId

    override fun equals(other: Any?): Boolean {
        val globalQueueId = other as? GlobalQueueId ?: return false
        return globalQueueId != null && globalQueueId.globalQueueId == this.globalQueueId
    }

    override fun hashCode(): Int {
        return globalQueueId.toString().hashCode()
    }
}
