/*
 * Runs a completable source and, on its first error, switches to a fallback source chosen from
 * that error. subscribeActual builds one ResumeNextObserver, gives it to downstream as its
 * Disposable, then subscribes it to the source. On error, the same observer is subscribed to the
 * fallback, so its AtomicReference holds whichever upstream is current and dispose reaches that
 * one. Completion from either source is passed straight on.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableResumeNext extends Completable {

    public final ResultCallback2 source;
    public final ThrowingFunction<? super Throwable, ? extends ResultCallback2> errorMapper;

    public CompletableResumeNext(ResultCallback2 source,
                                 ThrowingFunction<? super Throwable, ? extends ResultCallback2> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    public void subscribeActual(final CommunityCallback s) {
        ResumeNextObserver parent = new ResumeNextObserver(s, errorMapper);
        // Downstream receives the observer before the source starts, so it has a handle to dispose
        // with even if the source signals at once.
        s.onSubscribe(parent);
        source.onResult(parent);
    }

    public static final class ResumeNextObserver
            extends AtomicReference<Disposable> implements CommunityCallback, Disposable {

        private static final long serialVersionUID = 5018523762564524046L;

        public final CommunityCallback downstream;

        public final ThrowingFunction<? super Throwable, ? extends ResultCallback2> errorMapper;

        public boolean resumed;

        public ResumeNextObserver(CommunityCallback actual, ThrowingFunction<? super Throwable, ? extends ResultCallback2> errorMapper) {
            this.downstream = actual;
            this.errorMapper = errorMapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The fallback source calls this again after a resume, and the reference is updated so
            // dispose and isDisposed act on that source.
            DisposableHelper.replace(this, d);
        }

        @Override
        public void onError(Throwable e) {
            // The resumed flag lets the mapper run only once, so an error from the fallback goes
            // straight downstream instead of being mapped again.
            if (resumed) {
                downstream.onError(e);
                return;
            }

            resumed = true;

            ResultCallback2 c;

            try {
                c = NullChecks.requireNonNull(errorMapper.apply(e), "The errorMapper returned a null CompletableSource");
            } catch (Throwable ex) {
                ErrorReporter.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            c.onResult(this);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
