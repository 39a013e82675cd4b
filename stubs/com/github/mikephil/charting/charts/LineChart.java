/*
 * Stand-in for the MPAndroidChart library (not served by the registry): a renderer, so it keeps the
 * chart state that the app sets and reads but draws nothing. Only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A line chart: its data, axes, touch settings, listeners and the highlighted point. */
public class LineChart extends View {

    private LineData data;
    private String noDataText = "No chart data available.";
    private Description description;
    private XAxis xAxis;
    private YAxis axisLeft;
    private YAxis axisRight;
    private ChartTouchListener touchListener;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlighted;
    private boolean highlightPerDragEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoom;
    private boolean dragXEnabled = true;
    private boolean dragYEnabled = true;
    private boolean touchEnabled = true;
    private boolean drawMarkers = true;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        description = new Description();
        xAxis = new XAxis();
        axisLeft = new YAxis();
        axisRight = new YAxis();
        // This class handles no touches, so the gesture this listener reports stays NONE unless it
        // is set by hand, whereas the library records each drag, zoom or tap on it.
        touchListener = new ChartTouchListener();
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
    }

    public LineData getData() { return data; }
    public LineData getLineData() { return data; }

    /** Lets the chart take in changed data; the stand-in only asks for a redraw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * The duration and easing are ignored here, and the chart is redrawn only once; the library
     * animates the x-axis over the given time along that easing curve.
     */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void setNoDataText(String text) { noDataText = text; }
    public String getNoDataText() { return noDataText; }
    public Description getDescription() { return description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public ChartTouchListener getOnTouchListener() { return touchListener; }

    /**
     * The listener is only stored here and is never called, whereas the library calls it as each
     * gesture starts and ends.
     */
    public void setOnChartGestureListener(OnChartGestureListener listener) { gestureListener = listener; }
    public OnChartGestureListener getOnChartGestureListener() { return gestureListener; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDragEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return highlightPerDragEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDragXEnabled(boolean enabled) { dragXEnabled = enabled; }
    public void setDragYEnabled(boolean enabled) { dragYEnabled = enabled; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }

    public Highlight getHighlighted() { return highlighted; }

    /**
     * Highlights the entry at x of the given line, or clears the highlight when there is none; the
     * selection listener hears of it when callListener is set.
     */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        Entry entry = null;
        if (data != null && dataSetIndex >= 0 && dataSetIndex < data.getDataSetCount()) {
            LineDataSet set = data.getDataSetByIndex(dataSetIndex);
            entry = set.getEntryForXValue(x);
        }
        highlighted = entry == null ? null : new Highlight(entry.getX(), entry.getY(), dataSetIndex);
        if (callListener && selectionListener != null) {
            if (entry == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlighted);
            }
        }
        invalidate();
    }
}
