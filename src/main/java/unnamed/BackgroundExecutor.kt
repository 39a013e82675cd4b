package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Runs [Task]s off the UI thread. A task with a serial waits until the task before it with the
 * same serial has finished; a task with an id can be cancelled with [cancelAll].
 */
class BackgroundExecutor private constructor() {

    private val executor: ScheduledExecutorService =
        Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())
    private val tasks = ArrayList<Task>()

    @Synchronized
    fun enqueue(task: Task) {
        // A serial task starts now only when no other task of its serial is queued or running.
        if (task.serial == null || tasks.none { it.serial == task.serial }) {
            task.executionAsked = true
            task.future = schedule(task)
        }
        if (task.id != null || task.serial != null) tasks.add(task)
    }

    /**
     * Cancels every task with [id]. Running ones are interrupted only if [mayInterruptIfRunning];
     * queued ones are dropped.
     */
    @Synchronized
    fun cancelAll(id: String, mayInterruptIfRunning: Boolean) {
        for (task in tasks.filter { it.id == id }) {
            if (task.future != null) {
                task.future?.cancel(mayInterruptIfRunning)
                if (!task.managed.getAndSet(true)) task.postExecute()
            } else if (!task.executionAsked) {
                tasks.remove(task)
            }
        }
    }

    private fun schedule(task: Task): Future<*> {
        val job = Runnable {
            if (task.managed.getAndSet(true)) return@Runnable
            try {
                task.run()
            } finally {
                task.postExecute()
            }
        }
        return if (task.remainingDelay > 0) executor.schedule(job, task.remainingDelay, TimeUnit.MILLISECONDS)
        else executor.submit(job)
    }

    @Synchronized
    private fun finished(task: Task) {
        tasks.remove(task)
        val serial = task.serial ?: return
        val next = tasks.firstOrNull { it.serial == serial && !it.executionAsked } ?: return
        // The next task of the serial keeps whatever part of its delay has not yet passed.
        if (next.remainingDelay != 0L) {
            next.remainingDelay = maxOf(0L, next.targetTimeMillis - System.currentTimeMillis())
        }
        next.executionAsked = true
        next.future = schedule(next)
    }

    /** The work of the task is its [run], called once on a background thread. */
    abstract class Task(id: String, delay: Long, serial: String) : Runnable {
        internal val id: String? = id.ifEmpty { null }
        internal val serial: String? = serial.ifEmpty { null }
        internal var remainingDelay = delay
        internal val targetTimeMillis = if (delay > 0) System.currentTimeMillis() + delay else 0L
        internal var executionAsked = false
        internal var future: Future<*>? = null
        internal val managed = java.util.concurrent.atomic.AtomicBoolean()

        internal fun postExecute() {
            if (id == null && serial == null) return
            instance.finished(this)
        }
    }

    companion object {
        @JvmStatic val instance = BackgroundExecutor()
    }
}
