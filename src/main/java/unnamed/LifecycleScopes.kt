package unnamed

import androidx.lifecycle.Lifecycle
import com.lorrevik.android.common.util.flux.createJob
import com.lorrevik.android.data.util.CoroutinePlugin
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * [Job] storage keyed by [Lifecycle].
 */
private val jobsByLifecycle = ConcurrentHashMap<Lifecycle, Job>()

/**
 * [CoroutineScope] storage keyed by [Lifecycle].
 */
private val scopesByLifecycle = ConcurrentHashMap<Lifecycle, CoroutineScope>()

/**
 * Gets the dedicated [CoroutineScope] for this lifecycle.
 * The scope is cached only while its job is active and is dropped from the cache once the job completes.
 *
 * @see getLifecycleJob
 */
public fun Lifecycle.getLifecycleScope(): CoroutineScope {
    return scopesByLifecycle[this] ?: run {
        val job = getLifecycleJob()
        // Cancelling the lifecycle job cancels every coroutine started in this scope.
        CoroutineScope(job + CoroutinePlugin.mainDispatcher).also { scope ->
            if (job.isActive) {
                scopesByLifecycle[this] = scope
                job.invokeOnCompletion { scopesByLifecycle -= this }
            }
        }
    }
}

/**
 * Gets the dedicated [Job] for this lifecycle.
 * The job is cached only while it is active and is dropped from the cache once it completes.
 *
 * @see getLifecycleScope
 */
public fun Lifecycle.getLifecycleJob(): Job {
    return jobsByLifecycle[this] ?: run {
        createJob(this).also { job ->
            if (job.isActive) {
                jobsByLifecycle[this] = job
                job.invokeOnCompletion { jobsByLifecycle -= this }
            }
        }
    }
}
