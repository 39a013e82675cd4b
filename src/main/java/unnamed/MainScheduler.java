/*
 * Supplies the RxJava main-thread scheduler backed by Android's main looper, routed through
 * RxAndroidPlugins hooks so the scheduler can be overridden.
 */
package unnamed;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.Callable;

public final class MainScheduler {
    /**
     * Built once at class load; the init hook receives a Callable, so the holder class and its
     * looper lookup load only when that callable runs.
     */
    public static final Scheduler mainScheduler =
        RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
            @Override public Scheduler call() throws Exception {
                return MainSchedulerHolder.scheduler;
            }
        });

    public static Scheduler getMainScheduler() {
        // Goes through the hook on every call, so a replacement installed after class load still
        // takes effect.
        return RxAndroidPlugins.onMainThreadScheduler(mainScheduler);
    }

    public static final class MainSchedulerHolder {
        public static final Scheduler scheduler = AndroidSchedulers.from(Looper.getMainLooper());
    }
}
