package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The two schedulers the view models hand their Rx chains to: work on the io pool, results on the
 * main thread. Callers name them several ways (io/ioScheduler/ioThread/subscribeScheduler and
 * ui/mainThread/mainScheduler/uiScheduler/observeScheduler); each name is kept.
 */
@Singleton
public class SchedulerProvider {

    @Inject
    public SchedulerProvider() {
    }

    /** Where the work runs. */
    public Scheduler io() {
        return Schedulers.io();
    }

    /** Where the results are delivered. */
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler getIo() {
        return io();
    }

    public Scheduler getUi() {
        return ui();
    }

    public Scheduler ioScheduler() {
        return io();
    }

    public Scheduler getIoScheduler() {
        return io();
    }

    public Scheduler ioThread() {
        return io();
    }

    public Scheduler subscribeScheduler() {
        return io();
    }

    public Scheduler mainThread() {
        return ui();
    }

    public Scheduler mainScheduler() {
        return ui();
    }

    public Scheduler getMainScheduler() {
        return ui();
    }

    public Scheduler uiScheduler() {
        return ui();
    }

    public Scheduler observeScheduler() {
        return ui();
    }
}
