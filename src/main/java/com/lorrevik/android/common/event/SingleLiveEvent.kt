package com.lorrevik.android.common.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppLogger

/**
 * A lifecycle-aware observable that delivers each value set on it at most once.
 *
 *
 * This LiveData only calls the observer if there's an
 * explicit call to setValue() or call().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Holds only the log tag used for the multiple-observer warning.
     */
    companion object {
        private val TAG = "SingleLiveEvent"
    }

    /**
     * True from setValue until the first wrapped observer takes the value, so a re-attached
     * observer gets no repeat of an old value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            AppLogger.warn(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Forward the value only if it has not been delivered yet
        super.observe(owner, Observer { o ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(o)
            }
        })
    }

    @MainThread
    public override fun setValue(t: T?) {
        // Raised before super.setValue, which dispatches synchronously; raised after it, the
        // wrapper would find false and drop the value.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Sets a null value so that the observer is notified without data.
     */
    @MainThread
    fun call() {
        // Goes through setValue, so pending is raised as for any value.
        value = null
    }
}
