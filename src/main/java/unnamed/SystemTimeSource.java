/*
 * Supplies wall-clock time in milliseconds since the Unix epoch.
 */
package unnamed;

public class SystemTimeSource implements TimeSource {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
