package unnamed;

import io.reactivex.Observable;

/**
 * Streams over the items of a list (feeds, threads, entries), for filtering and mapping them with
 * RxJava's operators.
 */
public final class FeedStreams {

    private FeedStreams() {
    }

    public static <T> Observable<T> fromIterable(Iterable<? extends T> items) {
        return Observable.fromIterable(items);
    }

    public static <T> Observable<T> from(Iterable<? extends T> items) {
        return Observable.fromIterable(items);
    }

    @SafeVarargs
    public static <T> Observable<T> q(T... items) {
        return Observable.fromArray(items);
    }
}
