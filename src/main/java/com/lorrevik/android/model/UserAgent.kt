/*
 * Builds a user agent string from the app version name, the device maker and model, the Android
 * release and the screen size in pixels.
 */
package com.lorrevik.android.model

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import com.lorrevik.android.model.util.BuildConfigHelper

class UserAgent {

    companion object {
        @JvmStatic
        fun getUserAgentString(context: Context?): String {

            // With a null context or no WindowManager, display stays null, getSize is skipped and
            // the size reads 0x0.
            val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val display = windowManager?.defaultDisplay

            val point = Point()
            display?.getSize(point)

            val deviceWidth = point.x.toString()
            val deviceHeight = point.y.toString()
            val appVersionName = BuildConfigHelper.VERSION_NAME
            val devideName = "${Build.MANUFACTURER} ${Build.MODEL}; "
            val versionRelease = Build.VERSION.RELEASE
            val deviceSize = "${deviceWidth}x$deviceHeight"

            // For version 1.0, maker M, model X, release 13 and a 1080x1920 screen this gives
            // nana/1.0 (M X; Android 13; Size 1080x1920).
            return "nana/$appVersionName ($devideName" +
                    "Android $versionRelease; Size $deviceSize)"
        }
    }
}
