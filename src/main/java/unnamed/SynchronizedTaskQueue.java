/*
 * Collects hu8 tasks under one lock and runs them one at a time against a ud7 in drain. The
 * draining flag lets only one caller run tasks at a time. Any other caller, including a nested
 * call made from inside a task, returns at once.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import java.util.ArrayDeque;
import java.util.Queue;

/** A queue which drains its tasks in a synchronized manner. */
public final class SynchronizedTaskQueue {

  public final Object lock = new Object();

  @GuardedBy("lock")
  public Queue pendingTasks;

  @GuardedBy("lock")
  public boolean draining;

  public final void enqueue(hu8 task) {
    synchronized (lock) {
      if (pendingTasks == null) {
        pendingTasks = new ArrayDeque<>();
      }
      pendingTasks.add(task);
    }
  }

  public final void drain(ud7 result) {
    synchronized (lock) {
      // If no task has ever been queued, pendingTasks is still null, so drain returns without
      // setting the flag.
      if (pendingTasks == null || draining) {
        return;
      }
      draining = true;
    }

    hu8 task;
    while (true) {
      synchronized (lock) {
        task = (hu8) pendingTasks.poll();
        if (task == null) {
          draining = false;
          return;
        }
      }
      // Tasks run outside the lock, so a task can enqueue more tasks and this loop picks them up.
      task.a(result);
    }
  }
}
