/*
 * Clock that reads System.currentTimeMillis, with one instance created on the first getInstance
 * call and reused after that.
 */
package unnamed;

public class SystemClock2 implements Clock {

    public static SystemClock2 instance;

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static SystemClock2 getInstance() {
        if (instance == null) {
            instance = new SystemClock2();
        }
        return instance;
    }
}
