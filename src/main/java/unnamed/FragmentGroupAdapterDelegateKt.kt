/*
 * Lets any Fragment build a new FragmentGroupAdapterDelegate on each call.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.lorrevik.android.common.delegate.FragmentGroupAdapterDelegate

fun Fragment.createGroupAdapterDelegate() = FragmentGroupAdapterDelegate()
