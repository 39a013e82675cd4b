package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.lorrevik.android.common.util.SnapOnScrollListener

/**
 * Utility class for attach snap scroll to view
 *
 */
object SnapScrollAttacher {

    /**
     * Attach snap scroll to the receiver view
     *
     * @param snapHelper [SnapHelper]
     * @param behavior [SnapOnScrollListener.Behavior]
     * @param onSnapPositionChange callback passed to [SnapOnScrollListener]
     */
    fun RecyclerView.attachSnapScroll(
        snapHelper: SnapHelper,
        behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
        onSnapPositionChange: ((Int) -> Unit)? = null
    ) {
        // The helper is attached and the listener is built on that same helper, so the positions
        // it reports come from the helper snapping this view.
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(SnapOnScrollListener(snapHelper, behavior, onSnapPositionChange))
    }
}
