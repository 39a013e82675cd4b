/*
 * Connects a FavoriteUserListViewModel to the views of a favorite-user list layout, keeping their
 * visibility, refresh spinners, scroll hooks and click handlers in step with observable values on
 * the view model. The constructor finds the views through mapBindings, wires two pull-to-refresh
 * callbacks and calls invalidateAll, which marks all bindings dirty and schedules a pass. Changes
 * arrive through setViewmodel or through onFieldChange, and each sets bits in the shared
 * mDirtyFlags under a lock. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. Three small listener classes and the refresh callback send UI events
 * back to the view model, and an included drop-shadow binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.R;
import unnamed.EndlessScrollBindingsKt;
import unnamed.NetworkErrorViewBinder;
import unnamed.OnLoadMoreListener;
import unnamed.RecyclerViewBindingsKt;
import unnamed.SwipeRefreshBindingAdapter;
import unnamed.ToolbarBindingAdapter;

/**
 * Implements RefreshCallback so the two OnRefreshListener objects built in the constructor can
 * route swipe gestures back into _internalCallbackOnRefresh, tagged with their source id.
 */
public class FragmentFavoriteUserListBindingImpl extends FragmentFavoriteUserListBinding implements com.lorrevik.android.generated.callback.OnRefreshListener.RefreshCallback {

    /**
     * Describes included layouts for mapBindings; it is sized 13 to match the 13 binding slots,
     * indices 0 to 12, that the private constructor unpacks.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no bound expression, so
     * mapBindings still places them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 3, the FrameLayout, holds an included drop_shadow_view layout whose binding object
        // lands in slot 10 and is later cast to DropShadowViewBinding.
        sIncludes.setIncludes(3, 
            new String[] {"drop_shadow_view"},
            new int[] {10},
            new int[] {com.lorrevik.android.R.layout.drop_shadow_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The status bar view goes to slot 11 and the app bar layout to slot 12; both are handed
        // to the parent constructor, and no binding pass here touches them.
        sViewsWithIds.put(R.id.status_bar_view, 11);
        sViewsWithIds.put(R.id.app_bar_layout, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Child binding for the included shadow layout; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding dropShadowView;
    /**
     * Created on the first pass that has a non-null view model and then reused; each holder keeps
     * the current view model and forwards one kind of UI event to it.
     */
    private NavigationClickListener mNavigationClickListener;
    private ScrollLoadMoreListener mScrollLoadMoreListener;
    private NetworkErrorRetryListener mNetworkErrorRetryListener;

