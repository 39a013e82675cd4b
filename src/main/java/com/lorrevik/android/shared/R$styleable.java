/*
 * Maps custom view attributes to lookup positions: each int array lists attribute ids for one view
 * or theme, and each int constant named after an array gives the position of one attribute in that
 * array. In the usual Android pattern an array is passed to obtainStyledAttributes and the
 * matching constants then index the returned values, so an array and its constants must stay in
 * step. Every array here is in ascending numeric order, and its constants number the entries from
 * zero with no gaps.
 */
package com.lorrevik.android.shared;

/**
 * Every member is a static final int or int array, fixed when the class loads and read through the
 * class rather than an instance.
 */
public final class R$styleable {
    /**
     * Thirty-six entries, so valid indexes run 0 to 35; CropImageView_cropAspectRatioX takes 0 and
     * CropImageView_showThirds takes 35, the last slot.
     */
    public static final int[] CropImageView = {
            2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957,
            2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968965, 2130968966, 2130968967, 2130968968,
            2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978,
            2130968979, 2130968980, 2130969188, 2130969645, 2130969651, 2130969656
    };
    /**
     * Each constant below equals its attribute's position in CropImageView; for example
     * CropImageView_cropShape is 27, so it reads the twenty-eighth entry of the array.
     */
    public static final int CropImageView_cropAspectRatioX = 0;
    public static final int CropImageView_cropAspectRatioY = 1;
    public static final int CropImageView_cropAutoZoomEnabled = 2;
    public static final int CropImageView_cropBackgroundColor = 3;
    public static final int CropImageView_cropBorderCornerColor = 4;
    public static final int CropImageView_cropBorderCornerLength = 5;
    public static final int CropImageView_cropBorderCornerOffset = 6;
    public static final int CropImageView_cropBorderCornerThickness = 7;
    public static final int CropImageView_cropBorderLineColor = 8;
    public static final int CropImageView_cropBorderLineThickness = 9;
    public static final int CropImageView_cropFixAspectRatio = 10;
    public static final int CropImageView_cropFlipHorizontally = 11;
    public static final int CropImageView_cropFlipVertically = 12;
    public static final int CropImageView_cropGuidelines = 13;
    public static final int CropImageView_cropGuidelinesColor = 14;
    public static final int CropImageView_cropGuidelinesThickness = 15;
    public static final int CropImageView_cropInitialCropWindowPaddingRatio = 16;
    public static final int CropImageView_cropMaxCropResultHeightPX = 17;
    public static final int CropImageView_cropMaxCropResultWidthPX = 18;
    public static final int CropImageView_cropMaxZoom = 19;
    public static final int CropImageView_cropMinCropResultHeightPX = 20;
    public static final int CropImageView_cropMinCropResultWidthPX = 21;
    public static final int CropImageView_cropMinCropWindowHeight = 22;
    public static final int CropImageView_cropMinCropWindowWidth = 23;
    public static final int CropImageView_cropMultiTouchEnabled = 24;
    public static final int CropImageView_cropSaveBitmapToInstanceState = 25;
    public static final int CropImageView_cropScaleType = 26;
    public static final int CropImageView_cropShape = 27;
    public static final int CropImageView_cropShowCropOverlay = 28;
    public static final int CropImageView_cropShowProgressBar = 29;
    public static final int CropImageView_cropSnapRadius = 30;
    public static final int CropImageView_cropTouchRadius = 31;
    /**
     * Positions 32 to 35 hold the four largest values in the array, after the thirty-two
     * crop-prefixed entries, so inserting a new entry earlier would shift all four.
     */
    public static final int CropImageView_highlightColor = 32;
    public static final int CropImageView_showCircle = 33;
    public static final int CropImageView_showHandles = 34;
    public static final int CropImageView_showThirds = 35;
    /**
     * Twenty-two entries, indexes 0 to 21; the first value is far smaller than the rest, which
     * keeps the array ascending with it at position 0.
     */
    public static final int[] FloatingActionButton = {
            16842766, 2130968675, 2130968676, 2130968702, 2130969056, 2130969071, 2130969108, 2130969109, 2130969110,
            2130969111, 2130969112, 2130969113, 2130969114, 2130969183, 2130969197, 2130969436, 2130969586, 2130969607,
            2130969636, 2130969639, 2130969652, 2130969914
    };
    /**
     * Index 0 points at that small leading value, so FloatingActionButton_android_enabled reads
     * the first returned slot.
     */
    public static final int FloatingActionButton_android_enabled = 0;
    public static final int FloatingActionButton_backgroundTint = 1;
    public static final int FloatingActionButton_backgroundTintMode = 2;
    public static final int FloatingActionButton_borderWidth = 3;
    public static final int FloatingActionButton_elevation = 4;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 5;
    public static final int FloatingActionButton_fabCustomSize = 6;
    public static final int FloatingActionButton_fabSize = 7;
    public static final int FloatingActionButton_fab_colorNormal = 8;
    public static final int FloatingActionButton_fab_colorPressed = 9;
    public static final int FloatingActionButton_fab_colorRipple = 10;
    public static final int FloatingActionButton_fab_shadow = 11;
    public static final int FloatingActionButton_fab_type = 12;
    public static final int FloatingActionButton_hideMotionSpec = 13;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 14;
    public static final int FloatingActionButton_maxImageSize = 15;
    public static final int FloatingActionButton_pressedTranslationZ = 16;
    public static final int FloatingActionButton_rippleColor = 17;
    public static final int FloatingActionButton_shapeAppearance = 18;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 19;
    public static final int FloatingActionButton_showMotionSpec = 20;
    /**
     * Position 21 is the final slot, matching the array's last and largest value.
     */
    public static final int FloatingActionButton_useCompatPadding = 21;
    /**
     * Six entries, indexes 0 to 5, one per mm-prefixed constant below.
     */
    public static final int[] MaterialMenuView = {
            2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472
    };
    public static final int MaterialMenuView_mm_color = 0;
    public static final int MaterialMenuView_mm_pressedDuration = 1;
    public static final int MaterialMenuView_mm_rtlEnabled = 2;
    public static final int MaterialMenuView_mm_scale = 3;
    public static final int MaterialMenuView_mm_strokeWidth = 4;
    public static final int MaterialMenuView_mm_transformDuration = 5;
    /**
     * Single-entry array; MaxWidthLinearLayout_maxWidth is 0, the only valid index.
     */
    public static final int[] MaxWidthLinearLayout = {
            2130969440
    };
    public static final int MaxWidthLinearLayout_maxWidth = 0;
    /**
     * Single-entry array, read only at index 0 through PointButton_pointValue.
     */
    public static final int[] PointButton = {
            2130969563
    };
    public static final int PointButton_pointValue = 0;
    /**
     * Fifteen entries, indexes 0 to 14; SeekArc_touchInside at 14 matches the last value.
     */
    public static final int[] SeekArc = {
            2130968649, 2130968651, 2130968652, 2130968653, 2130968829, 2130969062, 2130969430, 2130969589, 2130969590, 2130969609,
            2130969699, 2130969736, 2130969833, 2130969836, 2130969878
    };
    /**
     * Constants follow value order, not grouping by meaning: arcColor through arcWidth take 0 to
     * 3, and the progress pair sits at 7 and 8 between max and roundEdges.
     */
    public static final int SeekArc_arcColor = 0;
    public static final int SeekArc_arcProgress = 1;
    public static final int SeekArc_arcRotation = 2;
    public static final int SeekArc_arcWidth = 3;
    public static final int SeekArc_clockwise = 4;
    public static final int SeekArc_enabled = 5;
    public static final int SeekArc_max = 6;
    public static final int SeekArc_progressColor = 7;
    public static final int SeekArc_progressWidth = 8;
    public static final int SeekArc_roundEdges = 9;
    public static final int SeekArc_startAngle = 10;
    public static final int SeekArc_sweepAngle = 11;
    public static final int SeekArc_thumb = 12;
    public static final int SeekArc_thumbOffset = 13;
    public static final int SeekArc_touchInside = 14;
    /**
     * Kept apart from the SeekArc array above, so its single slot is read through its own constant
     * at index 0.
     */
    public static final int[] SeekArcTheme = {
            2130968586
    };
    public static final int SeekArcTheme_SeekArcStyle = 0;
    /**
     * Thirteen entries, indexes 0 to 12, one per si-prefixed constant; each value here is exactly
     * one more than the entry before it.
     */
    public static final int[] ShaderImageView = {
            2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678,
            2130969679, 2130969680, 2130969681
    };
    public static final int ShaderImageView_siArrowPosition = 0;
    public static final int ShaderImageView_siBorderAlpha = 1;
    public static final int ShaderImageView_siBorderColor = 2;
    public static final int ShaderImageView_siBorderType = 3;
    public static final int ShaderImageView_siBorderWidth = 4;
    public static final int ShaderImageView_siForeground = 5;
    public static final int ShaderImageView_siRadius = 6;
    public static final int ShaderImageView_siShape = 7;
    public static final int ShaderImageView_siSquare = 8;
    public static final int ShaderImageView_siStrokeCap = 9;
    public static final int ShaderImageView_siStrokeJoin = 10;
    public static final int ShaderImageView_siStrokeMiter = 11;
    /**
     * Index 12 is the final slot of the thirteen-entry ShaderImageView array.
     */
    public static final int ShaderImageView_siTriangleHeight = 12;
}
