/*
 * Binds a coroutine Job to an Android Lifecycle: the job stays active while the lifecycle is at or
 * above a chosen state and is cancelled once it drops below.
 */
package com.lorrevik.android.common.util.flux

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorrevik.android.data.util.CoroutinePlugin
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// Returns a job that is cancelled once the lifecycle's state falls below activeWhile.
fun Lifecycle.createJob(activeWhile: Lifecycle.State = Lifecycle.State.INITIALIZED): Job {
    // Every state is at least DESTROYED, so the observer could never cancel the job.
    if (activeWhile == Lifecycle.State.DESTROYED) {
        throw IllegalArgumentException(
                "DESTROYED is a terminal state that is forbidden for createJob(…), " +
                        "to avoid leaks.")
    }
    // A supervisor: one failed coroutine must not cancel the others of the lifecycle.
    val job = SupervisorJob()
    when (currentState) {
        Lifecycle.State.DESTROYED -> {
            // An already destroyed lifecycle gets a job that is cancelled before it is returned.
            job.cancel()
        }
        else -> {
            val lifecycle = this
            // Observer registration runs on the main dispatcher, and the state is checked again
            // there because it may change before the coroutine starts.
            GlobalScope.launch(CoroutinePlugin.mainDispatcher) {
                if (!lifecycle.currentState.isAtLeast(activeWhile)) {
                    job.cancel()
                    return@launch
                }
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        // With activeWhile STARTED, ON_STOP leaves the state at CREATED, which is
                        // below STARTED, so the job is cancelled; the default INITIALIZED only
                        // cancels on destroy.
                        if (!lifecycle.currentState.isAtLeast(activeWhile)) {
                            lifecycle.removeObserver(this)
                            job.cancel()
                        }
                    }
                })
            }
        }
    }
    return job
}
