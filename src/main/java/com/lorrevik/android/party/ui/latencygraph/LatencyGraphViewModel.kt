package com.lorrevik.android.party.ui.latencygraph

import androidx.lifecycle.ViewModel
import unnamed.GraphPoint
import unnamed.ObservableGraphSeries

class LatencyGraphViewModel : ViewModel() {
    /**
     * The dialog scopes this to the activity, so the series outlives the dialog.
     */
    var graphSeries: ObservableGraphSeries<GraphPoint> = ObservableGraphSeries()
}
