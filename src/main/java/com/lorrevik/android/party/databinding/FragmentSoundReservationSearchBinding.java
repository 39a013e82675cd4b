/*
 * Declares the abstract binding for the sound reservation search layout. It holds the search box
 * as a nested binding, the history view, the suggestion list, the toolbar and divider, plus the
 * bound view model. Instances come from the static inflate or bind methods, which go through
 * ViewDataBinding with R.layout.fragment_sound_reservation_search; a subclass supplies
 * setViewmodel.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.common.custom.SearchSoundHistoryView;
import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchViewModel;

public abstract class FragmentSoundReservationSearchBinding extends ViewDataBinding {

    @NonNull
    public final ViewSoundReservationSearchBoxBinding searchBox;
    @NonNull
    public final SearchSoundHistoryView searchHistoryView;
    @NonNull
    public final RecyclerView suggestList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarDivider;

    /**
     * Written by the subclass's setViewmodel; getViewmodel returns it and it stays null until set.
     */
    @Bindable
    public SoundReservationSearchViewModel mViewmodel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    public FragmentSoundReservationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewSoundReservationSearchBoxBinding searchBox, SearchSoundHistoryView searchHistoryView, RecyclerView suggestList, Toolbar toolbar, View toolbarDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBox = searchBox;
        this.searchHistoryView = searchHistoryView;
        this.suggestList = suggestList;
        this.toolbar = toolbar;
        this.toolbarDivider = toolbarDivider;
    }

    public abstract void setViewmodel(@Nullable SoundReservationSearchViewModel viewmodel);

    @Nullable
    public SoundReservationSearchViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentSoundReservationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, DataBindingUtil.getDefaultComponent() is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSoundReservationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static FragmentSoundReservationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so no parent layout params are applied.
        return ViewDataBinding.<FragmentSoundReservationSearchBinding>inflateInternal(inflater, R.layout.fragment_sound_reservation_search, null, false, bindingComponent);
    }

    @Deprecated()
    @NonNull
    public static FragmentSoundReservationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSoundReservationSearchBinding>inflateInternal(inflater, R.layout.fragment_sound_reservation_search, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentSoundReservationSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static FragmentSoundReservationSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind looks up the binding for this layout id; the result is cast to this type.
        return (FragmentSoundReservationSearchBinding)bind(bindingComponent, view, R.layout.fragment_sound_reservation_search);
    }
}
