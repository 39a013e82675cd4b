/*
 * Passes items from a source to one downstream subscriber, but fails the stream instead of
 * buffering when an item arrives while the subscriber's own AtomicLong counter is zero.
 * Subscribing wraps the downstream in BackpressureErrorSubscriber, which asks the source for an
 * unbounded amount and tracks downstream demand itself. A done flag lets at most one terminal
 * signal reach the downstream.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureErrorFlowable<T> extends SourceOperator<T, T> {

    public BackpressureErrorFlowable(po2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(SubjectContract<? super T> subscriber) {
        source.subscribe(new BackpressureErrorSubscriber<T>(subscriber));
    }

    public static final class BackpressureErrorSubscriber<T> extends AtomicLong
            implements SubjectInterface<T>, Subscription {

        private static final long serialVersionUID = -3176480756392482682L;
        public final SubjectContract<? super T> downstream;

        public Subscription upstream;
        public boolean done;

        public BackpressureErrorSubscriber(SubjectContract<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // The request is made only after downstream.onSubscribe returns, so the downstream
                // holds the subscription before the first item can arrive.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // A nonzero counter value lets the item through. After each emission the counter is
            // passed to BackpressureHelper.c.
            if (get() != 0) {
                downstream.onNext(t);
                BackpressureHelper.c(this, 1L);
            } else {
                // Upstream is cancelled before the error so it stops sending. onError then sets
                // done, and any later items are dropped.
                upstream.cancel();
                onError(new MissingBackpressureException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A second error can't go downstream after a terminal signal, so it is handed to
                // RxJavaPlugins.onError.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(this, n);
            }
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
