/*
 * Shared constant instances: boxed Integer and Float values, PointF, ScaleXY and ColorFilter
 * objects, and an empty Integer array, each created once when the interface is initialized.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface SharedConstants {
    public static final Integer INTEGER_ONE = 1;
    public static final Integer INTEGER_TWO = 2;
    public static final Integer INTEGER_THREE = 3;
    public static final Integer INTEGER_FOUR = 4;
    /**
     * PointF fields are public and mutable, so a write to any of these shared points is seen by
     * every user.
     */
    public static final PointF FIRST_POINT = new PointF();
    public static final PointF SECOND_POINT = new PointF();
    public static final PointF THIRD_POINT = new PointF();
    public static final PointF FOURTH_POINT = new PointF();
    public static final Float ZERO_FLOAT = 0.0f;
    public static final PointF FIFTH_POINT = new PointF();
    public static final ScaleXY MATRIX_HOLDER = new ScaleXY();
    public static final Float ONE_FLOAT = 1.0f;
    /**
     * DEFAULT_START and DEFAULT_END both refer to the same object as ZERO_FLOAT, with value 0.
     */
    public static final Float DEFAULT_START = ZERO_FLOAT;
    public static final Float DEFAULT_END = DEFAULT_START;
    public static final Float TWO_FLOAT = 2.0f;
    public static final Float THREE_FLOAT = 3.0f;
    public static final Float FOUR_FLOAT = 4.0f;
    public static final Float FIVE_FLOAT = 5.0f;
    public static final Float SIX_FLOAT = 6.0f;
    public static final Float SEVEN_FLOAT = 7.0f;
    public static final Float EIGHT_FLOAT = 8.0f;
    public static final Float NINE_FLOAT = 9.0f;
    public static final Float TEN_FLOAT = 10.0f;
    public static final Float ELEVEN_FLOAT = 11.0f;
    public static final Float TWELVE_FLOAT = 12.0f;
    /**
     * Refers to the same object as TWELVE_FLOAT.
     */
    public static final Float TWELVE_FLOAT_ALIAS = TWELVE_FLOAT;
    public static final Float THIRTEEN_FLOAT = 13.0f;
    public static final ColorFilter COLOR_FILTER = new ColorFilter();
    /**
     * Has zero length, so every user can share it without seeing changed contents.
     */
    public static final Integer[] EMPTY_INTEGERS = new Integer[0];
}
