/*
 * Declares the read-only styling contract for a chart line data set of Entry points: colors, line
 * and highlight widths, circle and fill settings, dash effect and drawing mode.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineDataSetSpec extends n53<Entry>  {

    int getCircleColorCount();

    public j53 getFillFormatter();

    DashPathEffect getDashPathEffect();

    float getCircleRadius();

    public wq3.a getMode();

    int getCircleColor(int index);

    boolean isDrawCircleHole();

    public boolean isDrawFilled();

    float getHighlightLineWidth();

    public int getColor();

    public float getLineWidth();

    boolean isDrawCirclesEnabled();
}
