package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterator whose elements are produced by {@link #computeNext()}; subclasses report the end of
 * the data through {@link #endOfData()}.
 */
public abstract class AbstractIterator<T>
        extends UnmodifiableIterator<T> {

    public State state = State.NOT_READY;

    public enum State {
        /**
         * We have computed the next element and haven't returned it yet.
         */
        READY,

        /**
         * We haven't yet computed or have already returned the element.
         */
        NOT_READY,

        /**
         * We have reached the end of the data and are finished.
         */
        DONE,

        /**
         * We've suffered an exception and are kaput.
         */
        FAILED,
    }

    public T nextValue;

    /**
     * Returns the next element, or the result of {@link #endOfData()} once there are no more.
     */
    public abstract T computeNext();


    /**
     * Marks the end of the data.
     *
     * @return {@code null}
     */
    public final T endOfData() {
        state = State.DONE;
        return null;
    }

    @Override
    public final boolean hasNext() {
        ArgumentChecks.checkState(state != State.FAILED);
        switch (state) {
            case DONE:
                return false;
            case READY:
                return true;
            default:
                return tryToComputeNext();
        }
    }

    public final boolean tryToComputeNext() {
        // FAILED is set first so an exception from computeNext leaves the iterator FAILED, and
        // hasNext then fails its state check instead of computing again.
        state = State.FAILED; // temporary pessimism
        nextValue = computeNext();
        // Only endOfData sets DONE; any other return counts as an element, null included.
        if (state != State.DONE) {
            state = State.READY;
            return true;
        }
        return false;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // NOT_READY makes the next hasNext compute a fresh element.
        state = State.NOT_READY;
        T result = cq4.a(nextValue);
        // Drops the reference to the returned element.
        nextValue = null;
        return result;
    }
}
