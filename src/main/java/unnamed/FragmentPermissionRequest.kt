/*
 * Asks a weakly held fragment to request its permissions. Once that fragment is collected,
 * request() silently does nothing.
 */
package unnamed

import com.lorrevik.android.fragments.FirstRunInputProfileFragment
import java.lang.ref.WeakReference

class FragmentPermissionRequest(target: FirstRunInputProfileFragment) : PermissionCallback {
    private val targetRef = WeakReference(target)

    override fun request() {
        targetRef.get()?.requestPermissions(FirstRunInputProfilePermissions.getRequestedPermissions(), 23)
    }
}
