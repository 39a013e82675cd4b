/*
 * Gives typed access to the five views of fragment_sound_reservation_collab_later and to a
 * SoundReservationCollabLaterListViewModel variable. A caller gets an instance from one of the
 * inflate methods, or from bind on a root that is already inflated; both go through
 * ViewDataBinding with the default binding component, and the views reach the public final fields
 * through the constructor. The model is handed over with setViewmodel, which is abstract here, and
 * read back with getViewmodel.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;

/**
 * Binding of fragment_sound_reservation_collab_later. The views are assigned by position, in the order of the constructor.
 */
public abstract class FragmentSoundReservationCollabLaterBinding extends ViewDataBinding {
    @NonNull
    public final com.lorrevik.android.common.custom.EmptyView emptyView;

    @NonNull
    public final com.lorrevik.android.common.custom.NetworkErrorView networkErrorView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeEmptyRefresh;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected com.lorrevik.android.party.ui.soundreservation.collablater.SoundReservationCollabLaterListViewModel mViewmodel;

    /**
     * Each view argument is stored as it is given, so swapping two arguments of the same type,
     * such as the two SwipeRefreshLayout views, would still compile but bind the wrong view to
     * each field.
     */
    protected FragmentSoundReservationCollabLaterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorrevik.android.common.custom.EmptyView emptyView, com.lorrevik.android.common.custom.NetworkErrorView networkErrorView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeEmptyRefresh, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.networkErrorView = networkErrorView;
        this.recyclerView = recyclerView;
        this.swipeEmptyRefresh = swipeEmptyRefresh;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewmodel(@Nullable com.lorrevik.android.party.ui.soundreservation.collablater.SoundReservationCollabLaterListViewModel viewmodel);

    @Nullable
    public com.lorrevik.android.party.ui.soundreservation.collablater.SoundReservationCollabLaterListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentSoundReservationCollabLaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSoundReservationCollabLaterBinding>inflateInternal(inflater, R.layout.fragment_sound_reservation_collab_later, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSoundReservationCollabLaterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no layout parameters from a container and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentSoundReservationCollabLaterBinding>inflateInternal(inflater, R.layout.fragment_sound_reservation_collab_later, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSoundReservationCollabLaterBinding bind(@NonNull View view) {
        // The lookup is keyed by R.layout.fragment_sound_reservation_collab_later, so view is
        // expected to be the root of that layout.
        return (FragmentSoundReservationCollabLaterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sound_reservation_collab_later);
    }
}
