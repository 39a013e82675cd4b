/*
 * Stand-in for the MPAndroidChart library (not served by the registry): a renderer, so it keeps the
 * chart state that the app sets and reads but draws nothing. Only the members the app calls.
 */
package com.github.mikephil.charting.components;

/** The text drawn in a chart's corner. */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
}
