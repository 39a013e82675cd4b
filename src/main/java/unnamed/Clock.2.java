package unnamed;

/**
 * Source of the current time in milliseconds. No epoch or monotonicity is fixed here.
 */
public interface Clock {

    /**
     * Returns the current time in milliseconds.
     */
    long currentTimeMillis();
}
