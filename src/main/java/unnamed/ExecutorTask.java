/*
 * Runs a Callable on the given ExecutorService and reports the outcome to the Task2 base through
 * the FutureTask's done() hook. A cancelled task leads to setError with a CancellationException,
 * success to setResult with the value, and failure to setError with the cause. A null executor or
 * callable records a NullPointerException and submits nothing.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class ExecutorTask<T> extends Task2<T> {
    public Future<?> future;

    public ExecutorTask(ExecutorService executorService, Callable<T> callable) {
        if (executorService == null || callable == null) {
            setError(new NullPointerException());
            return;
        }
        FutureTask<T> futureTask = new FutureTask<T>(callable) {
            @Override
            public void done() {
                if (isCancelled()) {
                    ExecutorTask.this.setError(new CancellationException());
                    return;
                }
                try {
                    ExecutorTask.this.setResult(get());
                } catch (ExecutionException | InterruptedException e) {
                    // For an ExecutionException the cause is the exception the callable threw.
                    ExecutorTask.this.setError(e.getCause());
                }
            }
        };
        executorService.submit(futureTask);
        this.future = futureTask;
    }

    @Override
    public boolean cancel() {
        Future<?> future = this.future;
        // Returns false when the constructor stopped on null input, since future then stays null.
        return future != null && future.cancel(true);
    }
}
