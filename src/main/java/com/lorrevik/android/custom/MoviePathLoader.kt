/*
 * Serves as a lazy initializer that returns the movie file path, or an empty string when FileUtils
 * returns null.
 */
package com.lorrevik.android.custom

import android.content.Context
import unnamed.FileUtils

class MoviePathLoader(private val context: Context) : () -> String {

    override fun invoke(): String {
        return FileUtils.getFilePath(context, "movie_dst_file.mp4") ?: ""
    }
}
