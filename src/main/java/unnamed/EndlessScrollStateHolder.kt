/*
 * Keeps endless scroll state as observable fields that a bound list reacts to. Each reset or
 * update stores a fresh listener instance, and update also records the page flag in hasNext.
 */
package unnamed

import androidx.databinding.ObservableField
import com.lorrevik.android.common.custom.EndlessScrollRecyclerView

class EndlessScrollStateHolder : EndlessScrollDelegate {
    override val updateScrollListener: ObservableField<EndlessScrollRecyclerView.UpdateScrollListener> =
        ObservableField(EndlessScrollRecyclerView.UpdateScrollListener(false))
    override val resetScrollListener: ObservableField<EndlessScrollRecyclerView.ResetScrollListener> =
        ObservableField(EndlessScrollRecyclerView.ResetScrollListener())

    /**
     * Starts false, matching the initial UpdateScrollListener(false).
     */
    override var hasNext: Boolean = false

    override fun resetEndlessScrollListener() {
        // ObservableField.set notifies observers only when the new value is a different reference,
        // so a new instance makes sure every reset is delivered.
        resetScrollListener.set(EndlessScrollRecyclerView.ResetScrollListener())
    }

    override fun updateEndlessScrollListener(hasNextPage: Boolean) {
        updateScrollListener.set(EndlessScrollRecyclerView.UpdateScrollListener(hasNextPage))
        hasNext = hasNextPage
    }
}
