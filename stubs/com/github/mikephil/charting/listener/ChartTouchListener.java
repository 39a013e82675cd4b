/*
 * Stand-in for the MPAndroidChart library (not served by the registry): a renderer, so it keeps the
 * chart state that the app sets and reads but draws nothing. Only the members the app calls.
 */
package com.github.mikephil.charting.listener;

/** Remembers the last gesture made on a chart. */
public class ChartTouchListener {

    public enum ChartGesture { NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }

    protected ChartGesture lastGesture = ChartGesture.NONE;

    public ChartGesture getLastGesture() { return lastGesture; }
    public void setLastGesture(ChartGesture gesture) { lastGesture = gesture; }
}
