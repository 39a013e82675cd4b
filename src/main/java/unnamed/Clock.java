package unnamed;

import java.util.concurrent.TimeUnit;

public final class Clock {
    public static double nowMillis(){
       // Whole milliseconds from nanoTime, widened to double; only differences between two calls
       // are meaningful.
       return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
    }
}
