/*
 * Binds a layout to a sound-reservation list view model. The layout holds two swipe-refresh
 * containers, a recycler view, an empty view and a network-error view. Six observable booleans on
 * the view model each own one bit in mDirtyFlags, from 0x1 to 0x20. The view model reference owns
 * bit 0x40, and a full invalidation owns bit 0x80. Changes and setters only set bits and ask for a
 * rebind; executeBindings later snapshots the bits, reads and re-registers only the observables
 * whose bits are set, and pushes visibility, refreshing and scroll state to the views.
 * Pull-to-refresh gestures come back through _internalCallbackOnRefresh and reach the view model's
 * onRefresh.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

/**
 * Implements RefreshCallback so the two OnRefreshListener instances built in the constructor can
 * route refresh gestures back to _internalCallbackOnRefresh by numeric id.
 */
public class FragmentSoundReservationRecentlyBindingImpl extends FragmentSoundReservationRecentlyBinding implements com.lorrevik.android.party.generated.callback.OnRefreshListener.RefreshCallback {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-index map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private RetryClickListener mRetryClickListener;
    /**
     * Starts as -1L so hasPendingBindings reports true even before the constructor's invalidateAll
     * narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentSoundReservationRecentlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array indexed 0 to 5, which the private
        // constructor casts; index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSoundReservationRecentlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the number of observable local fields, matching localFieldId cases 0 to 5 in
        // onFieldChange and the indices passed to updateRegistration.
        super(bindingComponent, root, 6
            , (com.lorrevik.android.common.custom.EmptyView) bindings[5]
            , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networkErrorView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeEmptyRefresh.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.lorrevik.android.party.generated.callback.OnRefreshListener(this, 2);
        mCallback5 = new com.lorrevik.android.party.generated.callback.OnRefreshListener(this, 1);
        // Schedules the first full pass, which sets the constant view state and reads every
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone is enough: every mask tested in
                // executeBindings (0xff, 0xc1 to 0xe0, 0x80) contains 0x80, so each section runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorrevik.android.party.ui.soundreservation.recently.SoundReservationRecentlyPostedListViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false so the caller knows the
            // variable is not handled here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.party.ui.soundreservation.recently.SoundReservationRecentlyPostedListViewModel Viewmodel) {
        // Only the dirty bit is guarded by the lock, not this field. Bit 0x40 is part of every
        // per-observable mask, so the next pass re-reads and re-registers all six observables from
        // the new view model but skips the 0x80-only block.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0
        // shouldStopScroll, 1 swipe-refresh visibility, 2 empty-swipe visibility, 3 network-error
        // visibility, 4 swipe refreshing, 5 empty-swipe refreshing. Returning true makes the base
        // class schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShouldStopScroll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSwipeRefreshLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsSwipeEmptyRefreshLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelIsNetworkErrorViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelIsSwipeRefreshLayoutRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsSwipeEmptyRefreshLayoutRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShouldStopScroll(androidx.databinding.ObservableBoolean ViewmodelShouldStopScroll, int fieldId) {
        // Only a fieldId equal to BR._all marks bit 0x1; any other fieldId returns false and
        // schedules nothing. The five handlers below follow the same rule for bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwipeRefreshLayoutVisible(androidx.databinding.ObservableBoolean ViewmodelIsSwipeRefreshLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwipeEmptyRefreshLayoutVisible(androidx.databinding.ObservableBoolean ViewmodelIsSwipeEmptyRefreshLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsNetworkErrorViewVisible(androidx.databinding.ObservableBoolean ViewmodelIsNetworkErrorViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwipeRefreshLayoutRefreshing(androidx.databinding.ObservableBoolean ViewmodelIsSwipeRefreshLayoutRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwipeEmptyRefreshLayoutRefreshing(androidx.databinding.ObservableBoolean ViewmodelIsSwipeEmptyRefreshLayoutRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive while this pass runs set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one view model even if setViewmodel runs
        // meanwhile.
        com.lorrevik.android.party.ui.soundreservation.recently.SoundReservationRecentlyPostedListViewModel viewmodel = mViewmodel;
        // A null view model or null observable leaves these booleans false: views become GONE, not
        // refreshing, with no scroll stop. Each visibility int is assigned in the section whose
        // mask also guards its setVisibility, so its 0 default is never applied.
        androidx.databinding.ObservableBoolean viewmodelShouldStopScroll = null;
        boolean viewmodelShouldStopScrollGet = false;
        boolean viewmodelIsSwipeEmptyRefreshLayoutRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsSwipeRefreshLayoutVisible = null;
        boolean viewmodelIsSwipeRefreshLayoutVisibleGet = false;
        int viewmodelIsSwipeEmptyRefreshLayoutVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelIsSwipeRefreshLayoutRefreshing = null;
        int viewmodelIsSwipeRefreshLayoutVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelIsNetworkErrorViewVisible = null;
        boolean viewmodelIsNetworkErrorViewVisibleGet = false;
        androidx.databinding.ObservableBoolean viewmodelIsSwipeEmptyRefreshLayoutVisible = null;
        boolean viewmodelIsSwipeEmptyRefreshLayoutVisibleGet = false;
        int viewmodelIsNetworkErrorViewVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelIsSwipeEmptyRefreshLayoutRefreshing = null;
        boolean viewmodelIsSwipeRefreshLayoutRefreshingGet = false;
        com.lorrevik.android.common.custom.NetworkErrorView.RetryListener viewmodelOnNetworkErrorViewRetryClickAndroidX = null;

        // 0xff covers all eight dirty bits; with none set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is the own bit 0x1 plus 0x40 (new view model) and 0x80 (full pass).
            // updateRegistration(0, …) ties this observable to localFieldId 0, so its later
            // changes reach onChangeViewmodelShouldStopScroll.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.shouldStopScroll
                        viewmodelShouldStopScroll = viewmodel.getShouldStopScroll();
                    }
                    updateRegistration(0, viewmodelShouldStopScroll);

                    if (viewmodelShouldStopScroll != null) {
                        // read viewmodel.shouldStopScroll.get()
                        viewmodelShouldStopScrollGet = viewmodelShouldStopScroll.get();
                    }
            }
            // Example: if only isSwipeRefreshLayoutVisible changed, dirtyFlags is 0x2, and 0x2 &
            // 0xc2 is nonzero, so only this section runs. true maps to VISIBLE; false or a null
            // view model maps to GONE.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isSwipeRefreshLayoutVisible
                        viewmodelIsSwipeRefreshLayoutVisible = viewmodel.isSwipeRefreshLayoutVisible();
                    }
                    updateRegistration(1, viewmodelIsSwipeRefreshLayoutVisible);

                    if (viewmodelIsSwipeRefreshLayoutVisible != null) {
                        // read viewmodel.isSwipeRefreshLayoutVisible.get()
                        viewmodelIsSwipeRefreshLayoutVisibleGet = viewmodelIsSwipeRefreshLayoutVisible.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewmodelIsSwipeRefreshLayoutVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewmodel.isSwipeRefreshLayoutVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelIsSwipeRefreshLayoutVisibleViewGONEViewVISIBLE = ((viewmodelIsSwipeRefreshLayoutVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern with bit 0x4 and localFieldId 2 for the empty-state refresh container.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isSwipeEmptyRefreshLayoutVisible
                        viewmodelIsSwipeEmptyRefreshLayoutVisible = viewmodel.isSwipeEmptyRefreshLayoutVisible();
                    }
                    updateRegistration(2, viewmodelIsSwipeEmptyRefreshLayoutVisible);


                    if (viewmodelIsSwipeEmptyRefreshLayoutVisible != null) {
                        // read viewmodel.isSwipeEmptyRefreshLayoutVisible.get()
                        viewmodelIsSwipeEmptyRefreshLayoutVisibleGet = viewmodelIsSwipeEmptyRefreshLayoutVisible.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelIsSwipeEmptyRefreshLayoutVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewmodel.isSwipeEmptyRefreshLayoutVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelIsSwipeEmptyRefreshLayoutVisibleViewGONEViewVISIBLE = ((viewmodelIsSwipeEmptyRefreshLayoutVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern with bit 0x8 and localFieldId 3 for the network error view.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isNetworkErrorViewVisible
                        viewmodelIsNetworkErrorViewVisible = viewmodel.isNetworkErrorViewVisible();
                    }
                    updateRegistration(3, viewmodelIsNetworkErrorViewVisible);


                    if (viewmodelIsNetworkErrorViewVisible != null) {
                        // read viewmodel.isNetworkErrorViewVisible.get()
                        viewmodelIsNetworkErrorViewVisibleGet = viewmodelIsNetworkErrorViewVisible.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewmodelIsNetworkErrorViewVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewmodel.isNetworkErrorViewVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelIsNetworkErrorViewVisibleViewGONEViewVISIBLE = ((viewmodelIsNetworkErrorViewVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // No visibility mapping here: the raw boolean goes to setRefreshing in the 0xd0 block
            // below.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isSwipeRefreshLayoutRefreshing
                        viewmodelIsSwipeRefreshLayoutRefreshing = viewmodel.isSwipeRefreshLayoutRefreshing();
                    }
                    updateRegistration(4, viewmodelIsSwipeRefreshLayoutRefreshing);



                    if (viewmodelIsSwipeRefreshLayoutRefreshing != null) {
                        // read viewmodel.isSwipeRefreshLayoutRefreshing.get()
                        viewmodelIsSwipeRefreshLayoutRefreshingGet = viewmodelIsSwipeRefreshLayoutRefreshing.get();
                    }
            }
            // Bit 0x20 and localFieldId 5; the boolean goes to the empty-state container's
            // setRefreshing under the 0xe0 block.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.isSwipeEmptyRefreshLayoutRefreshing
                        viewmodelIsSwipeEmptyRefreshLayoutRefreshing = viewmodel.isSwipeEmptyRefreshLayoutRefreshing();
                    }
                    updateRegistration(5, viewmodelIsSwipeEmptyRefreshLayoutRefreshing);



                    if (viewmodelIsSwipeEmptyRefreshLayoutRefreshing != null) {
                        // read viewmodel.isSwipeEmptyRefreshLayoutRefreshing.get()
                        viewmodelIsSwipeEmptyRefreshLayoutRefreshingGet = viewmodelIsSwipeEmptyRefreshLayoutRefreshing.get();
                    }
            }
            // Only 0x40 or 0x80 trigger this. One RetryClickListener is created lazily and reused,
            // repointed at the current view model. With a null view model the local stays null, so
            // setRetryListener gets null.
            if ((dirtyFlags & 0xc0L) != 0 && viewmodel != null) {


                    // read viewmodel::onNetworkErrorViewRetryClick
                    viewmodelOnNetworkErrorViewRetryClickAndroidX = ((mRetryClickListener == null) ? (mRetryClickListener = new RetryClickListener()) : mRetryClickListener).setValue(viewmodel);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {

                // Runs only on a full invalidation because none of these depend on the view model:
                // the empty view type, both layouts enabled, and the refresh listeners with source
                // ids 2 and 1.
                unnamed.EmptyViewBindingAdapter.setType(this.emptyView, com.lorrevik.android.common.custom.EmptyView.EmptyViewType.NO_SOUND);
                unnamed.SwipeRefreshBindingAdapter.setEnabled(this.swipeEmptyRefresh, true);
                this.swipeEmptyRefresh.setOnRefreshListener(this.mCallback6);
                unnamed.SwipeRefreshBindingAdapter.setEnabled(this.swipeRefresh, true);
                this.swipeRefresh.setOnRefreshListener(this.mCallback5);
        }
        // Each apply block uses the same mask as the section that computed its value, so a view is
        // written only when its value was freshly read.
        if ((dirtyFlags & 0xc8L) != 0) {

                this.networkErrorView.setVisibility(viewmodelIsNetworkErrorViewVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                unnamed.NetworkErrorViewBinder.setRetryListener(this.networkErrorView, viewmodelOnNetworkErrorViewRetryClickAndroidX);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // Gets false when the view model or its observable is null.
                unnamed.RecyclerViewBindingsKt.stopScrolling(this.recyclerView, viewmodelShouldStopScrollGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                this.swipeEmptyRefresh.setVisibility(viewmodelIsSwipeEmptyRefreshLayoutVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // Bit 0x20, or a new view model or full pass, re-applies the empty-state
                // refreshing indicator.
                unnamed.SwipeRefreshBindingAdapter.setRefreshing(this.swipeEmptyRefresh, viewmodelIsSwipeEmptyRefreshLayoutRefreshingGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                this.swipeRefresh.setVisibility(viewmodelIsSwipeRefreshLayoutVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // Bit 0x10, or a new view model or full pass, re-applies the main list's
                // refreshing indicator.
                unnamed.SwipeRefreshBindingAdapter.setRefreshing(this.swipeRefresh, viewmodelIsSwipeRefreshLayoutRefreshingGet);
        }
    }
    // Listener Stub Implementations
    public static class RetryClickListener implements com.lorrevik.android.common.custom.NetworkErrorView.RetryListener{
        public com.lorrevik.android.party.ui.soundreservation.recently.SoundReservationRecentlyPostedListViewModel value;
        /**
         * Returning null for a null view model gives the caller no listener at all instead of one
         * whose onRetry would dereference null.
         */
        public RetryClickListener setValue(com.lorrevik.android.party.ui.soundreservation.recently.SoundReservationRecentlyPostedListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRetry() {
            // value is non-null here whenever this instance was handed out, since setValue returns
            // this only for a non-null view model.
            this.value.onNetworkErrorViewRetryClick();
        }
    }
    // callback impls
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback6;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback5;
    /**
     * sourceId is the id each OnRefreshListener was built with: 1 for swipeRefresh, 2 for
     * swipeEmptyRefresh. Both cases read mViewmodel once and call onRefresh only if it is
     * non-null, so a gesture before a view model is set does nothing; other ids are ignored.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        switch(sourceId) {
            case 1: {
                com.lorrevik.android.party.ui.soundreservation.recently.SoundReservationRecentlyPostedListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onRefresh();
                }
                break;
            }
            case 2: {
                com.lorrevik.android.party.ui.soundreservation.recently.SoundReservationRecentlyPostedListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onRefresh();
                }
                break;
            }
        }
    }
}
