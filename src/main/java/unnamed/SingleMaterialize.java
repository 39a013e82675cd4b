/*
 * Despite its name, it passes on only the last onNext value once the source completes, then
 * completes. For example onNext(1), onNext(2), onComplete yields onNext(2), onComplete. With no
 * value only onComplete is sent, and an error drops any held value before it is forwarded. The
 * wrapper is the downstream's Disposable.
 */
package unnamed;

public final class SingleMaterialize<T> extends SingleOperator<T, T> {

    public SingleMaterialize(Subscribable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new ResultObserver<>(observer));
    }

    public static final class ResultObserver<T> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public Disposable upstream;
        public T value;

        public ResultObserver(MaybeObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            emit();
        }

        @Override
        public void onError(Throwable t) {
            value = null;
            downstream.onError(t);
        }

        @Override
        public void onSubscribe(Disposable s) {
            // Only when validate accepts it is upstream stored and this wrapper handed downstream.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Each value replaces the previous one, so only the last survives.
            value = t;
        }

        public void emit() {
            T v = value;
            if (v != null) {
                // Cleared before emitting so the value is not sent twice.
                value = null;
                downstream.onNext(v);
            }
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Dropping the held value means a later onComplete sends no onNext.
            value = null;
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
