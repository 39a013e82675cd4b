/*
 * Static helpers that read a GiftSupporterUserListFragment's view lifecycle and derive a TagId
 * from its tag's hash code.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.lorrevik.android.model.TagId
import com.lorrevik.android.supporter.GiftSupporterUserListFragment

abstract class GiftSupporterFragmentHelper {
    companion object {
        @JvmStatic
        fun getViewLifecycle(giftSupporterUserListFragment: GiftSupporterUserListFragment): Lifecycle {
            return giftSupporterUserListFragment.viewLifecycleOwner.lifecycle
        }

        @JvmStatic
        fun getTagId(giftSupporterUserListFragment: GiftSupporterUserListFragment): TagId =
                TagId(giftSupporterUserListFragment.tag.hashCode())
    }
}
