/*
 * Implements a rationale request whose proceed step asks the held fragment for the input profile
 * permissions, with request code 20.
 */
package unnamed

import com.lorrevik.android.fragments.FirstRunInputProfileFragment
import java.lang.ref.WeakReference

class FragmentPermissionRequester(target: FirstRunInputProfileFragment): RationaleRequest {
    @JvmField
    val fragmentRef = WeakReference(target)

    override fun proceed(){
        val fragment = fragmentRef.get()
        // A fragment that has been garbage collected skips the request without error.
        fragment?.requestPermissions(InputProfilePermissions.requiredPermissions(), 20)
    }
}
