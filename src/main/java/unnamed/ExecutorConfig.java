/*
 * Holds an ExecutorService together with a ThreadPool.Config in final fields, exposed as an
 * ExecutorSource.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorConfig
implements ExecutorSource
{
    public final ExecutorService executorService;
    public final ThreadPool.Config threadPoolConfig;

    public ExecutorConfig(ExecutorService executorService, ThreadPool.Config threadPoolConfig) {
        this.executorService = executorService;
        this.threadPoolConfig = threadPoolConfig;
    }
}
