/*
 * Defines a listener for activity results that returns a Boolean, and a factory method that
 * supplies an implementation.
 */
package unnamed

import android.content.Intent

/**
 * Receives activity results.
 */
internal interface ActivityResultListener {
    public fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    public object Factory {
        @JvmStatic
        public fun create(): ActivityResultListener {
            return dw()
        }
    }
}