    /**
     * Public entry point: mapBindings walks the inflated tree and fills a 13-slot array, which the
     * private constructor then unpacks by index.
     */
    public FragmentFavoriteUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding can watch, matching local field
        // ids 0 to 9 used by updateRegistration and onFieldChange; each cast picks a view from its
        // slot.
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
        // The tags that mapBindings used to find each view are cleared once the view has been
        // taken from the array.
        this.emptyView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        // Slot 10 holds the child binding object for the included layout rather than a view.
        this.dropShadowView = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[10];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.dropShadowView);
        this.networkErrorView.setTag(null);
        this.premiumEmptyView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeEmptyRefresh.setTag(null);
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mSwipeRefreshCallback = new com.lorrevik.android.generated.callback.OnRefreshListener(this, 1);
        mSwipeEmptyRefreshCallback = new com.lorrevik.android.generated.callback.OnRefreshListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the all-bindings bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2000, the all-bindings bit. Every mask in executeBindings
     * includes 0x2000, so the next pass rereads all values and also runs the one-time setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The child binding is invalidated as well, so its next pass also rereads everything.
        dropShadowView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included binding still has
     * its own. The lock keeps the read in step with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dropShadowView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for an id it does not handle, so a
     * caller can tell that the layout lacks that variable. A non-null value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (14 == variableId) {
                setPremiumViewType((com.lorrevik.android.common.custom.PremiumEmptyView.ViewType) variable);
            }
            else if (21 == variableId) {
                setViewType((com.lorrevik.android.common.custom.EmptyView2.EmptyView2Type) variable);
            }
            else if (22 == variableId) {
                setViewmodel((com.lorrevik.android.favoriteuserlist.FavoriteUserListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value; unlike setViewmodel, it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setPremiumViewType(@Nullable com.lorrevik.android.common.custom.PremiumEmptyView.ViewType PremiumViewType) {
        this.mPremiumViewType = PremiumViewType;
    }
    @Override
    public void setViewType(@Nullable com.lorrevik.android.common.custom.EmptyView2.EmptyView2Type ViewType) {
        this.mViewType = ViewType;
    }
    /**
     * Bit 0x1000 is part of each observable mask and of the listener mask. The next pass therefore
     * fetches all ten observables from the new object again, moves the registrations to them and
     * rebuilds the listeners. With null, every visibility becomes GONE, both refresh flags false
     * and every listener null.
     */
    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.favoriteuserlist.FavoriteUserListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // The bit is set under the same lock that executeBindings uses when it takes the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that variable id 22 changed, the same id setVariable
        // routes to this setter.
        notifyPropertyChanged(22);
        // Schedules a pass instead of binding at once, so several variable changes made before it
        // runs are applied together.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dropShadowView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a watched observable changes. localFieldId is the slot index given to
     * updateRegistration in executeBindings, from 0 for networkErrorViewVisibility to 9 for
     * resetScrollListener. Returning true tells the base class a rebind is needed, and an unknown
     * slot returns false.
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
    /**
     * Each handler sets only its own bit, 0x1 for slot 0 up to 0x200 for slot 9. It does so only
     * for fieldId 0, which an ObservableBoolean or ObservableField reports when its whole value is
     * set; any other field id is ignored and returns false.
     */
    private boolean onChangeViewmodelNetworkErrorViewVisibility(androidx.databinding.ObservableBoolean ViewmodelNetworkErrorViewVisibility, int fieldId) {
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
     * For the ObservableField slots 7 and 9, the bit makes the next pass read the listener object
     * again and rebind it to the recycler view, rather than recompute a visibility.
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

    /**
     * Applies dirty changes in one pass. Example: setting shouldStopScroll calls onFieldChange(8,
     * obs, 0), which sets 0x100. Here 0x100 & 0x33ff is non-zero, but only the 0x3100 blocks run,
     * so only stopScrolling is called; the other masks need their own bit, 0x1000 or 0x2000.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves each observable null, each boolean false and each listener
        // null, and those values are what the views receive. Each int visibility is always
        // computed as VISIBLE or GONE before it is used.
        int viewmodelNetworkErrorViewVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelNetworkErrorViewVisibility = null;
        com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener viewmodelResetScrollListenerUnboxViewmodelResetScrollListener = null;
        android.view.View.OnClickListener viewmodelNavigationOnClickAndroidViewViewOnClickListener = null;
        int viewmodelPremiumEmptyVisibilityViewVISIBLEViewGONE = 0;
        boolean viewmodelPremiumEmptyVisibilityAndroidDatabindingObservableFieldsGetViewmodelProgressBarVisibility = false;
        int viewmodelSwipeEmptyRefreshLayoutVisibilityViewVISIBLEViewGONE = 0;
        int viewmodelSwipeRefreshLayoutVisibilityViewVISIBLEViewGONE = 0;
        boolean viewmodelSwipeEmptyRefreshLayoutIsRefreshingAndroidDatabindingObservableFieldsGetViewmodelNetworkErrorViewVisibility = false;
        int viewmodelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener viewmodelUpdateScrollListenerUnboxViewmodelUpdateScrollListener = null;
        androidx.databinding.ObservableBoolean viewmodelShouldStopScroll = null;
        androidx.databinding.ObservableBoolean viewmodelPremiumEmptyVisibility = null;
        // Local copy of the view model used for every observable read below.
        com.lorrevik.android.favoriteuserlist.FavoriteUserListViewModel viewmodel = mViewmodel;
        boolean viewmodelSwipeRefreshLayoutIsRefreshingAndroidDatabindingObservableFieldsGetViewmodelNetworkErrorViewVisibility = false;
        androidx.databinding.ObservableBoolean viewmodelSwipeRefreshLayoutVisibility = null;
        androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener> viewmodelResetScrollListener = null;
        androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener> viewmodelUpdateScrollListener = null;
        androidx.databinding.ObservableBoolean viewmodelSwipeEmptyRefreshLayoutVisibility = null;
        boolean androidDatabindingObservableFieldsGetViewmodelProgressBarVisibility = false;
        boolean viewmodelNetworkErrorViewVisibilityAndroidDatabindingObservableFieldsGetViewmodelProgressBarVisibility = false;
        boolean androidDatabindingObservableFieldsGetViewmodelNetworkErrorViewVisibility = false;
        androidx.databinding.ObservableBoolean viewmodelSwipeRefreshLayoutIsRefreshing = null;
        boolean viewmodelSwipeRefreshLayoutIsRefreshingAndroidDatabindingObservableFieldsGetViewmodelProgressBarVisibility = false;
        OnLoadMoreListener viewmodelOnScrollLoadMoreOnLoadMoreListener = null;
        androidx.databinding.ObservableBoolean viewmodelProgressBarVisibility = null;
        com.lorrevik.android.common.custom.NetworkErrorView.RetryListener viewmodelOnNetworkErrorViewRetryClickRetryListener = null;
        boolean viewmodelShouldStopScrollGet = false;
        androidx.databinding.ObservableBoolean viewmodelSwipeEmptyRefreshLayoutIsRefreshing = null;

        // 0x33ff covers the ten observable bits 0x1 to 0x200 plus 0x1000 and 0x2000, so the whole
        // read step is skipped when none of them is set.
        if ((dirtyFlags & 0x33ffL) != 0) {
            // Each mask pairs one observable bit with 0x1000 and 0x2000. For example, 0x3001 means
            // networkErrorViewVisibility itself changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.networkErrorViewVisibility
                        viewmodelNetworkErrorViewVisibility = viewmodel.getNetworkErrorViewVisibility();
                    }
                    // Moves the slot 0 watcher to the current observable, or drops it when the
                    // observable is null, so later sets on an old view model's observable no
                    // longer mark this binding dirty.
                    updateRegistration(0, viewmodelNetworkErrorViewVisibility);


                    // A missing observable keeps the default false, which becomes GONE below.
                    if (viewmodelNetworkErrorViewVisibility != null) {
                        // read viewmodel.networkErrorViewVisibility.get()
                        androidDatabindingObservableFieldsGetViewmodelNetworkErrorViewVisibility = viewmodelNetworkErrorViewVisibility.get();
                    }
                if((dirtyFlags & 0x3001L) != 0) {
                    if(androidDatabindingObservableFieldsGetViewmodelNetworkErrorViewVisibility) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelNetworkErrorViewVisibilityViewVISIBLEViewGONE = ((androidDatabindingObservableFieldsGetViewmodelNetworkErrorViewVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The refreshing state stays a plain boolean rather than a visibility and feeds
            // setRefreshing on swipeRefresh.
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.swipeRefreshLayoutIsRefreshing
                        viewmodelSwipeRefreshLayoutIsRefreshing = viewmodel.getSwipeRefreshLayoutIsRefreshing();
                    }
                    updateRegistration(1, viewmodelSwipeRefreshLayoutIsRefreshing);


                    if (viewmodelSwipeRefreshLayoutIsRefreshing != null) {
                        // read viewmodel.swipeRefreshLayoutIsRefreshing.get()
                        viewmodelSwipeRefreshLayoutIsRefreshingAndroidDatabindingObservableFieldsGetViewmodelNetworkErrorViewVisibility = viewmodelSwipeRefreshLayoutIsRefreshing.get();
                    }
            }
            // The listener objects depend only on the view model, so they are rebuilt only for
            // 0x1000 or 0x2000 and never for an observable change. Each holder is created once and
            // reused, and its setValue returns null for a null view model, so the views then get a
            // null listener.
            if ((dirtyFlags & 0x3000L) != 0) {




                    // read viewmodel::navigationOnClick
                    viewmodelNavigationOnClickAndroidViewViewOnClickListener = ((mViewmodel != null) ? (((((mNavigationClickListener == null) ? (mNavigationClickListener = new NavigationClickListener()) : mNavigationClickListener).setValue(viewmodel)))) : (((NavigationClickListener)null)));
                    // read viewmodel::onScrollLoadMore
                    viewmodelOnScrollLoadMoreOnLoadMoreListener = ((mViewmodel != null) ? (((((mScrollLoadMoreListener == null) ? (mScrollLoadMoreListener = new ScrollLoadMoreListener()) : mScrollLoadMoreListener).setValue(viewmodel)))) : (((ScrollLoadMoreListener)null)));
                    // read viewmodel::onNetworkErrorViewRetryClick
                    viewmodelOnNetworkErrorViewRetryClickRetryListener = ((mViewmodel != null) ? (((((mNetworkErrorRetryListener == null) ? (mNetworkErrorRetryListener = new NetworkErrorRetryListener()) : mNetworkErrorRetryListener).setValue(viewmodel)))) : (((NetworkErrorRetryListener)null)));
            }
            // Same pattern for premiumEmptyVisibility in slot 2: true gives VISIBLE, while false
            // or a missing observable gives GONE.
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.premiumEmptyVisibility
                        viewmodelPremiumEmptyVisibility = viewmodel.getPremiumEmptyVisibility();
                    }
                    updateRegistration(2, viewmodelPremiumEmptyVisibility);


                    if (viewmodelPremiumEmptyVisibility != null) {
                        // read viewmodel.premiumEmptyVisibility.get()
                        viewmodelPremiumEmptyVisibilityAndroidDatabindingObservableFieldsGetViewmodelProgressBarVisibility = viewmodelPremiumEmptyVisibility.get();
                    }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewmodelPremiumEmptyVisibilityAndroidDatabindingObservableFieldsGetViewmodelProgressBarVisibility) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewmodel.premiumEmptyVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelPremiumEmptyVisibilityViewVISIBLEViewGONE = ((viewmodelPremiumEmptyVisibilityAndroidDatabindingObservableFieldsGetViewmodelProgressBarVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3 controls whether the empty-state SwipeRefreshLayout is shown, with the same
            // true-to-VISIBLE and false-to-GONE rule.
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.swipeEmptyRefreshLayoutVisibility
                        viewmodelSwipeEmptyRefreshLayoutVisibility = viewmodel.getSwipeEmptyRefreshLayoutVisibility();
                    }
                    updateRegistration(3, viewmodelSwipeEmptyRefreshLayoutVisibility);


                    if (viewmodelSwipeEmptyRefreshLayoutVisibility != null) {
                        // read viewmodel.swipeEmptyRefreshLayoutVisibility.get()
                        androidDatabindingObservableFieldsGetViewmodelProgressBarVisibility = viewmodelSwipeEmptyRefreshLayoutVisibility.get();
                    }
                if((dirtyFlags & 0x3008L) != 0) {
                    if(androidDatabindingObservableFieldsGetViewmodelProgressBarVisibility) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewmodel.swipeEmptyRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelSwipeEmptyRefreshLayoutVisibilityViewVISIBLEViewGONE = ((androidDatabindingObservableFieldsGetViewmodelProgressBarVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 4 controls the main SwipeRefreshLayout's visibility independently of slot 3, so
            // the view model decides which of the two layouts is visible.
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.swipeRefreshLayoutVisibility
                        viewmodelSwipeRefreshLayoutVisibility = viewmodel.getSwipeRefreshLayoutVisibility();
                    }
                    updateRegistration(4, viewmodelSwipeRefreshLayoutVisibility);


                    if (viewmodelSwipeRefreshLayoutVisibility != null) {
                        // read viewmodel.swipeRefreshLayoutVisibility.get()
                        viewmodelSwipeRefreshLayoutIsRefreshingAndroidDatabindingObservableFieldsGetViewmodelProgressBarVisibility = viewmodelSwipeRefreshLayoutVisibility.get();
                    }
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewmodelSwipeRefreshLayoutIsRefreshingAndroidDatabindingObservableFieldsGetViewmodelProgressBarVisibility) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewmodel.swipeRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelSwipeRefreshLayoutVisibilityViewVISIBLEViewGONE = ((viewmodelSwipeRefreshLayoutIsRefreshingAndroidDatabindingObservableFieldsGetViewmodelProgressBarVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5 is the refreshing state of the empty-state layout, kept separate from slot 1
            // so each spinner follows its own observable.
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.swipeEmptyRefreshLayoutIsRefreshing
                        viewmodelSwipeEmptyRefreshLayoutIsRefreshing = viewmodel.getSwipeEmptyRefreshLayoutIsRefreshing();
                    }
                    updateRegistration(5, viewmodelSwipeEmptyRefreshLayoutIsRefreshing);


                    if (viewmodelSwipeEmptyRefreshLayoutIsRefreshing != null) {
                        // read viewmodel.swipeEmptyRefreshLayoutIsRefreshing.get()
                        viewmodelSwipeEmptyRefreshLayoutIsRefreshingAndroidDatabindingObservableFieldsGetViewmodelNetworkErrorViewVisibility = viewmodelSwipeEmptyRefreshLayoutIsRefreshing.get();
                    }
            }
            // Slot 6 drives the progress bar's visibility with the same VISIBLE or GONE rule.
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.progressBarVisibility
                        viewmodelProgressBarVisibility = viewmodel.getProgressBarVisibility();
                    }
                    updateRegistration(6, viewmodelProgressBarVisibility);


                    if (viewmodelProgressBarVisibility != null) {
                        // read viewmodel.progressBarVisibility.get()
                        viewmodelNetworkErrorViewVisibilityAndroidDatabindingObservableFieldsGetViewmodelProgressBarVisibility = viewmodelProgressBarVisibility.get();
                    }
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewmodelNetworkErrorViewVisibilityAndroidDatabindingObservableFieldsGetViewmodelProgressBarVisibility) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewmodel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelProgressBarVisibilityViewVISIBLEViewGONE = ((viewmodelNetworkErrorViewVisibilityAndroidDatabindingObservableFieldsGetViewmodelProgressBarVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For slot 7 the value is the listener object itself. It stays null when the
            // observable or its value is null, and that null is passed on to the recycler view
            // unchanged.
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.updateScrollListener
                        viewmodelUpdateScrollListener = viewmodel.getUpdateScrollListener();
                    }
                    updateRegistration(7, viewmodelUpdateScrollListener);


                    if (viewmodelUpdateScrollListener != null) {
                        // read viewmodel.updateScrollListener.get()
                        viewmodelUpdateScrollListenerUnboxViewmodelUpdateScrollListener = viewmodelUpdateScrollListener.get();
                    }
            }
            // Slot 8 is read as a boolean and handed to stopScrolling on every pass that includes
            // its mask, so the first full pass passes false when nothing is set.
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
            // Slot 9 follows the same rules as slot 7 but supplies the reset listener.
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.resetScrollListener
                        viewmodelResetScrollListener = viewmodel.getResetScrollListener();
                    }
                    updateRegistration(9, viewmodelResetScrollListener);


                    if (viewmodelResetScrollListener != null) {
                        // read viewmodel.resetScrollListener.get()
                        viewmodelResetScrollListenerUnboxViewmodelResetScrollListener = viewmodelResetScrollListener.get();
                    }
            }
        }
        // Fixed setup that runs only when the all-bindings bit is set by invalidateAll. Both empty
        // views get the FAVORITE_USER variant, and both SwipeRefreshLayouts get refreshing enabled
        // and the callbacks built in the constructor.
        if ((dirtyFlags & 0x2000L) != 0) {

                this.emptyView.setViewType(com.lorrevik.android.common.custom.EmptyView2.EmptyView2Type.FAVORITE_USER);
                this.premiumEmptyView.setViewType(com.lorrevik.android.common.custom.PremiumEmptyView.ViewType.FAVORITE_USER);
                SwipeRefreshBindingAdapter.setRefreshEnabled(this.swipeEmptyRefresh, true);
                this.swipeEmptyRefresh.setOnRefreshListener(mSwipeEmptyRefreshCallback);
                SwipeRefreshBindingAdapter.setRefreshEnabled(this.swipeRefresh, true);
                this.swipeRefresh.setOnRefreshListener(mSwipeRefreshCallback);
        }
        // The apply step uses the same masks as the read step, so a view is touched only when the
        // value it shows may have changed.
        if ((dirtyFlags & 0x3001L) != 0) {

                this.networkErrorView.setVisibility(viewmodelNetworkErrorViewVisibilityViewVISIBLEViewGONE);
        }
        // Runs only for a new view model or a full invalidate. With a null view model, all three
        // targets receive a null listener.
        if ((dirtyFlags & 0x3000L) != 0) {

                NetworkErrorViewBinder.setRetryListener(this.networkErrorView, viewmodelOnNetworkErrorViewRetryClickRetryListener);
                EndlessScrollBindingsKt.bindScrollLoadMore(this.recyclerView, viewmodelOnScrollLoadMoreOnLoadMoreListener);
                ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, viewmodelNavigationOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                this.premiumEmptyView.setVisibility(viewmodelPremiumEmptyVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                this.progressBar.setVisibility(viewmodelProgressBarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                EndlessScrollBindingsKt.bindUpdateScrollListener(this.recyclerView, viewmodelUpdateScrollListenerUnboxViewmodelUpdateScrollListener);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                EndlessScrollBindingsKt.bindResetScrollListener(this.recyclerView, viewmodelResetScrollListenerUnboxViewmodelResetScrollListener);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                RecyclerViewBindingsKt.stopScrolling(this.recyclerView, viewmodelShouldStopScrollGet);
        }
        // Visibility of the empty-state layout from slot 3; it can differ from the main layout's
        // visibility applied under 0x3010.
        if ((dirtyFlags & 0x3008L) != 0) {

                this.swipeEmptyRefresh.setVisibility(viewmodelSwipeEmptyRefreshLayoutVisibilityViewVISIBLEViewGONE);
        }
        // The two spinners follow separate observables, slots 5 and 1, so one layout can show
        // refreshing while the other does not.
        if ((dirtyFlags & 0x3020L) != 0) {

                SwipeRefreshBindingAdapter.setRefreshing(this.swipeEmptyRefresh, viewmodelSwipeEmptyRefreshLayoutIsRefreshingAndroidDatabindingObservableFieldsGetViewmodelNetworkErrorViewVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                this.swipeRefresh.setVisibility(viewmodelSwipeRefreshLayoutVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

                SwipeRefreshBindingAdapter.setRefreshing(this.swipeRefresh, viewmodelSwipeRefreshLayoutIsRefreshingAndroidDatabindingObservableFieldsGetViewmodelNetworkErrorViewVisibility);
        }
        // Runs the included binding's own pending work at the end of this pass.
        executeBindingsOn(dropShadowView);
    }
    // Listener Stub Implementations
    public static class ScrollLoadMoreListener implements OnLoadMoreListener{
        /**
         * View model that the load-more event is forwarded to; it is replaced on each pass that
         * rebuilds listeners.
         */
        public com.lorrevik.android.favoriteuserlist.FavoriteUserListViewModel value;
        /**
         * Calls the view model without a null check; setValue gives this instance out only while
         * value is non-null.
         */
        @Override
        public void onLoadMore() {
            value.onScrollLoadMore();
        }

        /**
         * Stores the view model and returns this listener, or null when the view model is null, so
         * the recycler view then gets no listener.
         */
        public ScrollLoadMoreListener setValue(com.lorrevik.android.favoriteuserlist.FavoriteUserListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards toolbar navigation clicks, together with the clicked view, to the view model.
     */
    public static class NavigationClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.favoriteuserlist.FavoriteUserListViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.navigationOnClick(arg0);
        }

        /**
         * Same contract as the other setValue methods: null in gives null out, so the toolbar gets
         * no click listener.
         */
        public NavigationClickListener setValue(com.lorrevik.android.favoriteuserlist.FavoriteUserListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards retry taps on the network error view to onNetworkErrorViewRetryClick.
     */
    public static class NetworkErrorRetryListener implements com.lorrevik.android.common.custom.NetworkErrorView.RetryListener{
        public com.lorrevik.android.favoriteuserlist.FavoriteUserListViewModel value;
        @Override
        public void onRetry() {
            value.onNetworkErrorViewRetryClick();
        }

        /**
         * Returns null for a null view model so the network error view gets no retry listener.
         */
        public NetworkErrorRetryListener setValue(com.lorrevik.android.favoriteuserlist.FavoriteUserListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // callback bindings
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mSwipeRefreshCallback;
    /**
     * Second refresh listener, source id 2, attached to swipeEmptyRefresh; the first one, source
     * id 1, goes to swipeRefresh.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mSwipeEmptyRefreshCallback;
    /**
     * Receives both pull-to-refresh gestures by source id and reads mViewmodel when the gesture
     * happens, not when the pass ran, so a refresh after the view model is cleared calls nothing.
     * Both ids lead to the same onRefresh call, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        switch(sourceId) {
            case 1: {
                com.lorrevik.android.favoriteuserlist.FavoriteUserListViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;



                // The null check covers a gesture that arrives before setViewmodel is called or
                // after the view model is set to null.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onRefresh();
                }
                break;
            }
            // The empty-state layout's gesture takes the same path as case 1, so the view model
            // cannot tell the two layouts apart.
            case 2: {
                com.lorrevik.android.favoriteuserlist.FavoriteUserListViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onRefresh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
        flag 13 (0x2000L): all bindings
        flag 14 (0x4000L): viewmodel.swipeRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewmodel.swipeRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewmodel.premiumEmptyVisibility.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewmodel.premiumEmptyVisibility.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewmodel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewmodel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewmodel.swipeEmptyRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewmodel.swipeEmptyRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
