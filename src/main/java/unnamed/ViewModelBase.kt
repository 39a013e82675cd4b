package unnamed

import android.content.Context

/** A manager that lives as long as a host component: made with its context, released with it. */
interface ViewModelBase {
    fun create(context: Context)
    fun release()
}
