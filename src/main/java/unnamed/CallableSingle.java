/*
 * Wraps a Callable as a maybe-style source. Each subscription runs the callable once and reports
 * the outcome to the receiver: a non-null result as success, null as completion, and a thrown
 * error as failure. Nothing is delivered once the receiver has disposed the handle it was given in
 * onSubscribe.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends MaybeBase<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(MaybeReceiver<? super T> observer) {
        Disposable d = DisposableFactory.empty();
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            T value;
            try {
                value = this.callable.call();
            } catch (Throwable e) {
                ErrorReporter.report(e);
                // An error that arrives after disposal goes to the global plugin handler instead
                // of the receiver.
                if (!d.isDisposed()) {
                    observer.onError(e);
                    return;
                } else {
                    RxJavaPlugins.onError(e);
                    return;
                }
            }
            if (!d.isDisposed()) {
                if (value == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(value);
                }
            }
        }
    }

    @Override
    public T call() throws Exception {
        return this.callable.call();
    }
}
