/*
 * Observer that holds its upstream Disposable in itself as an atomic reference. It runs an Action
 * on completion or a Consumer on error, and afterwards marks itself disposed. onSubscribe stores
 * the upstream only once. A non-fatal exception from either callback goes to RxJavaPlugins.onError
 * instead of being rethrown.
 */
package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorCallbackObserver
        extends AtomicReference<Disposable>
        implements CommunityCallback, Disposable, Consumer<Throwable> {

    private static final long serialVersionUID = -4361286194466301354L;

    public final Consumer<? super Throwable> errorConsumer;
    public final Action action;

    public ErrorCallbackObserver(Action action) {
        // Without an error consumer the object uses itself. Errors then reach accept and are
        // reported wrapped in OnErrorNotImplementedException.
        this.errorConsumer = this;
        this.action = action;
    }

    public ErrorCallbackObserver(Consumer<? super Throwable> errorConsumer, Action action) {
        this.errorConsumer = errorConsumer;
        this.action = action;
    }

    @Override
    public void onSubscribe(Disposable s) {
        DisposableHelper.setOnce(this, s);
    }

    @Override
    public void onError(Throwable t) {
        try {
            errorConsumer.accept(t);
        } catch (Throwable e) {
            // Fatal errors are rethrown here; every other error is passed to the plugin hook.
            ErrorReporter.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }

        // lazySet swaps in the DISPOSED marker after the callback has run, so isDisposed turns
        // true without calling dispose on the stored upstream.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onComplete() {
        try {
            action.run();
        } catch (Throwable e) {
            ErrorReporter.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }

        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void accept(Throwable e) {
        // Reproduce error throwing behavior
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // True once the reference holds the DISPOSED marker, set either by dispose or after a
        // terminal event.
        return get() == DisposableHelper.DISPOSED;
    }
}
