/*
 * Derives a dispatcher tag from the hash code of the fragment's view lifecycle.
 */
package unnamed

import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.model.DispatcherTag

val AbstractFragment.dispatcherTag: DispatcherTag get() = DispatcherTag(viewLifecycleOwner.lifecycle.hashCode())
