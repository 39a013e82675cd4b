/*
 * Static helpers, callable from Java, that read a CommentFragment's view lifecycle and build a
 * TagId from the hash of its tag.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.lorrevik.android.comment.CommentFragment
import com.lorrevik.android.model.TagId

abstract class CommentFragmentHelper {

    companion object {
        @JvmStatic
        fun getLifecycle(commentFragment: CommentFragment): Lifecycle =
                commentFragment.viewLifecycleOwner.lifecycle

        @JvmStatic
        fun getTagId(commentFragment: CommentFragment): TagId =
                TagId(commentFragment.tag?.hashCode() ?: 0)
    }
}
