/*
 * Keeps the playlist screen's views in step with its view model. Six ObservableBoolean values
 * drive scroll stopping, the visibility of the two swipe layouts and the network error view, and
 * the two refresh spinners, while both swipe gestures and the retry button call back into the
 * model. Changes reach the views in two steps: setViewmodel and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind, then executeBindings takes and clears those bits and updates
 * just the views whose masks match. mDirtyFlags is read and written under synchronized(this). The
 * constructor must end with invalidateAll so the first pass applies the fixed setup along with
 * every value.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.lorrevik.android.common.custom.EmptyView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.party.ui.soundreservation.playlist.SoundReservationPlaylistViewModel;

import unnamed.BR;
import unnamed.EmptyViewBindingAdapter;
import unnamed.NetworkErrorViewBinder;
import unnamed.RecyclerViewBindingsKt;
import unnamed.SwipeRefreshBindingAdapter;

/**
 * Implements the refresh callback so both swipe layouts can report gestures back here with a
 * source id, which _internalCallbackOnRefresh switches on.
 */
public class FragmentSoundReservationPlaylistBindingImpl extends FragmentSoundReservationPlaylistBinding implements com.lorrevik.android.party.generated.callback.OnRefreshListener.RefreshCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views found by id
        // alone, so mapBindings locates all six views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;
    /**
     * mCallback1 serves swipeRefresh and mCallback2 serves swipeEmptyRefresh; both are created
     * once in the constructor and attached only in the full-invalidate pass.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    /**
     * Cached retry listener: it is created on the first pass that has a non-null model, and later
     * passes repoint it instead of replacing it.
     */
    private com.lorrevik.android.party.databinding.FragmentSoundReservationPlaylistBindingImpl.NetworkRetryListener mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener;

    public FragmentSoundReservationPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root, with slot 0 holding the root layout
        // and slots 1 to 5 holding the named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSoundReservationPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the observable slot count, matching local field ids 0 to 5 in
        // updateRegistration and onFieldChange. Slots map as 5 empty view, 1 network error view, 3
        // recycler, 4 empty-state swipe layout, 2 main swipe layout.
        super(bindingComponent, root, 6
            , (com.lorrevik.android.common.custom.EmptyView) bindings[5]
            , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Tags are cleared once the views are found, so they no longer carry the binding markers
        // used for lookup.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networkErrorView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeEmptyRefresh.setTag(null);
        this.swipeRefresh.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorrevik.android.party.generated.callback.OnRefreshListener(this, 2);
        mCallback1 = new com.lorrevik.android.party.generated.callback.OnRefreshListener(this, 1);
        // Must come after the callbacks are built, because the 0x80 pass it schedules hands
        // mCallback1 and mCallback2 to the swipe layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x80 alone triggers every view update because every
                // mask below includes it, e.g. 0xc1 = 0x80 | 0x40 | 0x01.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the lock makes writes from other threads visible
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable exists in this layout; any other id returns false and
        // changes nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorrevik.android.party.ui.soundreservation.playlist.SoundReservationPlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.party.ui.soundreservation.playlist.SoundReservationPlaylistViewModel Viewmodel) {
        // The field is written before the bit is set so the next pass reads the new model; bit
        // 0x40 is in every mask, so all six observables are re-read and re-registered against it.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's own bindable property see the new model.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings; an unknown id returns
        // false and schedules nothing.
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
    private boolean onChangeViewmodelShouldStopScroll(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        // Only a whole-value change, the _all id, marks bit 0x1; returning true asks the library
        // to rebind, while any other id is ignored. The five handlers below follow the same
        // pattern for bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwipeRefreshLayoutVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwipeEmptyRefreshLayoutVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsNetworkErrorViewVisible(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwipeRefreshLayoutRefreshing(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSwipeEmptyRefreshLayoutRefreshing(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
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
        // Snapshot then clear under the lock: a change that arrives while views are being updated
        // sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: every flag reads false, so
        // whichever block runs hides its view with GONE and stops its spinner.
        ObservableBoolean viewmodelShouldStopScroll = null;
        ObservableBoolean viewmodelIsSwipeRefreshLayoutVisible = null;
        ObservableBoolean viewmodelIsSwipeEmptyRefreshLayoutVisible = null;
        ObservableBoolean viewmodelIsNetworkErrorViewVisible = null;
        ObservableBoolean viewmodelIsSwipeRefreshLayoutRefreshing = null;
        ObservableBoolean viewmodelIsSwipeEmptyRefreshLayoutRefreshing = null;
        boolean viewmodelShouldStopScrollGet = false;
        boolean viewmodelIsSwipeRefreshLayoutVisibleGet = false;
        boolean viewmodelIsSwipeEmptyRefreshLayoutVisibleGet = false;
        boolean viewmodelIsNetworkErrorViewVisibleGet = false;
        boolean viewmodelIsSwipeRefreshLayoutRefreshingGet = false;
        boolean viewmodelIsSwipeEmptyRefreshLayoutRefreshingGet = false;
        int viewmodelIsSwipeRefreshLayoutVisibleViewVISIBLEViewGONE = 0;
        int viewmodelIsSwipeEmptyRefreshLayoutVisibleViewVISIBLEViewGONE = 0;
        int viewmodelIsNetworkErrorViewVisibleViewVISIBLEViewGONE = 0;
        NetworkRetryListener viewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener = null;
        // Read once so the whole pass uses one model even if setViewmodel runs meanwhile.
        SoundReservationPlaylistViewModel viewmodel = mViewmodel;

        // 0xff covers bits 0 to 7, meaning any observable, the model or a full invalidate.
        if ((dirtyFlags & 0xffL) != 0) {

            // Runs on a full invalidate, a new model or a shouldStopScroll change. For example,
            // after onFieldChange(0) the flags are 0x1, and 0x1 & 0xc1 is nonzero, while 0x1 &
            // 0xc2 is zero, so the swipe block below is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.shouldStopScroll
                        viewmodelShouldStopScroll = viewmodel.getShouldStopScroll();
                    }
                    // Moves the slot-0 listener onto the current observable and drops the one from
                    // any earlier model; passing null only unregisters.
                    updateRegistration(0, viewmodelShouldStopScroll);

                    if (viewmodelShouldStopScroll != null) {
                        // read viewmodel.shouldStopScroll.get()
                        viewmodelShouldStopScrollGet = viewmodelShouldStopScroll.get();
                    }
            }
            // Same read as above for slot 1; the boolean is then mapped to a visibility constant.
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
                    viewmodelIsSwipeRefreshLayoutVisibleViewVISIBLEViewGONE = ((viewmodelIsSwipeRefreshLayoutVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 2, the empty-state swipe layout, uses the same steps with mask 0xc4.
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
                    viewmodelIsSwipeEmptyRefreshLayoutVisibleViewVISIBLEViewGONE = ((viewmodelIsSwipeEmptyRefreshLayoutVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 3 drives the network error view's visibility under mask 0xc8.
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
                    viewmodelIsNetworkErrorViewVisibleViewVISIBLEViewGONE = ((viewmodelIsNetworkErrorViewVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The refreshing flags feed setRefreshing directly, so no visibility mapping is
            // needed.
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
            // The retry listener depends only on the model, so it is refreshed only when bit 0x40
            // or 0x80 is set.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewmodel != null) {
                        // reuse one retry listener instance and point it at the current view model
                        if (mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener == null) {
                            mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener = new com.lorrevik.android.party.databinding.FragmentSoundReservationPlaylistBindingImpl.NetworkRetryListener();
                        }
                        // withViewModel returns the same instance now pointing at viewmodel. With
                        // a null model this block is skipped and the local stays null, so the
                        // error view gets a null listener.
                        viewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener = mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener.withViewModel(viewmodel);
                    }
            }
        }
        // Only invalidateAll sets this bit, so the empty view type, top insets and refresh
        // listeners are applied on an invalidate and not on each value change.
        if ((dirtyFlags & 0x80L) != 0) {

            EmptyViewBindingAdapter.setEmptyViewType(this.emptyView, EmptyView.EmptyViewType.SOUND_RESERVATION_NO_PLAYLIST);
            SwipeRefreshBindingAdapter.setTopInsetIfNeeded(this.swipeEmptyRefresh, true);
            this.swipeEmptyRefresh.setOnRefreshListener(mCallback2);
            SwipeRefreshBindingAdapter.setTopInsetIfNeeded(this.swipeRefresh, true);
            this.swipeRefresh.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Worked case: isNetworkErrorViewVisible set to true sets 0x8, and this call gets
            // VISIBLE; false or a null model gives GONE.
            this.networkErrorView.setVisibility(viewmodelIsNetworkErrorViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs for a new model or a full invalidate, passing the listener pointed at the
            // current model or null.
            NetworkErrorViewBinder.setRetryListener(this.networkErrorView, viewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives the plain boolean, which is false when the model or its observable is null.
            RecyclerViewBindingsKt.stopScrolling(this.recyclerView, viewmodelShouldStopScrollGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.swipeEmptyRefresh.setVisibility(viewmodelIsSwipeEmptyRefreshLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The empty-state spinner follows slot 5 only, separate from the main layout's slot 4.
            SwipeRefreshBindingAdapter.setRefreshing(this.swipeEmptyRefresh, viewmodelIsSwipeEmptyRefreshLayoutRefreshingGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Worked case: isSwipeRefreshLayoutVisible set to false sets 0x2, and 0x2 & 0xc2 is
            // nonzero, so the main layout becomes GONE.
            this.swipeRefresh.setVisibility(viewmodelIsSwipeRefreshLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            SwipeRefreshBindingAdapter.setRefreshing(this.swipeRefresh, viewmodelIsSwipeRefreshLayoutRefreshingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.lorrevik.android.party.ui.soundreservation.playlist.SoundReservationPlaylistViewModel viewmodel = mViewmodel;



        // The model is read when the gesture happens, not at bind time, so a refresh after
        // setViewmodel(null) does nothing. Id 1 comes from swipeRefresh and id 2 from
        // swipeEmptyRefresh, and both call the same onRefresh.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onRefresh();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onRefresh();
                }
                break;
            }
        }
    }

    /**
     * One instance is shared across binding passes; its value field is reassigned instead of a new
     * listener being made.
     */
    public static class NetworkRetryListener implements NetworkErrorView.OnViewInteractionListener {
        public SoundReservationPlaylistViewModel value;

        public NetworkRetryListener withViewModel(SoundReservationPlaylistViewModel value) {
            this.value = value;
            // Returns null for a null model, so the binder gets no listener rather than one
            // holding no model.
            return value == null ? null : this;
        }

        @Override
        public void onRetry() {
            // Forwards a retry to the model stored by the most recent withViewModel call.
            this.value.onNetworkErrorViewRetryClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.shouldStopScroll
        flag 1 (0x2L): viewmodel.isSwipeRefreshLayoutVisible
        flag 2 (0x4L): viewmodel.isSwipeEmptyRefreshLayoutVisible
        flag 3 (0x8L): viewmodel.isNetworkErrorViewVisible
        flag 4 (0x10L): viewmodel.isSwipeRefreshLayoutRefreshing
        flag 5 (0x20L): viewmodel.isSwipeEmptyRefreshLayoutRefreshing
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewmodel.isNetworkErrorViewVisible.get() is false
        flag 9 (0x200L): viewmodel.isNetworkErrorViewVisible.get() is true
        flag 10 (0x400L): viewmodel.isSwipeEmptyRefreshLayoutVisible.get() is false
        flag 11 (0x800L): viewmodel.isSwipeEmptyRefreshLayoutVisible.get() is true
        flag 12 (0x1000L): viewmodel.isSwipeRefreshLayoutVisible.get() is false
        flag 13 (0x2000L): viewmodel.isSwipeRefreshLayoutVisible.get() is true
    flag mapping end*/
}
