/*
 * Static helpers that read a list fragment's view lifecycle and derive a tag id from the hash of
 * its tag string.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.lorrevik.android.giftuser.GiftByUserListFragment
import com.lorrevik.android.model.TagId

abstract class GiftFragmentAccessors {

    companion object {

        /**
         * Reading viewLifecycleOwner throws if the fragment has no view yet.
         */
        @JvmStatic
        fun lifecycleOf(giftByUserListFragment: GiftByUserListFragment): Lifecycle =
            giftByUserListFragment.viewLifecycleOwner.lifecycle

        // A fragment without a tag maps to 0.
        @JvmStatic
        fun tagIdOf(giftByUserListFragment: GiftByUserListFragment): TagId =
            TagId(giftByUserListFragment.tag.hashCode())
    }
}
