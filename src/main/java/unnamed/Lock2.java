package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Lock2 {

    void lock();

    void unlock();

    /**
     * The shared factory instance.
     */
    @NotNull
    Factory DEFAULT = Factory.INSTANCE;

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * Returns a lock that uses both callbacks, or a default lock when either one is missing.
         *
         * @param onLock        A callback for the lock.
         * @param onInterrupted A callback that receives an interruption.
         */
        @NotNull
        public final DefaultLock create(Runnable onLock, UnaryFunction<? super InterruptedException, Unit> onInterrupted) {
            // Both callbacks must be non-null to be used. If either is null, both are dropped and
            // a DefaultLock without callbacks is returned.
            return onLock != null && onInterrupted != null
                    ? new CallbackLock(onLock, onInterrupted)
                    : new DefaultLock(null, 1, null);
        }
    }
}
