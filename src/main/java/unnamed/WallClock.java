/*
 * Clock that reads System.currentTimeMillis, the system wall-clock time in milliseconds since the
 * epoch.
 */
package unnamed;

public class WallClock
implements Clock {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
