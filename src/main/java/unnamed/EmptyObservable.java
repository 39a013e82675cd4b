/*
 * Stream that emits no items and hands every subscriber to EmptyDisposable.complete. It is shared
 * through the EMPTY instance, and its Callable form returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EmptyObservable extends FeedStreams<Object> implements Callable {
    public static final FeedStreams<Object> EMPTY = new EmptyObservable();

    @Override
    public void subscribeActual(yr4<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        return null;
    }
}
