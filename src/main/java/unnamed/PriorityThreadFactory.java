/*
 * Builds threads through the platform default factory and wraps each task so that it first sets
 * the new thread's Android priority and, when one is given, its StrictMode policy. Both settings
 * apply only to the calling thread, so they must run inside the wrapper on the new thread rather
 * than in newThread.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class PriorityThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final AtomicLong threadCount = new AtomicLong();
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    // Applies the thread priority and the optional StrictMode policy before running the task.
    private void runWithPriority(Runnable runnable) {
        android.os.Process.setThreadPriority(this.priority);
        StrictMode.ThreadPolicy policy = this.threadPolicy;
        if (policy != null) {
            StrictMode.setThreadPolicy(policy);
        }
        runnable.run();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread result = defaultFactory.newThread(() -> runWithPriority(runnable));
        // Names count from zero for each factory, so prefix "io" gives "io Thread #0", then "io
        // Thread #1". The atomic counter keeps the numbers distinct across concurrent calls, and
        // Locale.ROOT keeps the digits unlocalized.
        result.setName(String.format(Locale.ROOT, "%s Thread #%d", new Object[]{this.namePrefix, Long.valueOf(this.threadCount.getAndIncrement())}));
        return result;
    }
}
