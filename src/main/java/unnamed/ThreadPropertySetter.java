/*
 * Abstraction over setting a thread's name, daemon flag and uncaught exception handler; DEFAULT
 * applies each value through the matching Thread setter.
 */
package unnamed;

public interface ThreadPropertySetter {
    void applyThreadName(Thread thread, String name);

    void applyDaemon(Thread thread, boolean daemon);

    void applyUncaughtExceptionHandler(Thread thread, Thread.UncaughtExceptionHandler handler);

    /** 各設定をそのまま {@link Thread} に適用する {@link ThreadPropertySetter} です。 */
    ThreadPropertySetter DEFAULT = new ThreadPropertySetter() {
        @Override
        public void applyThreadName(Thread thread, String name) {
            thread.setName(name);
        }

        @Override
        public void applyDaemon(Thread thread, boolean daemon) {
            // Thread.setDaemon throws IllegalThreadStateException once the thread has started, so
            // this must be called before start.
            thread.setDaemon(daemon);
        }

        @Override
        public void applyUncaughtExceptionHandler(Thread thread, Thread.UncaughtExceptionHandler handler) {
            thread.setUncaughtExceptionHandler(handler);
        }
    };
}
