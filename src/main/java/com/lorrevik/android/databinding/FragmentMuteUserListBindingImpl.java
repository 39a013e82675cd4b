/*
 * Connects a list screen's layout to a MuteUserListViewModel. It holds the layout's views, watches
 * ten observable values on the view model, and pushes their current values into view visibility,
 * refresh spinners and RecyclerView scroll hooks. Changes enter through setViewmodel or
 * onFieldChange, which set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the instance lock and updates only the views whose bits are set.
 * Events flow the other way: both swipe layouts report refreshes through
 * _internalCallbackOnRefresh, and three small listener classes forward toolbar clicks, load-more
 * and retry events to the current view model.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.R;
import unnamed.EndlessScrollBindingsKt;
import unnamed.NetworkErrorViewBinder;
import unnamed.RecyclerViewBindingsKt;
import unnamed.ScrollLoadMoreListener;
import unnamed.SwipeRefreshBindingAdapter;
import unnamed.ToolbarBindings;

/**
 * Implements RefreshCallback so the two OnRefreshListener objects built in the constructor can
 * report back here with their source id, 1 or 2.
 */
public class FragmentMuteUserListBindingImpl extends FragmentMuteUserListBinding implements com.lorrevik.android.generated.callback.OnRefreshListener.RefreshCallback {

    /**
     * Describes the one included layout: slot 3 of the bindings array is the FrameLayout that
     * hosts drop_shadow_view, and that layout's binding is placed in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; mapping stores the status bar view in slot
     * 11 and the app bar layout in slot 12, which the constructor then passes to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 is the size of the bindings array: slots 0 to 9 hold tagged views, slot 10 the
        // included binding, and slots 11 and 12 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3,
            new String[] {"drop_shadow_view"},
            new int[] {10},
            new int[] {R.layout.drop_shadow_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 11);
        sViewsWithIds.put(R.id.app_bar_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Parent of the included drop shadow layout; its tag is cleared, but no value is ever bound to
     * it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Binding of the included drop shadow layout, taken from slot 10; its invalidation, pending
     * state, lifecycle owner and execution are all driven from this binding.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView31;
    // variables
    private NavigationClickListener mViewmodelNavigationOnClickAndroidViewViewOnClickListener;
    /**
     * Cached listener stubs, created on first use in executeBindings and re-pointed at each new
     * view model through setValue rather than allocated again.
     */
    private LoadMoreListener mViewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener;
    private NetworkErrorRetryListener mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener;
    // listeners

