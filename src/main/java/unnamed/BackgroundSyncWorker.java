/*
 * Passes every repository item to the handler with the value 1, by way of a two-step hand-off.
 * start gives postSyncAll to the executor, and postSyncAll then gives syncAll to the task runner.
 */
package unnamed;

import java.util.concurrent.Executor;

public class BackgroundSyncWorker {
    public final Executor executor;
    public final SyncRepository repository;
    public final SyncHandler handler;
    public final WorkerTaskRunner scheduler;

    public BackgroundSyncWorker(Executor executor, SyncRepository repository, SyncHandler handler, WorkerTaskRunner scheduler) {
        this.executor = executor;
        this.repository = repository;
        this.handler = handler;
        this.scheduler = scheduler;
    }

    public void start() {
        // Returns at once and does no sync work itself; the executor decides when and where
        // postSyncAll runs.
        executor.execute(this::postSyncAll);
    }

    private void postSyncAll() {
        scheduler.executeTask(this::syncAll);
    }

    private Object syncAll() {
        for (SyncItem item : repository.getItems()) {
            handler.handle(item, 1);
        }
        return null;
    }
}
