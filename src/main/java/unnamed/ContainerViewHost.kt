/*
 * Lets implementers expose an optional View, which may be null.
 */
package unnamed

import android.view.View

interface ContainerViewHost {
    val containerView: View?
}
