package com.lorrevik.android.model.live

/**
 * Enum Class to define size of live levelmeter
 * @param metersMax number of live level meter
 * @param diffValue step increasement of each meter
 * @param yellowMetersThreshold location of level meter in yellow area
 * @param redMetersThreshold location of level meter in red area
 */
enum class CountOfMetersSize(
    val metersMax: Int,
    val diffValue: Double,
    val yellowMetersThreshold: Int,
    val redMetersThreshold: Int
) {
    /**
     * In every row yellow < red < metersMax, and metersMax × diffValue is about 52.6 (24 × 2.19 =
     * 52.56).
     */
    DefaultEnglish(24, 2.19, 14, 19),
    DefaultJapanese(26, 2.03, 16, 21),
    SmallEnglish(20, 2.63, 11, 16),
    SmallJapanese(22, 2.39, 13, 18)
}
