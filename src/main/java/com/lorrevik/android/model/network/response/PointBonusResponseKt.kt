/*
 * Maps a PointBonusResponse to a PointBonus by passing the flag, message and point through,
 * parsing imageUrl into a Uri only when present, and turning the refresh time text into epoch
 * milliseconds.
 */
@file:JvmName("PointBonusResponseKt")

package com.lorrevik.android.model.network.response

import android.net.Uri
import com.lorrevik.android.model.PointBonus
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import unnamed.ErrorLogger

fun PointBonusResponse.toModel(): PointBonus {
    return PointBonus(
        this.isEarnedBonus,
        this.message,
        this.point,
        imageUrl?.getUri(),
        refreshTime.localDateTimeFormat()
    )
}

private fun String.getUri(): Uri {
    return Uri.parse(this)
}

private fun String.localDateTimeFormat(): Long {
    val serverTimeStampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    // The server text has no zone, so it is read as UTC: "1970-01-01T00:00:01" gives 1000.
    serverTimeStampFormat.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        val date = serverTimeStampFormat.parse(this)
        date?.time ?: 0
    } catch (e: ParseException) {
        ErrorLogger.d(e)
        0L
    }
}
