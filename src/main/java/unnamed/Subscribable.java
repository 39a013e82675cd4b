package unnamed;

/**
 * Defines an object that coordinates subscriptions of MaybeObservers to itself.
 * @param <T> the value type to be observed by the MaybeObserver
 */
public interface Subscribable<T> {

    /**
     * Each call attaches one observer; delivery is left to the implementation.
     */
    void subscribe(MaybeObserver<? super T> observer);

}
