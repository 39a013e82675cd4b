/*
 * poll may throw a checked exception, so callers must handle Exception.
 */
package unnamed;

/**
 * Minimal queue interface.
 */
public interface SimpleQueue<T> {

    boolean offer(T value);

    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
