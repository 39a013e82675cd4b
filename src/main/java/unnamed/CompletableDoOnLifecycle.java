/*
 * Wraps a source so that callbacks run at each lifecycle point of a subscriber: subscription,
 * completion, error, termination, after termination and disposal. subscribeActual subscribes the
 * source with an inner observer that sits between it and the downstream, runs the matching
 * callback and then forwards the signal. The inner observer's upstream field records state: once
 * it is DISPOSED after a failed onSubscribe callback, completion is dropped and an error goes to
 * RxJavaPlugins instead of the downstream.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class CompletableDoOnLifecycle extends ChannelData {

    public final ResultCallback source;

    public final Consumer<? super Disposable> onSubscribe;

    public final Consumer<? super Throwable> onError;

    public final Action onComplete;

    public final Action onTerminate;

    public final Action onAfterTerminate;

    public final Action onDispose;

    public CompletableDoOnLifecycle(ResultCallback source, Consumer<? super Disposable> onSubscribe,
                                    Consumer<? super Throwable> onError, Action onComplete, Action onTerminate,
                                    Action onAfterTerminate, Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(final CommunityCallback observer) {
        // Each subscription gets its own inner observer, so upstream is tracked per subscriber.
        source.onResult(new DoOnLifecycleObserver(observer));
    }

    public final class DoOnLifecycleObserver implements CommunityCallback, Disposable {

        public final CommunityCallback downstream;

        public Disposable upstream;

        public DoOnLifecycleObserver(CommunityCallback downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            // The downstream has already been given an error after a failed onSubscribe, so a
            // second error goes to the global handler.
            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(e);
                return;
            }

            // If onError throws, onTerminate is skipped, and the original and callback errors
            // reach the downstream together as a CompositeException.
            try {
                onError.accept(e);
                onTerminate.run();
            } catch (Throwable ex) {
                ErrorReporter.report(ex);
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);
            // Runs only after the downstream has been told of the error.
            runAfterTerminate();
        }

        @Override
        public void onSubscribe(Disposable d) {
            try {
                // If the callback throws, the new upstream is disposed, the state is marked
                // DISPOSED and the error is handed to the downstream through
                // EmptyDisposable.error.
                onSubscribe.accept(d);
            } catch (Throwable e) {
                ErrorReporter.report(e);
                d.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(e, downstream);
                return;
            }

            // Only when DisposableHelper.validate accepts d is it stored and this wrapper passed
            // downstream, so a downstream dispose goes through the onDispose callback.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        public void runAfterTerminate() {
            try {
                // The downstream has already terminated, so a failure here can only be reported
                // and passed to RxJavaPlugins.
                onAfterTerminate.run();
            } catch (Throwable e) {
                ErrorReporter.report(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void dispose() {
            try {
                // A failing onDispose callback does not stop disposal of the upstream.
                onDispose.run();
            } catch (Throwable e) {
                ErrorReporter.report(e);
                RxJavaPlugins.onError(e);
            }
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // No completion callbacks run after a failed onSubscribe.
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            try {
                // If onComplete or onTerminate throws, the downstream gets that error instead of
                // completion, and runAfterTerminate is skipped.
                onComplete.run();
                onTerminate.run();
            } catch (Throwable e) {
                ErrorReporter.report(e);
                downstream.onError(e);
                return;
            }

            downstream.onComplete();
            runAfterTerminate();
        }
    }
}
