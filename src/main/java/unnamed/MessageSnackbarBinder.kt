package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.model.util.Event

/**
 * Shows each new message as a snackbar on the given view while the owner is active.
 */
object MessageSnackbarBinder {

    @JvmStatic
    fun bind(view: View, owner: LifecycleOwner, messages: LiveData<Event<String>>, duration: Int) {
        messages.observe(owner) { event ->
            event.getContentIfNotHandled()?.let { Snackbar.make(view, it, duration).show() }
        }
    }
}
