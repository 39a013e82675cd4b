package unnamed

import android.view.View
import com.lorrevik.android.model.LoadingState

/**
 * Shows a progress bar while loading and hides it once loaded.
 */
object LoadingStateBinder {

    @JvmStatic
    fun updateProgress(progressBar: View, loadingState: LoadingState) {
        progressBar.visibility = if (loadingState.isLoading) View.VISIBLE else View.GONE
    }
}
