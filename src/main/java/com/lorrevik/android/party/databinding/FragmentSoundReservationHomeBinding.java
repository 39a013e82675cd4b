/*
 * Declares the home screen binding's public face: six view references from layout
 * fragment_sound_reservation_home, the bindable view model field, and static inflate and bind
 * factories. The constructor only stores the views, and the subclass supplies setViewmodel. The
 * overloads without a component use DataBindingUtil's default component, and every inflate path
 * ends in inflateInternal with the same layout id.
 */
package com.lorrevik.android.party.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.party.ui.soundreservation.home.SoundReservationHomeViewModel;

public abstract class FragmentSoundReservationHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout headerLayoutContainer;
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final TextView searchLabel;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View toolbarDivider;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written by the subclass's setViewmodel and returned by getViewmodel.
     */
    @Bindable
    public SoundReservationHomeViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the home
     * implementation passes 0.
     */
    public FragmentSoundReservationHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout headerLayoutContainer
        , ImageView searchImage
        , TextView searchLabel
        , TabLayout tabLayout
        , View toolbarDivider
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayoutContainer = headerLayoutContainer;
        this.searchImage = searchImage;
        this.searchLabel = searchLabel;
        this.tabLayout = tabLayout;
        this.toolbarDivider = toolbarDivider;
        this.viewPager = viewPager;
    }
    /**
     * The concrete class stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewmodel(@Nullable SoundReservationHomeViewModel viewmodel);
    @Nullable
    public SoundReservationHomeViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentSoundReservationHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSoundReservationHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the inflated view is returned
        // unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSoundReservationHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentSoundReservationHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorrevik.android.party.R.layout.fragment_sound_reservation_home, null, false, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static FragmentSoundReservationHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root.
        return ((FragmentSoundReservationHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorrevik.android.party.R.layout.fragment_sound_reservation_home, root, attachToRoot, bindingComponent));
    }
    /**
     * For a view already inflated from this layout; no new inflation happens.
     */
    public static FragmentSoundReservationHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSoundReservationHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSoundReservationHomeBinding)bind(bindingComponent, view, com.lorrevik.android.party.R.layout.fragment_sound_reservation_home);
    }
}
