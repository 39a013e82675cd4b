/*
 * The held reference moves from null to a task's Future through setFuture, and to FINISHED through
 * dispose. The two sentinel FutureTasks mark terminal states and are compared by identity. Both
 * moves use compare-and-set, so a dispose racing with setFuture still cancels whichever future
 * arrives. Cancelling interrupts only when the calling thread is not the recorded runner.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the {@link Future} of a task; disposing cancels that future.
 */
public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {

    private static final long serialVersionUID = 1811839108042568751L;
    public static final FutureTask<Void> DISPOSED;
    public static final FutureTask<Void> FINISHED;

    public final Runnable runnable;
    public Thread runner;

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final boolean isDisposed() {
        Future<?> face = this.get();
        return face == DISPOSED || face == FINISHED;
    }

    @Override
    public final void dispose() {
        Future<?> cur = this.get();
        // Already terminal, so a second dispose does nothing.
        if (cur == DISPOSED || cur == FINISHED) {
            return;
        }
        if (compareAndSet(cur, FINISHED)) {
            if (cur != null) {
                // Interruption is skipped when the runner disposes itself, so a task that cancels
                // itself is not interrupted mid-run. A null cur means no future was set yet.
                cur.cancel(runner != Thread.currentThread());
            }
        }
    }

    public final void setFuture(Future<?> future) {
        // Retries until the swap succeeds. Once FINISHED is set, the incoming future is cancelled
        // instead of stored. Once DISPOSED is set, it is left alone.
        for (; ; ) {
            Future<?> cur = this.get();
            if (cur == DISPOSED) {
                return;
            }
            if (cur == FINISHED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(cur, future)) {
                return;
            }
        }
    }

    static {
        Runnable emptyRunnable = FunctionUtils.EMPTY_RUNNABLE;
        // Two distinct FutureTask objects, so identity checks can tell DISPOSED and FINISHED
        // apart.
        DISPOSED = new FutureTask<Void>(emptyRunnable, null);
        FINISHED = new FutureTask<Void>(emptyRunnable, null);
    }
}