    // refresh callback of swipeEmptyRefresh (source id 2)
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;
    // refresh callback of swipeRefresh (source id 1)
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    // General
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel.networkErrorViewVisibility
        flag 1 (0x2L): viewmodel.swipeRefreshLayoutIsRefreshing
        flag 2 (0x4L): viewmodel.premiumEmptyVisibility
        flag 3 (0x8L): viewmodel.swipeEmptyRefreshLayoutVisibility
        flag 4 (0x10L): viewmodel.swipeRefreshLayoutVisibility
        flag 5 (0x20L): viewmodel.swipeEmptyRefreshLayoutIsRefreshing
        flag 6 (0x40L): viewmodel.progressBarVisibility
        flag 7 (0x80L): viewmodel.updateScrollListener
        flag 8 (0x100L): viewmodel.shouldStopScroll
        flag 9 (0x200L): viewmodel.resetScrollListener
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): full rebind
    flag mapping end*/

    public FragmentMuteUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root's views into a 13-slot array, using sIncludes for the included
        // layout and sViewsWithIds for id-only views, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each field below is read from a fixed slot of the mapped array, so these slot numbers must
     * agree with sIncludes and sViewsWithIds.
     */
    private FragmentMuteUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding can watch, matching local field
        // ids 0 to 9 in onFieldChange and updateRegistration; each cast pulls one named view from
        // its array slot.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.lorrevik.android.common.custom.EmptyView2) bindings[8]
            , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[4]
            , (com.lorrevik.android.common.custom.PremiumEmptyView) bindings[9]
            , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[2]
            , (com.lorrevik.android.common.custom.EndlessScrollRecyclerView) bindings[6]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The tags used to locate views during mapping are cleared once each view is held in a
        // field.
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 10 holds the included drop shadow binding created during mapping.
        this.mboundView31 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[10];
        // Registers the included binding as a child so the base class manages it together with
        // this one.
        setContainedBinding(this.mboundView31);
        this.networkErrorView.setTag(null);
        this.premiumEmptyView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeEmptyRefresh.setTag(null);
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorrevik.android.generated.callback.OnRefreshListener(this, 2);
        // Source ids 1 and 2 come back as the argument of _internalCallbackOnRefresh and tell
        // which swipe layout fired. These listeners are attached to the views only during the
        // first full rebind.
        mCallback1 = new com.lorrevik.android.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x2000 is part of every
                // section mask tested in executeBindings, so every section runs anyway.
                mDirtyFlags = 0x2000L;
        }
        // The included binding keeps its own dirty state, so it gets its own full invalidation.
        mboundView31.invalidateAll();
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next frame fold into a single pass.
        requestRebind();
    }

    /**
     * Reports true while this binding or the included one has unapplied bits; the lock keeps the
     * read consistent with writers of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included binding still counts as pending here.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 14 premiumViewType, 21 viewType, 22 viewmodel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 14, 21 and 22, so the caller learns the variable is
        // not part of this layout. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (14 == variableId) {
            setPremiumViewType((com.lorrevik.android.common.custom.PremiumEmptyView.ViewType) variable);
        }
        else if (21 == variableId) {
            setViewType((com.lorrevik.android.common.custom.EmptyView2.EmptyView2Type) variable);
        }
        else if (22 == variableId) {
            setViewmodel((com.lorrevik.android.muteuserlist.MuteUserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPremiumViewType(@Nullable com.lorrevik.android.common.custom.PremiumEmptyView.ViewType PremiumViewType) {
        this.mPremiumViewType = PremiumViewType;
    }
    @Override
    public void setViewType(@Nullable com.lorrevik.android.common.custom.EmptyView2.EmptyView2Type ViewType) {
        this.mViewType = ViewType;
    }
    /**
     * Swapping the view model sets bit 0x1000, which is in every section mask of executeBindings.
     * As a result, every observable is read again from the new model and re-registered, and the
     * three listener stubs are re-pointed.
     */
    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.muteuserlist.MuteUserListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps bits already pending from observable changes, so those are applied in the
            // same pass.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding's variable 22 that it changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(22);
        // Only schedules executeBindings; the views change during that later pass, not inside this
        // call.
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the slot given
     * to updateRegistration, so case n maps to dirty bit 1 << n; for example, slot 6
     * (progressBarVisibility) maps to 0x40. Returning true makes the base class request a rebind,
     * and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNetworkErrorViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelSwipeRefreshLayoutIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelPremiumEmptyVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelSwipeEmptyRefreshLayoutVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelSwipeRefreshLayoutVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelSwipeEmptyRefreshLayoutIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelUpdateScrollListener((androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener>) object, fieldId);
            case 8 :
                return onChangeViewmodelShouldStopScroll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelResetScrollListener((androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewmodelNetworkErrorViewVisibility(androidx.databinding.ObservableBoolean ViewmodelNetworkErrorViewVisibility, int fieldId) {
        // Only a whole-value notification with field id 0, which is what ObservableBoolean and
        // ObservableField send from set, marks the bit. Any other field id is ignored, and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSwipeRefreshLayoutIsRefreshing(androidx.databinding.ObservableBoolean ViewmodelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPremiumEmptyVisibility(androidx.databinding.ObservableBoolean ViewmodelPremiumEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSwipeEmptyRefreshLayoutVisibility(androidx.databinding.ObservableBoolean ViewmodelSwipeEmptyRefreshLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSwipeRefreshLayoutVisibility(androidx.databinding.ObservableBoolean ViewmodelSwipeRefreshLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSwipeEmptyRefreshLayoutIsRefreshing(androidx.databinding.ObservableBoolean ViewmodelSwipeEmptyRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewmodelProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to ObservableField slots: setting a new listener on the field sends
     * field id 0, which sets 0x80.
     */
    private boolean onChangeViewmodelUpdateScrollListener(androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener> ViewmodelUpdateScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShouldStopScroll(androidx.databinding.ObservableBoolean ViewmodelShouldStopScroll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelResetScrollListener(androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener> ViewmodelResetScrollListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner, so both observe under one owner.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives refreshes from both swipe layouts: source 2 is swipeEmptyRefresh and source 1 is
     * swipeRefresh, and each one calls onRefresh on the current view model. A pull while no view
     * model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.lorrevik.android.muteuserlist.MuteUserListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                // Because mViewmodel was copied into a local first, a setViewmodel on another
                // thread cannot turn it null between this check and the call.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onRefresh();
                }
                break;
            }
            // Same path for the main list's swipe layout.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.lorrevik.android.muteuserlist.MuteUserListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.onRefresh();
                }
                break;
            }
        }
    }

    /**
     * Works in two phases. First it reads every value whose bit is set into locals and moves the
     * observable registrations; then it writes those locals to the views, again only for set bits.
     * It ends by executing the included binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodelNetworkErrorViewVisibilityGet
        boolean viewmodelNetworkErrorViewVisibilityGet = false;
        // viewmodel.shouldStopScroll
        androidx.databinding.ObservableBoolean viewmodelShouldStopScroll = null;
        // viewmodel.swipeRefreshLayoutIsRefreshing
        androidx.databinding.ObservableBoolean viewmodelSwipeRefreshLayoutIsRefreshing = null;
        // viewmodel.updateScrollListener
        androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener> viewmodelUpdateScrollListener = null;
        // viewmodel.swipeEmptyRefreshLayoutVisibility
        androidx.databinding.ObservableBoolean viewmodelSwipeEmptyRefreshLayoutVisibility = null;
        // viewmodelSwipeRefreshLayoutIsRefreshingGet
        boolean viewmodelSwipeRefreshLayoutIsRefreshingGet = false;
        // viewmodelPremiumEmptyVisibilityGet
        boolean viewmodelPremiumEmptyVisibilityGet = false;
        // viewmodelNetworkErrorViewVisibilityGetViewVISIBLEViewGONE
        int viewmodelNetworkErrorViewVisibilityGetViewVISIBLEViewGONE = 0;
        // viewmodelSwipeEmptyRefreshLayoutVisibilityGet
        boolean viewmodelSwipeEmptyRefreshLayoutVisibilityGet = false;
        // viewmodelSwipeEmptyRefreshLayoutVisibilityGetViewVISIBLEViewGONE
        int viewmodelSwipeEmptyRefreshLayoutVisibilityGetViewVISIBLEViewGONE = 0;
        // viewmodel.progressBarVisibility
        androidx.databinding.ObservableBoolean viewmodelProgressBarVisibility = null;
        // viewmodelProgressBarVisibilityGetViewVISIBLEViewGONE
        int viewmodelProgressBarVisibilityGetViewVISIBLEViewGONE = 0;
        // viewmodelSwipeEmptyRefreshLayoutIsRefreshingGet
        boolean viewmodelSwipeEmptyRefreshLayoutIsRefreshingGet = false;
        // viewmodelPremiumEmptyVisibilityGetViewVISIBLEViewGONE
        int viewmodelPremiumEmptyVisibilityGetViewVISIBLEViewGONE = 0;
        // viewmodelProgressBarVisibilityGet
        boolean viewmodelProgressBarVisibilityGet = false;
        // viewmodel.premiumEmptyVisibility
        androidx.databinding.ObservableBoolean viewmodelPremiumEmptyVisibility = null;
        // viewmodelSwipeRefreshLayoutVisibilityGetViewVISIBLEViewGONE
        int viewmodelSwipeRefreshLayoutVisibilityGetViewVISIBLEViewGONE = 0;
        // viewmodelShouldStopScrollGet
        boolean viewmodelShouldStopScrollGet = false;
        // viewmodel.resetScrollListener
        androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener> viewmodelResetScrollListener = null;
        // viewmodelUpdateScrollListenerGet
        com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener viewmodelUpdateScrollListenerGet = null;
        // viewmodelResetScrollListenerGet
        com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener viewmodelResetScrollListenerGet = null;
        // viewmodel.swipeRefreshLayoutVisibility
        androidx.databinding.ObservableBoolean viewmodelSwipeRefreshLayoutVisibility = null;
        // viewmodel.networkErrorViewVisibility
        androidx.databinding.ObservableBoolean viewmodelNetworkErrorViewVisibility = null;
        // viewmodelSwipeRefreshLayoutVisibilityGet
        boolean viewmodelSwipeRefreshLayoutVisibilityGet = false;
        // viewmodel.swipeEmptyRefreshLayoutIsRefreshing
        androidx.databinding.ObservableBoolean viewmodelSwipeEmptyRefreshLayoutIsRefreshing = null;
        // viewmodel
        com.lorrevik.android.muteuserlist.MuteUserListViewModel viewmodel = mViewmodel;
        // viewmodelNavigationOnClickAndroidViewViewOnClickListener
        NavigationClickListener viewmodelNavigationOnClickAndroidViewViewOnClickListener = null;
        // viewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener
        LoadMoreListener viewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener = null;
        // viewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener
        NetworkErrorRetryListener viewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener = null;

        // 0x33ff covers bits 0 to 9 plus the view-model and full-rebind bits. If none of them is
        // set, nothing is read, every view write below is skipped too, and only the included
        // binding's pass remains.
        if ((dirtyFlags & 0x33ffL) != 0) {


            // Each section tests its own bit together with 0x3000, so it runs when its observable
            // fired, when the view model changed, or on a full rebind. Example: a change to
            // networkErrorViewVisibility alone leaves flags at 0x1, and 0x1 & 0x3001 is non-zero,
            // so only this section and its matching view write run.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // With no view model the observable stays null, so the registration below is
                    // dropped and the boolean keeps its default false, which maps to GONE.
                    if (viewmodel != null) {
                        // read viewmodel.networkErrorViewVisibility
                        viewmodelNetworkErrorViewVisibility = viewmodel.getNetworkErrorViewVisibility();
                    }
                    // Moves slot 0's listener onto the observable just read and drops any listener
                    // on the previous model's observable; passing null only drops it.
                    updateRegistration(0, viewmodelNetworkErrorViewVisibility);


                    if (viewmodelNetworkErrorViewVisibility != null) {
                        // read viewmodel.networkErrorViewVisibility.get()
                        viewmodelNetworkErrorViewVisibilityGet = viewmodelNetworkErrorViewVisibility.get();
                    }
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewmodelNetworkErrorViewVisibilityGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelNetworkErrorViewVisibilityGetViewVISIBLEViewGONE = ((viewmodelNetworkErrorViewVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 1 holds the main swipe layout's refreshing state; it stays false when the view
            // model or its observable is null.
            if ((dirtyFlags & 0x3002L) != 0) {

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
            // The listener stubs depend only on the view model itself, so they are rebuilt only
            // for bit 0x1000 or a full rebind, never for a single observable change. With a null
            // view model the three locals stay null.
            if ((dirtyFlags & 0x3000L) != 0) {

                // Each stub is allocated once and kept in its field; setValue re-points it at the
                // current view model and returns it for the local.
                if (viewmodel != null) {
                    // read viewmodel::navigationOnClick
                    viewmodelNavigationOnClickAndroidViewViewOnClickListener = (((mViewmodelNavigationOnClickAndroidViewViewOnClickListener == null) ? (mViewmodelNavigationOnClickAndroidViewViewOnClickListener = new NavigationClickListener()) : mViewmodelNavigationOnClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onScrollLoadMore
                    viewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener = (((mViewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener == null) ? (mViewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener = new LoadMoreListener()) : mViewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener).setValue(viewmodel));
                    // read viewmodel::onNetworkErrorViewRetryClick
                    viewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener = (((mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener == null) ? (mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener = new NetworkErrorRetryListener()) : mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener).setValue(viewmodel));
                }
            }
            // Slot 2 drives the premium empty view's visibility: true maps to VISIBLE, and false
            // or a missing observable maps to GONE.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.premiumEmptyVisibility
                        viewmodelPremiumEmptyVisibility = viewmodel.getPremiumEmptyVisibility();
                    }
                    updateRegistration(2, viewmodelPremiumEmptyVisibility);


                    if (viewmodelPremiumEmptyVisibility != null) {
                        // read viewmodel.premiumEmptyVisibility.get()
                        viewmodelPremiumEmptyVisibilityGet = viewmodelPremiumEmptyVisibility.get();
                    }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewmodelPremiumEmptyVisibilityGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewmodel.premiumEmptyVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelPremiumEmptyVisibilityGetViewVISIBLEViewGONE = ((viewmodelPremiumEmptyVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3 holds the visibility of the swipeEmptyRefresh layout, using the same
            // true-to-VISIBLE, otherwise-GONE mapping.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.swipeEmptyRefreshLayoutVisibility
                        viewmodelSwipeEmptyRefreshLayoutVisibility = viewmodel.getSwipeEmptyRefreshLayoutVisibility();
                    }
                    updateRegistration(3, viewmodelSwipeEmptyRefreshLayoutVisibility);


                    if (viewmodelSwipeEmptyRefreshLayoutVisibility != null) {
                        // read viewmodel.swipeEmptyRefreshLayoutVisibility.get()
                        viewmodelSwipeEmptyRefreshLayoutVisibilityGet = viewmodelSwipeEmptyRefreshLayoutVisibility.get();
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewmodelSwipeEmptyRefreshLayoutVisibilityGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewmodel.swipeEmptyRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelSwipeEmptyRefreshLayoutVisibilityGetViewVISIBLEViewGONE = ((viewmodelSwipeEmptyRefreshLayoutVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 4 holds the visibility of the main list's swipe layout.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.swipeRefreshLayoutVisibility
                        viewmodelSwipeRefreshLayoutVisibility = viewmodel.getSwipeRefreshLayoutVisibility();
                    }
                    updateRegistration(4, viewmodelSwipeRefreshLayoutVisibility);


                    if (viewmodelSwipeRefreshLayoutVisibility != null) {
                        // read viewmodel.swipeRefreshLayoutVisibility.get()
                        viewmodelSwipeRefreshLayoutVisibilityGet = viewmodelSwipeRefreshLayoutVisibility.get();
                    }
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewmodelSwipeRefreshLayoutVisibilityGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewmodel.swipeRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelSwipeRefreshLayoutVisibilityGetViewVISIBLEViewGONE = ((viewmodelSwipeRefreshLayoutVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5 holds the refreshing state of the swipeEmptyRefresh layout.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.swipeEmptyRefreshLayoutIsRefreshing
                        viewmodelSwipeEmptyRefreshLayoutIsRefreshing = viewmodel.getSwipeEmptyRefreshLayoutIsRefreshing();
                    }
                    updateRegistration(5, viewmodelSwipeEmptyRefreshLayoutIsRefreshing);


                    if (viewmodelSwipeEmptyRefreshLayoutIsRefreshing != null) {
                        // read viewmodel.swipeEmptyRefreshLayoutIsRefreshing.get()
                        viewmodelSwipeEmptyRefreshLayoutIsRefreshingGet = viewmodelSwipeEmptyRefreshLayoutIsRefreshing.get();
                    }
            }
            // Slot 6 holds the progress bar's visibility.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progressBarVisibility
                        viewmodelProgressBarVisibility = viewmodel.getProgressBarVisibility();
                    }
                    updateRegistration(6, viewmodelProgressBarVisibility);


                    if (viewmodelProgressBarVisibility != null) {
                        // read viewmodel.progressBarVisibility.get()
                        viewmodelProgressBarVisibilityGet = viewmodelProgressBarVisibility.get();
                    }
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewmodelProgressBarVisibilityGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewmodel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelProgressBarVisibilityGetViewVISIBLEViewGONE = ((viewmodelProgressBarVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slots 7 and 9 carry listener objects rather than booleans; the held value, possibly
            // null, is passed unchanged to the RecyclerView adapters below.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.updateScrollListener
                        viewmodelUpdateScrollListener = viewmodel.getUpdateScrollListener();
                    }
                    updateRegistration(7, viewmodelUpdateScrollListener);


                    if (viewmodelUpdateScrollListener != null) {
                        // read viewmodel.updateScrollListener.get()
                        viewmodelUpdateScrollListenerGet = viewmodelUpdateScrollListener.get();
                    }
            }
            // Slot 8 says whether the RecyclerView should stop scrolling; it is false when nothing
            // is set.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.shouldStopScroll
                        viewmodelShouldStopScroll = viewmodel.getShouldStopScroll();
                    }
                    updateRegistration(8, viewmodelShouldStopScroll);


                    if (viewmodelShouldStopScroll != null) {
                        // read viewmodel.shouldStopScroll.get()
                        viewmodelShouldStopScrollGet = viewmodelShouldStopScroll.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resetScrollListener
                        viewmodelResetScrollListener = viewmodel.getResetScrollListener();
                    }
                    updateRegistration(9, viewmodelResetScrollListener);


                    if (viewmodelResetScrollListener != null) {
                        // read viewmodel.resetScrollListener.get()
                        viewmodelResetScrollListenerGet = viewmodelResetScrollListener.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

            // Runs only on a full rebind. Both empty views get fixed types, both swipe layouts get
            // their style, and the constructor's refresh callbacks are attached once; later passes
            // never touch these again.
            this.emptyView.setViewType(com.lorrevik.android.common.custom.EmptyView2.EmptyView2Type.MUTE_USER);
            this.premiumEmptyView.setViewType(com.lorrevik.android.common.custom.PremiumEmptyView.ViewType.MUTE_USER);
            // The style is applied to both swipe layouts, with the same true argument, only here.
            SwipeRefreshBindingAdapter.applyStyle(this.swipeEmptyRefresh, true);
            // mCallback2 reports source id 2, so pulls on this layout reach case 2 of
            // _internalCallbackOnRefresh.
            this.swipeEmptyRefresh.setOnRefreshListener(mCallback2);
            SwipeRefreshBindingAdapter.applyStyle(this.swipeRefresh, true);
            this.swipeRefresh.setOnRefreshListener(mCallback1);
        }
        // Each write is guarded by the same mask as the section that computed its value, so a
        // local is used only in a pass where it was freshly computed.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.networkErrorView.setVisibility(viewmodelNetworkErrorViewVisibilityGetViewVISIBLEViewGONE);
        }
        // The toolbar, load-more and network retry listeners are bound again together whenever the
        // view model changes or on a full rebind.
        if ((dirtyFlags & 0x3000L) != 0) {

            // All three receive null when the view model is null, because the stub locals are
            // filled only for a non-null model.
            NetworkErrorViewBinder.setRetryListener(this.networkErrorView, viewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener);
            EndlessScrollBindingsKt.bindScrollLoadMore(this.recyclerView, viewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener);
            ToolbarBindings.bindNavigationOnClick(this.toolbar, viewmodelNavigationOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.premiumEmptyView.setVisibility(viewmodelPremiumEmptyVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.progressBar.setVisibility(viewmodelProgressBarVisibilityGetViewVISIBLEViewGONE);
        }
        // The slot 7 and slot 9 listeners go to the same RecyclerView through separate adapters,
        // each only when its own bit is set.
        if ((dirtyFlags & 0x3080L) != 0) {

            EndlessScrollBindingsKt.bindUpdateScrollListener(this.recyclerView, viewmodelUpdateScrollListenerGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            EndlessScrollBindingsKt.bindResetScrollListener(this.recyclerView, viewmodelResetScrollListenerGet);
        }
        // When their bits are set in the same pass, stop-scroll is applied after both scroll
        // listeners.
        if ((dirtyFlags & 0x3100L) != 0) {

            RecyclerViewBindingsKt.stopScrolling(this.recyclerView, viewmodelShouldStopScrollGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.swipeEmptyRefresh.setVisibility(viewmodelSwipeEmptyRefreshLayoutVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            SwipeRefreshBindingAdapter.setRefreshing(this.swipeEmptyRefresh, viewmodelSwipeEmptyRefreshLayoutIsRefreshingGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.swipeRefresh.setVisibility(viewmodelSwipeRefreshLayoutVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            SwipeRefreshBindingAdapter.setRefreshing(this.swipeRefresh, viewmodelSwipeRefreshLayoutIsRefreshingGet);
        }
        // Always runs, even when this binding had no bits set, so the included binding can apply
        // its own pending changes.
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    public static class NavigationClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, set through setValue on each rebind that
         * involves the view model.
         */
        public com.lorrevik.android.muteuserlist.MuteUserListViewModel value;
        public NavigationClickListener setValue(com.lorrevik.android.muteuserlist.MuteUserListViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the binding passes null to the view instead
            // of a stub with no target; otherwise it returns itself.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view unchanged to the view model.
            this.value.navigationOnClick(view); 
        }
    }
    /**
     * Forwards the RecyclerView's load-more signal to onScrollLoadMore on the current view model.
     */
    public static class LoadMoreListener implements ScrollLoadMoreListener{
        public com.lorrevik.android.muteuserlist.MuteUserListViewModel value;
        @Override
        public void onLoadMore() {
            this.value.onScrollLoadMore(); 
        }
        /**
         * Same null rule as the other stubs: null in, null out; otherwise it returns itself.
         */
        public LoadMoreListener setValue(com.lorrevik.android.muteuserlist.MuteUserListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards retry taps from the network error view to onNetworkErrorViewRetryClick on the
     * current view model.
     */
    public static class NetworkErrorRetryListener implements com.lorrevik.android.common.custom.NetworkErrorView.RetryListener{
        public com.lorrevik.android.muteuserlist.MuteUserListViewModel value;
        @Override
        public void onRetry() {
            this.value.onNetworkErrorViewRetryClick(); 
        }
        public NetworkErrorRetryListener setValue(com.lorrevik.android.muteuserlist.MuteUserListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
