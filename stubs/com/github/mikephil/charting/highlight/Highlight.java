/*
 * Stand-in for the MPAndroidChart library (not served by the registry): a renderer, so it keeps the
 * chart state that the app sets and reads but draws nothing. Only the members the app calls.
 */
package com.github.mikephil.charting.highlight;

/** The point of a line that is highlighted. */
public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public int getDataSetIndex() { return dataSetIndex; }
}
