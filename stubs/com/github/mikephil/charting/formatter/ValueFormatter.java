/*
 * Stand-in for the MPAndroidChart library (not served by the registry): a renderer, so it keeps the
 * chart state that the app sets and reads but draws nothing. Only the members the app calls.
 */
package com.github.mikephil.charting.formatter;

/** Turns an axis or entry value into its label; the plain one prints the number. */
public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
        return getFormattedValue(value);
    }
}
