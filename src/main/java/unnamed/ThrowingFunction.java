package unnamed;

/**
 * A function that maps a value to a result and may throw a checked exception.
 *
 * @param <T> Input type for this function
 * @param <R> Return type for this function
 */
public interface ThrowingFunction<T, R> extends io.reactivex.functions.Function<T, R> {
    /**
     * May throw any checked exception; callers handle or pass it on.
     */
    R apply(T t) throws Exception;
}
