/*
 * Stand-in for the MPAndroidChart library (not served by the registry): a renderer, so it keeps the
 * chart state that the app sets and reads but draws nothing. Only the members the app calls.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** The lines a chart shows. */
public class LineData {

    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public int getDataSetCount() { return dataSets.size(); }
    public LineDataSet getDataSetByIndex(int index) { return dataSets.get(index); }

    /** Entries over all lines. */
    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
