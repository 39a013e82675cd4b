/*
 * Observable operator that buffers every upstream item into one collection and emits that
 * collection as a single item when the upstream completes. Each subscriber gets its own collection
 * from the supplier, so subscriptions never share a buffer. CollectObserver sits between upstream
 * and downstream and hands itself to the downstream as the disposable, so disposal reaches the
 * upstream.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ObservableCollect<T, U extends Collection<? super T>> extends UpstreamObservable<T, U> {

    public final Callable<U> collectionSupplier;

    public ObservableCollect(Subscribable<T> source, Callable<U> collectionSupplier) {
        super(source);
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public void subscribeActual(Observer<? super U> observer) {
        U collection;

        try {
            // A supplier failure, including a null result rejected here, is checked for fatal
            // errors and then sent to the observer as an error; in that case the upstream is never
            // subscribed.
            collection = ObjectHelper.requireNonNull(collectionSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            ErrorReporter.throwIfFatal(e);
            ErrorEmitter.error(e, observer);
            return;
        }
        //모든 아이템을 콜렉션에 모아 완료 시 한 번에 보낸다.
        source.subscribe(new CollectObserver<>(observer, collection));
    }

    public static final class CollectObserver<T, U extends Collection<? super T>> implements Observer<T>, Disposable {

        public U collection;

        public final Observer<? super U> downstream;

        public Disposable upstream;

        public CollectObserver(Observer<? super U> actual, U collection) {
            this.downstream = actual;
            this.collection = collection;
        }

        @Override
        //에러를 받고 콜렉션을 릴리즈한다. 이후 다운스트림에 해당 에러를 전파시킨다.
        public void onError(Throwable t) {
            collection = null;
            downstream.onError(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            collection.add(value);
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        //모은 콜렉션을 보내고 완료를 알린다.
        public void onComplete() {
            // The field is cleared before emitting, so this observer no longer holds the buffered
            // items after the terminal event.
            U c = collection;
            collection = null;
            downstream.onNext(c);
            downstream.onComplete();
        }
    }
}
