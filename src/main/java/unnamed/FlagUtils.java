/*
 * Packs and unpacks an int bit field. combineFlags ORs values together, and each getter masks out
 * one region: the low three bits, bit value 32, 64 or 128, or the bits in 24.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class FlagUtils {
    private static final int MASK = 24;
    private static final int FLAG_BOLD = 32;
    private static final int FLAG_ITALIC = 64;
    private static final int FLAG_FLIP_HORIZONTAL = 128;

    public FlagUtils() {
    }

    @SuppressLint("WrongConstant")
    public static int combineFlags(int flag1, int flag2, int flag3, int flag4, int flag5) {
        return flag1 | flag2 | flag3 | flag4 | flag5;
    }

    @SuppressLint("WrongConstant")
    public static int getAlignment(int flags) {
        // Mask 7 keeps bits 0 to 2. Example: flags 0xA3 gives 3.
        return flags & 7;
    }

    @SuppressLint("WrongConstant")
    public static int getStateFlag(int flags) {
        return flags & FLAG_BOLD;
    }

    @SuppressLint("WrongConstant")
    public static int getLayoutFlag(int flags) {
        return flags & FLAG_ITALIC;
    }

    @SuppressLint("WrongConstant")
    public static int getFlipFlag(int flags) {
        return flags & FLAG_FLIP_HORIZONTAL;
    }

    @SuppressLint("WrongConstant")
    public static int getModeMask(int flags) {
        // 24 covers the bits of value 8 and 16, so the result is 0, 8, 16 or 24.
        return flags & MASK;
    }

    public static int buildFlags(int flag1, int flag2, int flag3) {
        // Always sets FLAG_FLIP_HORIZONTAL; buildFlags(1, 0, 0) returns 129.
        return combineFlags(flag1, flag2, flag3, 0, FLAG_FLIP_HORIZONTAL);
    }

    public static int buildDefaultFlags(int flags) {
        return buildFlags(flags, 0, 0);
    }
}
