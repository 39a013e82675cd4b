/*
 * Serializes QueuedTask execution. enqueue appends a task to a deque and starts it only when no
 * task is current; each task's finish callback then pulls the next one. currentTask is the state
 * shared by these two paths.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs queued tasks one after another on a single worker thread. */
public class TaskQueue implements QueuedTask.Listener {
    /**
     * Raw ArrayDeque, so each poll casts its result back to QueuedTask.
     */
    public final ArrayDeque pendingTasks = new ArrayDeque();
    public QueuedTask currentTask = null;
    public final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, taskQueue);

    public TaskQueue() {
    }

    @Override
    public void onTaskFinished(QueuedTask task) {
        this.currentTask = null;
        QueuedTask next = (QueuedTask)this.pendingTasks.poll();
        // If the deque is empty, poll returns null and currentTask stays null, so the next enqueue
        // starts its task at once.
        this.currentTask = next;
        if (next != null) {
            next.executeOn(this.executor);
        }
    }

    public void enqueue(QueuedTask task) {
        // The listener is set before the task can run, so its completion always routes back to
        // onTaskFinished.
        task.setListener(this);
        this.pendingTasks.add(task);
        // While a task is running, a new task only waits in the deque. For example, enqueueing A
        // and then B starts A, parks B, and starts B when A reports finished.
        if (this.currentTask == null) {
            QueuedTask next = (QueuedTask)this.pendingTasks.poll();
            this.currentTask = next;
            if (next != null) {
                next.executeOn(this.executor);
            }
        }
    }
}
