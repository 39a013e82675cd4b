/*
 * Keeps the collab-later sound list screen in step with a
 * SoundReservationCollabLaterListViewModel. Six ObservableBoolean fields of the model drive the
 * visibility of the network error view and the two swipe-refresh layouts, their refreshing
 * spinners, and a stop-scroll switch on the recycler view. Setting the model, or a change in a
 * watched observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the bits under the lock, reads only the values whose bits are set, and pushes them to
 * the views. Pulls on either swipe layout and taps on the retry control are routed back to the
 * model's onRefresh and onNetworkErrorViewRetryClick.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.common.custom.EmptyView;

import unnamed.BR;
import unnamed.EmptyViewBindingAdapter;
import unnamed.NetworkErrorViewBinder;
import unnamed.RecyclerViewBindingsKt;
import unnamed.SwipeRefreshBindingAdapter;

/**
 * Implements RefreshCallback so that the two OnRefreshListener instances can report back through
 * _internalCallbackOnRefresh with their own source id.
 */
public class FragmentSoundReservationCollabLaterBindingImpl extends FragmentSoundReservationCollabLaterBinding implements com.lorrevik.android.party.generated.callback.OnRefreshListener.RefreshCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds the six views through
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private NetworkErrorRetryListener mNetworkErrorRetryListener;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback10;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback9;

    public FragmentSoundReservationCollabLaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 here is the number of view slots, and mapBindings fills one array slot per view.
        // The private constructor casts the slots by index: 0 is the root, 1 the network error
        // view, 2 swipeRefresh, 3 the recycler view, 4 swipeEmptyRefresh and 5 the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSoundReservationCollabLaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the local observable field count, which matches slots 0–5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.lorrevik.android.common.custom.EmptyView) bindings[5]
            , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networkErrorView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeEmptyRefresh.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback10 = new com.lorrevik.android.party.generated.callback.OnRefreshListener(this, 2);
        mCallback9 = new com.lorrevik.android.party.generated.callback.OnRefreshListener(this, 1);
        // Queues the first bind with bit 0x80 so the one-time adapters and refresh listeners get
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits rather than OR-ing them in. Every read group's mask includes
                // 0x80, so this alone makes every value be read again; for example, 0x80 & 0xc1 =
                // 0x80, which is not zero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is accepted. Any other id returns false so the caller knows this
        // layout does not use that variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorrevik.android.party.ui.soundreservation.collablater.SoundReservationCollabLaterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.party.ui.soundreservation.collablater.SoundReservationCollabLaterListViewModel Viewmodel) {
        // The field is assigned before bit 0x40 is set so the next executeBindings reads the new
        // model. Bit 0x40 is in every read mask (0xc1 through 0xe0, and 0xc0), so all six
        // observables and the retry listener are re-read. The 0x80-only setup block does not run
        // again.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's viewmodel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slot n sets bit
        // 1 << n, and returning true tells the base class a rebind is needed.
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
        // An unknown slot causes no rebind.
        return false;
    }
    private boolean onChangeViewmodelShouldStopScroll(androidx.databinding.ObservableBoolean ViewmodelShouldStopScroll, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so only that id marks the value dirty; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only inside mask 0xc2, so this change re-reads and re-applies swipeRefresh's
     * visibility and nothing else.
     */
    private boolean onChangeViewmodelIsSwipeRefreshLayoutVisible(androidx.databinding.ObservableBoolean ViewmodelIsSwipeRefreshLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0xc4, so only swipeEmptyRefresh's visibility is redone.
     */
    private boolean onChangeViewmodelIsSwipeEmptyRefreshLayoutVisible(androidx.databinding.ObservableBoolean ViewmodelIsSwipeEmptyRefreshLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0xc8, so only the network error view's visibility is redone.
     */
    private boolean onChangeViewmodelIsNetworkErrorViewVisible(androidx.databinding.ObservableBoolean ViewmodelIsNetworkErrorViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only mask 0xd0, so only swipeRefresh's spinner state is redone.
     */
    private boolean onChangeViewmodelIsSwipeRefreshLayoutRefreshing(androidx.databinding.ObservableBoolean ViewmodelIsSwipeRefreshLayoutRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches only mask 0xe0, so only swipeEmptyRefresh's spinner state is redone.
     */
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
        // Bits are copied and cleared under the lock. A change that arrives while binding sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelShouldStopScrollGet = false;
        int viewmodelIsSwipeRefreshLayoutVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelIsSwipeRefreshLayoutVisible = null;
        androidx.databinding.ObservableBoolean viewmodelShouldStopScroll = null;
        int viewmodelIsSwipeEmptyRefreshLayoutVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelIsSwipeEmptyRefreshLayoutRefreshing = null;
        androidx.databinding.ObservableBoolean viewmodelIsSwipeRefreshLayoutRefreshing = null;
        androidx.databinding.ObservableBoolean viewmodelIsNetworkErrorViewVisible = null;
        // Read once, so every group below works from the same model even if setViewmodel runs
        // during this pass.
        com.lorrevik.android.party.ui.soundreservation.collablater.SoundReservationCollabLaterListViewModel viewmodel = mViewmodel;
        NetworkErrorRetryListener viewmodelOnNetworkErrorViewRetryClickKotlinJvmFunctionsUnitViewmodelNetworkErrorRetryListenerNull = null;
        int viewmodelIsNetworkErrorViewVisibleViewGONEViewVISIBLE = 0;
        boolean viewmodelIsSwipeEmptyRefreshLayoutRefreshingKotlinJvmFunctionsUnitViewmodelSwipeEmptyRefreshRefreshingNull = false;
        androidx.databinding.ObservableBoolean viewmodelIsSwipeEmptyRefreshLayoutVisible = null;
        boolean viewmodelIsSwipeRefreshLayoutRefreshingKotlinJvmFunctionsUnitViewmodelSwipeRefreshRefreshingNull = false;

        // 0xff covers input bits 0–7 only; bits 8–13 are set just on the local copy further down.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is this value's own bit 0x1 plus 0x40 (new model) and 0x80 (full invalidate).
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewmodel != null ? viewmodel.shouldStopScroll : null
                    viewmodelShouldStopScroll = ((viewmodel) != null) ? viewmodel.getShouldStopScroll() : null;
                    // Moves the slot-0 listener to the current observable, or drops it when the
                    // observable is null, so later set calls arrive at onFieldChange case 0.
                    updateRegistration(0, viewmodelShouldStopScroll);


                    // read viewmodel.shouldStopScroll.get()
                    viewmodelShouldStopScrollGet = (viewmodelShouldStopScroll != null) ? viewmodelShouldStopScroll.get() : false;
            }
            // With a null model, the observable is null and the view falls back to GONE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewmodel != null ? viewmodel.isSwipeRefreshLayoutVisible : null
                    viewmodelIsSwipeRefreshLayoutVisible = ((viewmodel) != null) ? viewmodel.isSwipeRefreshLayoutVisible() : null;
                    updateRegistration(1, viewmodelIsSwipeRefreshLayoutVisible);


                    // read viewmodel.isSwipeRefreshLayoutVisible.get()
                    boolean viewmodelIsSwipeRefreshLayoutVisibleGet = (viewmodelIsSwipeRefreshLayoutVisible != null) ? viewmodelIsSwipeRefreshLayoutVisible.get() : false;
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
            // Same pattern for the empty-state swipe layout, under bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewmodel != null ? viewmodel.isSwipeEmptyRefreshLayoutVisible : null
                    viewmodelIsSwipeEmptyRefreshLayoutVisible = ((viewmodel) != null) ? viewmodel.isSwipeEmptyRefreshLayoutVisible() : null;
                    updateRegistration(2, viewmodelIsSwipeEmptyRefreshLayoutVisible);


                    // read viewmodel.isSwipeEmptyRefreshLayoutVisible.get()
                    boolean viewmodelIsSwipeEmptyRefreshLayoutVisibleGet = (viewmodelIsSwipeEmptyRefreshLayoutVisible != null) ? viewmodelIsSwipeEmptyRefreshLayoutVisible.get() : false;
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
            // Same pattern for the network error view, under bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewmodel != null ? viewmodel.isNetworkErrorViewVisible : null
                    viewmodelIsNetworkErrorViewVisible = ((viewmodel) != null) ? viewmodel.isNetworkErrorViewVisible() : null;
                    updateRegistration(3, viewmodelIsNetworkErrorViewVisible);


                    // read viewmodel.isNetworkErrorViewVisible.get()
                    boolean viewmodelIsNetworkErrorViewVisibleGet = (viewmodelIsNetworkErrorViewVisible != null) ? viewmodelIsNetworkErrorViewVisible.get() : false;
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
            // 0xd0 is bit 0x10 plus 0x40 and 0x80. A null model yields false, so the spinner is
            // turned off.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewmodel != null ? viewmodel.isSwipeRefreshLayoutRefreshing : null
                    viewmodelIsSwipeRefreshLayoutRefreshing = ((viewmodel) != null) ? viewmodel.isSwipeRefreshLayoutRefreshing() : null;
                    updateRegistration(4, viewmodelIsSwipeRefreshLayoutRefreshing);


                    // read viewmodel.isSwipeRefreshLayoutRefreshing.get()
                    viewmodelIsSwipeRefreshLayoutRefreshingKotlinJvmFunctionsUnitViewmodelSwipeRefreshRefreshingNull = (viewmodelIsSwipeRefreshLayoutRefreshing != null) ? viewmodelIsSwipeRefreshLayoutRefreshing.get() : false;
            }
            // 0xe0 is bit 0x20 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewmodel != null ? viewmodel.isSwipeEmptyRefreshLayoutRefreshing : null
                    viewmodelIsSwipeEmptyRefreshLayoutRefreshing = ((viewmodel) != null) ? viewmodel.isSwipeEmptyRefreshLayoutRefreshing() : null;
                    updateRegistration(5, viewmodelIsSwipeEmptyRefreshLayoutRefreshing);


                    // read viewmodel.isSwipeEmptyRefreshLayoutRefreshing.get()
                    viewmodelIsSwipeEmptyRefreshLayoutRefreshingKotlinJvmFunctionsUnitViewmodelSwipeEmptyRefreshRefreshingNull = (viewmodelIsSwipeEmptyRefreshLayoutRefreshing != null) ? viewmodelIsSwipeEmptyRefreshLayoutRefreshing.get() : false;
            }
            // No observable feeds the retry listener, so only a new model or a full invalidate
            // (0xc0) rebuilds it. One NetworkErrorRetryListener is created lazily and reused;
            // setValue points it at the model. A null model gives a null listener.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelNull = (viewmodel) != null;


                // read viewmodelNull ? (viewmodel::onNetworkErrorViewRetryClick) : (KotlinJvmFunctionsUnitViewmodelNetworkErrorRetryListenerNull)
                viewmodelOnNetworkErrorViewRetryClickKotlinJvmFunctionsUnitViewmodelNetworkErrorRetryListenerNull = ((viewmodelNull) ? (((this.mNetworkErrorRetryListener == null) ? (this.mNetworkErrorRetryListener = new NetworkErrorRetryListener()) : this.mNetworkErrorRetryListener).setValue(viewmodel)) : (null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                // Runs only under bit 0x80, meaning the first bind or invalidateAll. The empty
                // type, colour schemes and refresh listeners do not depend on the model; the
                // listeners look up mViewmodel only when a pull happens.
                EmptyViewBindingAdapter.setEmptyType(this.emptyView, EmptyView.EmptyViewType.COLLAB_LATER_NO_SOUND);
                SwipeRefreshBindingAdapter.setDefaultColorScheme(this.swipeEmptyRefresh, true);
                this.swipeEmptyRefresh.setOnRefreshListener(mCallback10);
                SwipeRefreshBindingAdapter.setDefaultColorScheme(this.swipeRefresh, true);
                this.swipeRefresh.setOnRefreshListener(mCallback9);
        }
        // View writes come after all reads. Each is guarded by the same mask as its read, so an
        // unchanged value is not pushed again.
        if ((dirtyFlags & 0xc8L) != 0) {

                this.networkErrorView.setVisibility(viewmodelIsNetworkErrorViewVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // Receives null when there is no model, which clears the retry handler.
                NetworkErrorViewBinder.setRetryListener(this.networkErrorView, viewmodelOnNetworkErrorViewRetryClickKotlinJvmFunctionsUnitViewmodelNetworkErrorRetryListenerNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // false, including the null-model case, is passed through as well.
                RecyclerViewBindingsKt.stopScrolling(this.recyclerView, viewmodelShouldStopScrollGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                this.swipeEmptyRefresh.setVisibility(viewmodelIsSwipeEmptyRefreshLayoutVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // Spinner state for the empty-state layout; it is false when the model or its
                // observable is null.
                SwipeRefreshBindingAdapter.setRefreshing(this.swipeEmptyRefresh, viewmodelIsSwipeEmptyRefreshLayoutRefreshingKotlinJvmFunctionsUnitViewmodelSwipeEmptyRefreshRefreshingNull);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                this.swipeRefresh.setVisibility(viewmodelIsSwipeRefreshLayoutVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // Spinner state for the list layout, set after its visibility has been applied.
                SwipeRefreshBindingAdapter.setRefreshing(this.swipeRefresh, viewmodelIsSwipeRefreshLayoutRefreshingKotlinJvmFunctionsUnitViewmodelSwipeRefreshRefreshingNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewmodel
        com.lorrevik.android.party.ui.soundreservation.collablater.SoundReservationCollabLaterListViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Both source ids lead to the same onRefresh call. A pull while no model is set is
        // ignored, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != null;
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onRefresh();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != null;
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onRefresh();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class NetworkErrorRetryListener implements com.lorrevik.android.common.custom.NetworkErrorView.RetryListener{
        public com.lorrevik.android.party.ui.soundreservation.collablater.SoundReservationCollabLaterListViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setRetryListener to clear it.
         */
        public NetworkErrorRetryListener setValue(com.lorrevik.android.party.ui.soundreservation.collablater.SoundReservationCollabLaterListViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onRetry() {
            // Calls the model most recently given to setValue.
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
        flag 7 (0x80L): null
        flag 8 (0x100L): viewmodel.isNetworkErrorViewVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.isNetworkErrorViewVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.isSwipeEmptyRefreshLayoutVisible ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.isSwipeEmptyRefreshLayoutVisible ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewmodel.isSwipeRefreshLayoutVisible ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewmodel.isSwipeRefreshLayoutVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
