/*
 * Keeps the latest onNext value. onError drops that value, stores the error, and then calls
 * countDown.
 */
package unnamed;

public final class BlockingValueObserver<T> extends BlockingBaseObserver<T> {
    @Override
    public void onNext(T value) {
        this.value = value;
    }

    @Override
    public void onError(Throwable e) {
        value = null;
        error = e;
        countDown();
    }
}
