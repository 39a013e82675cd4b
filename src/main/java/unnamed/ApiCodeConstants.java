/*
 * Publishes one static array of integer codes, kept in the listed order, as a subclass of
 * CodeConstants.
 */
package unnamed;

public final class ApiCodeConstants extends CodeConstants {
    public static final int[] ALLOWED_CODES = {
            0,
            11,
            13,
            14,
            19,
            25,
            28,
            21,
            22,
            26
    };
}
