/*
 * Holds two shared executors as static constants, built once at class load.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AppExecutors {

    public static final Executor primaryExecutor = new MainThreadExecutor();

    public static final Executor secondaryExecutor = new BackgroundExecutor();
}
