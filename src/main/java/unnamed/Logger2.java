/*
 * Logging contract: info messages, and error messages carrying a Throwable.
 */
package unnamed;

public interface Logger2 {

    void logInfo(String tag, String message);

    void logError(String tag, String message, Throwable t);

}
