/*
 * Stand-in for the MPAndroidChart library (not served by the registry): a renderer, so it keeps the
 * chart state that the app sets and reads but draws nothing. Only the members the app calls.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private int zeroLineColor;
    private float zeroLineWidth = 1f;

    public void setZeroLineColor(int color) { zeroLineColor = color; }
    public void setZeroLineWidth(float width) { zeroLineWidth = width; }
}
