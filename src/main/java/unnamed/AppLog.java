package unnamed;

/** {@link ErrorLogger} under the name the main screen calls. */
public final class AppLog {

    private AppLog() {
    }

    public static void debug(String message) {
        ErrorLogger.debug(message);
    }

    public static void error(Throwable throwable) {
        ErrorLogger.error(throwable);
    }
}
