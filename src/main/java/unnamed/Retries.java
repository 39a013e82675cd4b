package unnamed;

public final class Retries {
    /**
     * Invokes `f()` repeatedly, starting with `input`, continuing until it throws a `TException`
     * or returns a result `r` such that {@code continueWith(input, r) == null}
     *
     * @param n            the number of times to repeat the operation
     * @param input        the input
     * @param f            the operation to repeat
     * @param continueWith a function from (input to `f()`, last result from `f()`) to next input to `f()`
     *                     or null to stop retrying
     * @param <TInput>     the input type
     * @param <TResult>    the result type
     * @param <TException> the exception type
     * @return the last result from `f`
     * @throws TException if `f()` throws
     */
    public static <TInput, TResult, TException extends Throwable>
    TResult applyRepeatedly(int n,
                            TInput input,
                            ThrowingFunction<TInput, TResult, TException> f,
                            RetryInputCombiner<TInput, TResult> continueWith) throws TException {
        // n below 1 still calls f exactly once, with no continuation check.
        if (n < 1) {
            return f.apply(input);
        }
        TResult r;
        // Runs at most n times and stops early when continueWith returns null. For n = 3 with no
        // null result, f runs three times, and the third result is returned.
        do {
            r = f.apply(input);
            input = continueWith.combine(input, r);
        } while (input != null && --n >= 1);
        return r;
    }
}
