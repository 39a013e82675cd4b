/*
 * Drives the channel list screen from a ChannelListViewModel. Four ObservableBoolean fields of the
 * model control four things: network error view visibility, the refresh spinner, scroll stopping,
 * and swipe layout visibility. The model also supplies the retry action. A new model or a change
 * in those observables sets bits in mDirtyFlags and requests a rebind, and executeBindings then
 * rereads only the affected values and applies them. Input flows back the other way: a swipe to
 * refresh reaches _internalCallbackOnRefresh through mCallback3, and a retry tap reaches the model
 * through RetryClickListener.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.NetworkErrorViewBinder;
import unnamed.RecyclerViewBindingsKt;
import unnamed.SwipeRefreshBindingAdapter;

public class FragmentChannelListBindingImpl extends FragmentChannelListBinding implements com.lorrevik.android.party.generated.callback.OnRefreshListener.RefreshCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: mapBindings fills slots 0 to 3 from the layout on its own.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.lorrevik.android.common.custom.NetworkErrorView mboundView1;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;

    // OnClickListeners, OnCheckedChangeListeners, etc.
    private RetryClickListener mRetryClickListener;

    // Listener Stub Implementations
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;


    public FragmentChannelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChannelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching cases 0 to 3 in onFieldChange. Slot 3 is the RecyclerView.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorrevik.android.common.custom.NetworkErrorView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lorrevik.android.party.generated.callback.OnRefreshListener(this, 1);
        // Marks everything dirty, so the first pass reads all values and attaches the refresh
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x40. That bit is part of every mask in
                // executeBindings (0x6f, 0x61, 0x62, 0x64, 0x60, 0x68 and 0x40), so the next pass
                // redoes all work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewType or viewmodel.
        if (BR.viewType == variableId) {
            setViewType((com.lorrevik.android.common.custom.EmptyView.EmptyViewType) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorrevik.android.party.ui.channellist.ChannelListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewType(@Nullable com.lorrevik.android.common.custom.EmptyView.EmptyViewType ViewType) {
        // Only stores the value. No dirty bit is set, and executeBindings does not read mViewType.
        this.mViewType = ViewType;
    }
    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.party.ui.channellist.ChannelListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is inside the masks 0x61, 0x62, 0x64, 0x68 and 0x60, so a new model makes every
            // observable be reread and the retry listener be rebuilt.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration: 0 is networkErrorViewVisibility, 1 is
        // swipeRefreshLayoutIsRefreshing, 2 is shouldStopScroll and 3 is
        // swipeRefreshLayoutVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNetworkErrorViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelSwipeRefreshLayoutIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelShouldStopScroll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelSwipeRefreshLayoutVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNetworkErrorViewVisibility(androidx.databinding.ObservableBoolean Viewmodel_networkErrorViewVisibility, int fieldId) {
        // Only the whole-object change id counts. Other ids return false and trigger no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewmodelSwipeRefreshLayoutIsRefreshing(androidx.databinding.ObservableBoolean Viewmodel_swipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewmodelShouldStopScroll(androidx.databinding.ObservableBoolean Viewmodel_shouldStopScroll, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewmodelSwipeRefreshLayoutVisibility(androidx.databinding.ObservableBoolean Viewmodel_swipeRefreshLayoutVisibility, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so bits set during this pass wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelNetworkErrorViewVisibility = null;
        boolean viewmodelSwipeRefreshLayoutIsRefreshingGet = false;
        int viewmodelNetworkErrorViewVisibilityViewVisible = 0;
        androidx.databinding.ObservableBoolean viewmodelShouldStopScroll = null;
        int viewmodelSwipeRefreshLayoutVisibilityViewVisible = 0;
        boolean viewmodelShouldStopScrollGet = false;
        com.lorrevik.android.party.ui.channellist.ChannelListViewModel viewmodel = mViewmodel;
        boolean viewmodelNetworkErrorViewVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewmodelSwipeRefreshLayoutVisibility = null;
        boolean viewmodelSwipeRefreshLayoutVisibilityGet = false;
        com.lorrevik.android.common.custom.NetworkErrorView.RetryListener viewmodelOnNetworkErrorViewRetryClickJavaLangObjectNullViewmodel = null;
        androidx.databinding.ObservableBoolean viewmodelSwipeRefreshLayoutIsRefreshing = null;

        // 0x6f joins bits 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40. Without any of them, the model is not
        // touched.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: the error view observable changes and sets 0x1. Only this block and its
            // visibility write run, because 0x1 matches 0x61 and no other mask.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.networkErrorViewVisibility
                        viewmodelNetworkErrorViewVisibility = viewmodel.getNetworkErrorViewVisibility();
                    }
                    // Registers even when null, which drops the listener on the old observable in
                    // slot 0.
                    updateRegistration(0, viewmodelNetworkErrorViewVisibility);


                    // A null model or observable gives false, which maps to View.GONE.
                    if (viewmodelNetworkErrorViewVisibility != null) {
                        // read viewmodel.networkErrorViewVisibility.get()
                        viewmodelNetworkErrorViewVisibilityGet = viewmodelNetworkErrorViewVisibility.get();
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewmodelNetworkErrorViewVisibilityGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelNetworkErrorViewVisibilityViewVisible = ((viewmodelNetworkErrorViewVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The refreshing flag is passed on as is, with no visibility mapping.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.swipeRefreshLayoutIsRefreshing
                        viewmodelSwipeRefreshLayoutIsRefreshing = viewmodel.getSwipeRefreshLayoutIsRefreshing();
                    }
                    updateRegistration(1, viewmodelSwipeRefreshLayoutIsRefreshing);


                    if (viewmodelSwipeRefreshLayoutIsRefreshing != null) {
                        // read viewmodel.swipeRefreshLayoutIsRefreshing.get()
                        viewmodelSwipeRefreshLayoutIsRefreshingGet = viewmodelSwipeRefreshLayoutIsRefreshing.get();
                    }
            }
            // Stays false when the model or its field is null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.shouldStopScroll
                        viewmodelShouldStopScroll = viewmodel.getShouldStopScroll();
                    }
                    updateRegistration(2, viewmodelShouldStopScroll);


                    if (viewmodelShouldStopScroll != null) {
                        // read viewmodel.shouldStopScroll.get()
                        viewmodelShouldStopScrollGet = viewmodelShouldStopScroll.get();
                    }
            }
            // The retry action depends only on the model, so only a new model (0x20) or a full
            // refresh (0x40) rebuilds it. With a null model it stays null.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel::onNetworkErrorViewRetryClick
                        viewmodelOnNetworkErrorViewRetryClickJavaLangObjectNullViewmodel = (((mRetryClickListener == null) ? (mRetryClickListener = new RetryClickListener()) : mRetryClickListener).withViewModel(viewmodel));
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.swipeRefreshLayoutVisibility
                        viewmodelSwipeRefreshLayoutVisibility = viewmodel.getSwipeRefreshLayoutVisibility();
                    }
                    // Slot 3 follows the swipe layout's visibility.
                    updateRegistration(3, viewmodelSwipeRefreshLayoutVisibility);


                    if (viewmodelSwipeRefreshLayoutVisibility != null) {
                        // read viewmodel.swipeRefreshLayoutVisibility.get()
                        viewmodelSwipeRefreshLayoutVisibilityGet = viewmodelSwipeRefreshLayoutVisibility.get();
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewmodelSwipeRefreshLayoutVisibilityGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewmodel.swipeRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelSwipeRefreshLayoutVisibilityViewVisible = ((viewmodelSwipeRefreshLayoutVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Shows the network error view or removes it from layout.
            this.mboundView1.setVisibility(viewmodelNetworkErrorViewVisibilityViewVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Hands the retry listener to the error view. It is null when no model is bound.
            NetworkErrorViewBinder.setRetryListener(this.mboundView1, viewmodelOnNetworkErrorViewRetryClickJavaLangObjectNullViewmodel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setVisibility(viewmodelSwipeRefreshLayoutVisibilityViewVisible);
        }
        // Only a full refresh sets 0x40, so the refresh setup and listener are attached once per
        // invalidateAll, not on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            SwipeRefreshBindingAdapter.setUp(this.mboundView2, true);
            this.mboundView2.setOnRefreshListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Starts or stops the refresh spinner.
            SwipeRefreshBindingAdapter.setRefreshing(this.mboundView2, viewmodelSwipeRefreshLayoutIsRefreshingGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives false when the model or the shouldStopScroll field is null.
            RecyclerViewBindingsKt.stopScrolling(this.recyclerView, viewmodelShouldStopScrollGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewmodel
        com.lorrevik.android.party.ui.channellist.ChannelListViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The model is read when the swipe happens, so a refresh with no model bound does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.networkErrorViewVisibility
        flag 1 (0x2L): viewmodel.swipeRefreshLayoutIsRefreshing
        flag 2 (0x4L): viewmodel.shouldStopScroll
        flag 3 (0x8L): viewmodel.swipeRefreshLayoutVisibility
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewmodel.swipeRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.swipeRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static class RetryClickListener implements com.lorrevik.android.common.custom.NetworkErrorView.RetryListener{
        /**
         * Set by withViewModel on each bind that has a model, and read when retry is tapped.
         */
        public com.lorrevik.android.party.ui.channellist.ChannelListViewModel value;
        public RetryClickListener withViewModel(com.lorrevik.android.party.ui.channellist.ChannelListViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller passes no listener on to the view.
            return (value == null) ? null : this;
        }
        @Override
        public void onRetry() {
            // Calls whichever model was stored by the latest withViewModel call.
            this.value.onNetworkErrorViewRetryClick();
        }
    }
}
