/*
 * Wraps a source so that an action runs once after the observer is done, whether by completion,
 * error or disposal. subscribeActual wraps the observer in DoFinallyObserver and hands it to the
 * source. Each terminal event is forwarded downstream before runFinally is called. The
 * compare-and-set on the inherited AtomicInteger lets only the first of these paths run the
 * action.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableDoFinally extends ChannelData {

    public final ResultCallback2 source;

    public final Action onFinally;

    public CompletableDoFinally(ResultCallback2 source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(CommunityCallback observer) {
        source.onResult(new DoFinallyObserver(observer, onFinally));
    }

    /**
     * The inherited integer is the once-only flag: 0 before the action has run and 1 after.
     */
    public static final class DoFinallyObserver extends AtomicInteger implements CommunityCallback, Disposable {

        private static final long serialVersionUID = 4109457741734051389L;

        public final CommunityCallback downstream;

        public final Action onFinally;

        public Disposable upstream;

        public DoFinallyObserver(CommunityCallback actual, Action onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only an accepted d is stored. This observer, not d, goes downstream as the handle,
            // so downstream disposal reaches dispose below and also runs the action.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // Downstream is told first, so the action runs after its terminal handler returns.
            downstream.onComplete();
            runFinally();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
            runFinally();
        }

        public void runFinally() {
            // The action runs at most once
            if (compareAndSet(0, 1)) {
                try {
                    onFinally.run();
                } catch (Throwable ex) {
                    ErrorReporter.report(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            runFinally();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }


    }

}
