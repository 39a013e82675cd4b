/*
 * Subscribing through u wraps the downstream zv6 in an ElementOrDefaultObserver and subscribes
 * that observer to the source with d. The observer stores the first element and decides the
 * outcome when the source completes or sends a second element. A done flag makes the first outcome
 * final, so signals that arrive after it are dropped or sent aside.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Succeeds with the only element of the source, or with the default value if the source is empty;
 * fails if the source emits more than one element.
 */
public final class SingleElementOrDefault<T> extends hv6<T> {

    public final qr4<? extends T> source;
    public final T defaultValue;

    public SingleElementOrDefault(qr4<? extends T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void u(zv6<? super T> observer) {
        source.d(new ElementOrDefaultObserver<>(observer, defaultValue));
    }

    public static final class ElementOrDefaultObserver<T> implements yr4<T>, fy1 {
        public final zv6<? super T> actual;
        public final T defaultValue;

        public fy1 upstream;

        public T value;
        public boolean done;

        public ElementOrDefaultObserver(zv6<? super T> actual, T defaultValue) {
            this.actual = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void b(fy1 d) {
            // jy1.validate decides whether d is accepted. Only an accepted upstream is stored and
            // followed by the observer passing itself downstream, so later calls to dispose and
            // isDisposed act on that upstream.
            if (jy1.validate(this.upstream, d)) {
                this.upstream = d;

                actual.b(this);
            }
        }

        @Override
        public void c(T value) {
            if (done) {
                return;
            }
            // A stored value means this is a second element. The upstream is disposed, the failure
            // goes downstream, and done makes later signals be ignored.
            if (this.value != null) {
                done = true;
                upstream.dispose();
                actual.a(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }

            this.value = value;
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
        public void a(Throwable e) {
            // Once an outcome has been sent, an error cannot go downstream a second time, so it is
            // handed to y56.r instead of actual.
            if (done) {
                y56.r(e);
                return;
            }
            done = true;
            actual.a(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            T v = value;
            // Clearing the field before emitting stops the observer from keeping a reference to
            // the element.
            value = null;
            if (v == null) {
                v = defaultValue;

                // If the source completes with no elements and the default is null, the result is
                // a NoSuchElementException instead of a success.
                if (v == null) {
                    actual.a(new NoSuchElementException());
                    return;
                }
            }
            actual.onSuccess(v);
        }
    }

}
