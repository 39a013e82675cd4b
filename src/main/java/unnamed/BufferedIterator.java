package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Base for iterators that compute each element one step ahead of its use. Removal is not
 * supported.
 */
public abstract class BufferedIterator<T> implements Iterator<T> {

  public enum State {
    /** We have computed the next element and haven't returned it yet. */
    READY,

    /** We haven't yet computed or have already returned the element. */
    NOT_READY,

    /** We have reached the end of the data and are finished. */
    DONE,

    /** Computing the next element did not complete. */
    FAILED,
  }

  public State state = State.NOT_READY;
  public T nextItem;

  /**
   * Returns the next element of the iteration, or signals its end by returning the result of
   * {@link #endOfData}. Invoked by {@link #hasNext} and {@link #next}.
   */
  public abstract T computeNext();

  /**
   * Marks the end of the iteration.
   *
   * @return always null
   */
  public final T endOfData() {
    state = State.DONE;
    return null;
  }

  public final boolean tryToComputeNext() {
    // Stays FAILED if computeNext throws, so hasNext refuses to go on.
    state = State.FAILED; // temporary pessimism
    nextItem = computeNext();
    // endOfData, when called inside computeNext, has already set DONE; any other return counts as
    // an element.
    if (state != State.DONE) {
      state = State.READY;
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasNext() {
    // A FAILED state here means an earlier computeNext threw.
    zb5.n(state != State.FAILED);
    switch (state) {
      case DONE:
        return false;
      case READY:
        return true;
      default:
    }
    return tryToComputeNext();
  }

  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Reset before returning so the following hasNext computes a fresh element.
    state = State.NOT_READY;
    T result = dq4.a(nextItem);
    // Cleared so the iterator keeps no reference to an element it has handed out.
    nextItem = null;
    return result;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
