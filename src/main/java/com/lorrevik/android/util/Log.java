package com.lorrevik.android.util;

/**
 * The older generation's logger: android.util.Log with null-safe messages. Crash reports that the
 * older code meant for Fabric are written to the error log.
 */
public final class Log {

    private Log() {
    }

    private static String text(String message) {
        return message == null ? "null" : message;
    }

    public static void v(String tag, String message) {
        android.util.Log.v(tag, text(message));
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, text(message));
    }

    /** A debug message about an unexpected state that is worth an error-level line. */
    public static void de(String tag, String message) {
        android.util.Log.e(tag, text(message));
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, text(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, text(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, text(message), throwable);
    }

    public static void sendToFabric(String tag, Throwable throwable) {
        android.util.Log.e(tag, "non-fatal", throwable);
    }

    /** Whether the throwable and its message exist, so that the message can be logged. */
    public static boolean checkNull(Throwable throwable) {
        return throwable != null && throwable.getMessage() != null;
    }
}
