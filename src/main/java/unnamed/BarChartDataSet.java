/*
 * Read-only view of a bar chart data set over BarEntry values, giving bar spacing, stack sizes,
 * labels and color counts.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

public interface BarChartDataSet extends EntryDataSet<BarEntry> {

    boolean isDrawValues();

    float getBarSpace();

    int getStackSize();

    int getValueCount();

    String[] getLabels();

    int getColorCount();

    int getStackCount();
}
