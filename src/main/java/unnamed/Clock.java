package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Source of the current time in milliseconds. No epoch or monotonicity is fixed here.
 */
public interface Clock {
    public static double nowMillis(){
       // Whole milliseconds from nanoTime, widened to double; only differences between two calls
       // are meaningful.
       return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
    }

    /**
     * Returns the current time in milliseconds.
     */
    long currentTimeMillis();
}
