/*
 * Shows a NetworkErrorView and attaches its retry listener, or hides it and detaches the listener.
 */
package unnamed

import android.view.View
import com.lorrevik.android.common.custom.NetworkErrorView

fun NetworkErrorView.show(listener: NetworkErrorView.RetryListener) {
    visibility = View.VISIBLE
    setListener(listener)
}

fun NetworkErrorView.hide() {
    visibility = View.GONE
    setListener(null)
}
