/*
 * Selects how log output is formatted; it has three modes, including NONE.
 */
package unnamed;

public enum LogFormat {
    PRETTY, DEBUG, NONE
}
