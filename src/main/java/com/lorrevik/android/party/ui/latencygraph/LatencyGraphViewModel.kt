/*
 * Holds the line series that LatencyGraphDialogFragment draws through its activity-scoped view
 * model.
 */
package com.lorrevik.android.party.ui.latencygraph

import androidx.lifecycle.ViewModel
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries

class LatencyGraphViewModel : ViewModel() {
    var graphSeries: LineGraphSeries<DataPoint> = LineGraphSeries()
}
