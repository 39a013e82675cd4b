/*
 * Adapts a Callable into a Completable. On each subscription it gives the subscriber a new
 * subscription, runs the task synchronously on the subscribing thread, and then signals completion
 * or the thrown error.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableCompletable
extends Completable {

    public final Callable<?> task;

    public CallableCompletable(Callable<?> task) {
        this.task = task;
    }

    @Override
    public void subscribeActual(ResultData makePair) {
        // The subscription reaches onSubscribe before call() runs, so the subscriber can dispose
        // while the task is still running.
        BusSubscription busSubscription = Subscriptions.empty();
        makePair.onSubscribe(busSubscription);
        try {
            // The task's return value is discarded; only success or a throw matters.
            this.task.call();
        }
        catch (Throwable throwable) {
            ErrorReporter.report(throwable);
            if (!busSubscription.isDisposed()) {
                makePair.onError(throwable);
            } else {
                // Once the subscriber has disposed, the error can no longer reach it, so it goes
                // to the global RxJavaPlugins handler.
                RxJavaPlugins.onError(throwable);
            }
            return;
        }
        if (!busSubscription.isDisposed()) {
            makePair.onComplete();
        }
    }
}
