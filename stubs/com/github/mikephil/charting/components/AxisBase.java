/*
 * Stand-in for the MPAndroidChart library (not served by the registry): a renderer, so it keeps the
 * chart state that the app sets and reads but draws nothing. Only the members the app calls.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** What an axis is told about its look and labels. */
public abstract class AxisBase {

    protected boolean enabled = true;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected int gridColor;
    protected int axisLineColor;
    protected int textColor;
    protected float gridLineWidth = 1f;
    protected float axisLineWidth = 1f;
    protected float textSize = 10f;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected float axisMinimum;
    protected float granularity = 1f;
    protected ValueFormatter valueFormatter = new ValueFormatter();

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public void setGridColor(int color) { gridColor = color; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public void setTextColor(int color) { textColor = color; }
    public void setGridLineWidth(float width) { gridLineWidth = width; }
    public void setAxisLineWidth(float width) { axisLineWidth = width; }
    public void setTextSize(float size) { textSize = size; }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
}
