/*
 * Wires an AnalyzeSoundFragment to its inflated layout. The constructor looks up eleven required
 * views in source by resource id, casts each to the expected widget type and stores it directly in
 * the fragment's fields. unbind reverses this by nulling the same eleven fields and the binding's
 * own reference to the fragment. Calls must go in order, constructor once and then unbind once,
 * because a second unbind finds target already null and throws.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.custom.AnalyzeSoundGraphView;
import com.lorrevik.android.custom.AnalyzeSoundHeaderView;
import com.lorrevik.android.custom.DailyPlayCountSoundListEmptyView;
import com.lorrevik.android.custom.DailyPlayCountSoundListHeaderView;
import com.lorrevik.android.custom.DailyPlayCountSoundListNetworkErrorView;
import com.lorrevik.android.custom.DailyPlayCountSoundListProgressView;
import com.lorrevik.android.custom.DisableTouchEventCoordinatorLayout;
import com.lorrevik.android.premiumdialog.PremiumDialogView;

import unnamed.ViewBindingUtils;

public final class AnalyzeSoundFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views. It is set in the constructor and cleared by unbind,
     * which uses the null as its already-unbound marker.
     */
    private AnalyzeSoundFragment target;

    /**
     * source is the root view that is searched. Each lookup passes the helper an id, a description
     * naming the fragment field it fills, and the class the view must be cast to.
     */
    public AnalyzeSoundFragment_ViewBinding(AnalyzeSoundFragment target, View source) {
        this.target = target;

        target.appBarLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.coordinatorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.container, "field 'coordinatorLayout'", DisableTouchEventCoordinatorLayout.class);
        target.headerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", AnalyzeSoundHeaderView.class);
        target.graphView = ViewBindingUtils.findRequiredViewAsType(source, R.id.graph, "field 'graphView'", AnalyzeSoundGraphView.class);
        target.dailyPlayCountSoundListHeaderView = ViewBindingUtils.findRequiredViewAsType(source, R.id.daily_sound_list_header, "field 'dailyPlayCountSoundListHeaderView'", DailyPlayCountSoundListHeaderView.class);
        target.recyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Two error views are bound under separate ids with different types: a NetworkErrorView
        // and a DailyPlayCountSoundListNetworkErrorView.
        target.networkErrorViewForAll = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view_for_all, "field 'networkErrorViewForAll'", NetworkErrorView.class);
        target.networkErrorViewForList = ViewBindingUtils.findRequiredViewAsType(source, R.id.network_error_view_for_list, "field 'networkErrorViewForList'", DailyPlayCountSoundListNetworkErrorView.class);
        target.emptyViewForList = ViewBindingUtils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyViewForList'", DailyPlayCountSoundListEmptyView.class);
        target.progressViewForList = ViewBindingUtils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressViewForList'", DailyPlayCountSoundListProgressView.class);
        target.premiumDialogView = ViewBindingUtils.findRequiredViewAsType(source, R.id.premium_dialog_view, "field 'premiumDialogView'", PremiumDialogView.class);
    }

    @Override
    public void unbind() {
        AnalyzeSoundFragment target = this.target;
        // Guards against a double unbind. The first call nulls target, so any later call throws
        // instead of touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields the constructor set, so the fragment no longer holds references
        // to the layout's views once unbound.
        target.appBarLayout = null;
        target.coordinatorLayout = null;
        target.headerView = null;
        target.graphView = null;
        target.dailyPlayCountSoundListHeaderView = null;
        target.recyclerView = null;
        target.networkErrorViewForAll = null;
        target.networkErrorViewForList = null;
        target.emptyViewForList = null;
        target.progressViewForList = null;
        target.premiumDialogView = null;
    }
}
