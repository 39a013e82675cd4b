/*
 * Runs a Task2 and returns its result. It is marked for use on a worker thread.
 */
package unnamed;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerTaskRunner {

  <T> T executeTask(Task2<T> task);

  interface Task2<T> {

    T execute();

  }

}
