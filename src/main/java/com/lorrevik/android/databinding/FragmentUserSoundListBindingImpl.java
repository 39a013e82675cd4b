/*
 * Binds a user-sound-list screen to a UserSoundListViewModel. The screen has a toolbar, a network
 * error view, an endless-scroll recycler view, two swipe-refresh layouts, an empty view and an
 * included drop-shadow binding. Setters and observable change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits, and for
 * each group whose bit is set it reads the view-model value and pushes it into the views. Bits 0x1
 * to 0x80 track the eight observed fields (local ids 0–7), 0x200 the view model itself and 0x400 a
 * full invalidation. Refresh gestures from both swipe layouts return through
 * _internalCallbackOnRefresh, while navigation, load-more and retry events go through three small
 * listener classes that forward to the view model.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.BR;

public class FragmentUserSoundListBindingImpl extends FragmentUserSoundListBinding implements com.lorrevik.android.generated.callback.OnRefreshListener.RefreshCallback {

    /**
     * Describes the included layout: the view at binding index 2 (the content frame) hosts
     * drop_shadow_view, whose binding is placed at index 8 of the 11-slot bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"drop_shadow_view"},
            new int[] {8},
            new int[] {com.lorrevik.android.R.layout.drop_shadow_view});
        // Views found by resource id rather than by binding tag; toolbar_container lands in slot 9
        // and app_bar in slot 10, which the constructor casts to the status bar view and the app
        // bar layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrevik.android.R.id.toolbar_container, 9);
        sViewsWithIds.put(com.lorrevik.android.R.id.app_bar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding dropShadow;
    /**
     * Created once in the constructor with source ids 2 and 1; both route back into
     * _internalCallbackOnRefresh with that id, so the id is what tells the two swipe layouts
     * apart.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener swipeEmptyRefreshCallback;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener swipeRefreshCallback;
    // listeners
    private NavigationOnClickListener mViewmodelNavigationOnClickAndroidViewViewOnClickListener;
    private ScrollLoadMoreListener mViewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener;
    private RetryClickListener mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener;

    /**
     * Public entry point: mapBindings walks the view tree once and collects the 11 bound views
     * into an array indexed as the constructor below expects.
     */
    public FragmentUserSoundListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUserSoundListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable fields this binding can register, matching
        // the local field ids 0–7 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.lorrevik.android.common.custom.EmptyView) bindings[7]
            , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[3]
            , (com.lorrevik.android.common.custom.EndlessScrollRecyclerView) bindings[5]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not keep stale binding tags.
        this.emptyView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        // The included drop-shadow binding is registered as contained so that invalidation,
        // pending-binding checks and lifecycle owner changes below can be passed on to it.
        this.dropShadow = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[8];
        setContainedBinding(this.dropShadow);
        this.networkErrorView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeEmptyRefresh.setTag(null);
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        swipeEmptyRefreshCallback = new com.lorrevik.android.generated.callback.OnRefreshListener(this, 2);
        // Must run after setRootTag, since the refresh callbacks and invalidateAll rely on a fully
        // set-up binding; invalidateAll then schedules the first full bind.
        swipeRefreshCallback = new com.lorrevik.android.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    /**
     * Marks everything for a rebind, forwards the invalidation to the included drop-shadow binding
     * and asks the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone is enough: every update mask in
                // executeBindings contains 0x400, so all blocks run on the next pass. This also
                // replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        dropShadow.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit set or if the included drop-shadow binding
     * still has work, checking its own flags under the same lock used by the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dropShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets callers set a layout variable by numeric id; any id other than the two handled returns
     * false and changes nothing, so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewType((com.lorrevik.android.common.custom.EmptyView.EmptyViewType) variable);
        }
        else if (22 == variableId) {
            setViewmodel((com.lorrevik.android.usersoundlist.UserSoundListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; unlike setViewmodel it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setViewType(@Nullable com.lorrevik.android.common.custom.EmptyView.EmptyViewType ViewType) {
        this.mViewType = ViewType;
    }
    /**
     * Replacing the view model sets bit 0x200, which every value mask in executeBindings contains.
     * As a result the next pass re-reads all observables from the new model and moves the
     * registrations away from the old one's fields.
     */
    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.usersoundlist.UserSoundListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.lorrevik.android.BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to the included drop-shadow binding as well, so both follow the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dropShadow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration in executeBindings, and the return value says whether the change made the
     * binding dirty. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUpdateScrollListener((androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener>) object, fieldId);
            case 1 :
                return onChangeViewmodelNetworkErrorViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelSwipeRefreshLayoutIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelShouldStopScroll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelResetScrollListener((androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener>) object, fieldId);
            case 5 :
                return onChangeViewmodelSwipeEmptyRefreshLayoutVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelSwipeRefreshLayoutVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelSwipeEmptyRefreshLayoutIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers for the eight registered observables share this shape: only a BR._all notification,
     * which ObservableField and ObservableBoolean send when their value is set, marks the field's
     * bit. For example, a change to networkErrorViewVisibility arrives as local id 1 and sets 0x2;
     * the next pass then runs only the 0x602 group. Any other fieldId returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeViewmodelUpdateScrollListener(androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener> ViewmodelUpdateScrollListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNetworkErrorViewVisibility(androidx.databinding.ObservableBoolean ViewmodelNetworkErrorViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSwipeRefreshLayoutIsRefreshing(androidx.databinding.ObservableBoolean ViewmodelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShouldStopScroll(androidx.databinding.ObservableBoolean ViewmodelShouldStopScroll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelResetScrollListener(androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener> ViewmodelResetScrollListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSwipeEmptyRefreshLayoutVisibility(androidx.databinding.ObservableBoolean ViewmodelSwipeEmptyRefreshLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSwipeRefreshLayoutVisibility(androidx.databinding.ObservableBoolean ViewmodelSwipeRefreshLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSwipeEmptyRefreshLayoutIsRefreshing(androidx.databinding.ObservableBoolean ViewmodelSwipeEmptyRefreshLayoutIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass: first it reads the needed view-model values for
     * each dirty group, then it writes them to the views, then it runs the included binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a change arriving while the views are being updated
        // sets fresh bits and triggers a later pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.usersoundlist.UserSoundListViewModel viewmodel = mViewmodel;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelSwipeEmptyRefreshLayoutVisibilityViewGONEViewVISIBLE = 0;
        boolean viewmodelSwipeEmptyRefreshLayoutIsRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewmodelSwipeEmptyRefreshLayoutIsRefreshingAndroidxDatabindingObservableFieldBoolean = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelSwipeRefreshLayoutVisibilityViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelShouldStopScrollAndroidxDatabindingObservableFieldBoolean = null;
        boolean viewmodelNetworkErrorViewVisibilityGet = false;
        androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener> viewmodelResetScrollListenerAndroidxDatabindingObservableFieldResetScrollListener = null;
        androidx.databinding.ObservableBoolean viewmodelNetworkErrorViewVisibilityAndroidxDatabindingObservableFieldBoolean = null;
        android.view.View.OnClickListener viewmodelNavigationOnClickAndroidViewViewOnClickListener = null;
        boolean viewmodelShouldStopScrollGet = false;
        com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener viewmodelUpdateScrollListenerGet = null;
        androidx.databinding.ObservableBoolean viewmodelSwipeEmptyRefreshLayoutVisibilityAndroidxDatabindingObservableFieldBoolean = null;
        boolean viewmodelSwipeRefreshLayoutIsRefreshing = false;
        androidx.databinding.ObservableBoolean viewmodelSwipeRefreshLayoutVisibilityAndroidxDatabindingObservableFieldBoolean = null;
        boolean viewmodelSwipeEmptyRefreshLayoutVisibilityGet = false;
        androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener> viewmodelUpdateScrollListenerAndroidxDatabindingObservableFieldUpdateScrollListener = null;
        com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener viewmodelResetScrollListenerGet = null;
        com.lorrevik.android.usersoundlist.UserSoundListViewModel viewmodel5 = null;
        ScrollLoadMoreListener viewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener = null;
        com.lorrevik.android.usersoundlist.UserSoundListViewModel viewmodel2 = null;
        boolean viewmodelSwipeRefreshLayoutVisibilityGet = false;
        RetryClickListener viewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener = null;
        androidx.databinding.ObservableBoolean viewmodelSwipeRefreshLayoutIsRefreshingAndroidxDatabindingObservableFieldBoolean = null;
        int viewmodelNetworkErrorViewVisibilityViewGONEViewVISIBLE = 0;

        // 0x6ff covers the eight field bits plus the view-model and full-invalidation bits, so the
        // read phase is skipped entirely when nothing it depends on is dirty.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each group follows the same steps: fetch the observable from the view model,
            // register it under its local id and read its current value. With a null view model
            // the observable stays null, updateRegistration(id, null) drops any earlier listener,
            // and the value keeps its default (null or false).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.updateScrollListener
                        viewmodelUpdateScrollListenerAndroidxDatabindingObservableFieldUpdateScrollListener = viewmodel.getUpdateScrollListener();
                    }
                    updateRegistration(0, viewmodelUpdateScrollListenerAndroidxDatabindingObservableFieldUpdateScrollListener);


                    if (viewmodelUpdateScrollListenerAndroidxDatabindingObservableFieldUpdateScrollListener != null) {
                        // read viewmodel.updateScrollListener.get()
                        viewmodelUpdateScrollListenerGet = viewmodelUpdateScrollListenerAndroidxDatabindingObservableFieldUpdateScrollListener.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.networkErrorViewVisibility
                        viewmodelNetworkErrorViewVisibilityAndroidxDatabindingObservableFieldBoolean = viewmodel.getNetworkErrorViewVisibility();
                    }
                    updateRegistration(1, viewmodelNetworkErrorViewVisibilityAndroidxDatabindingObservableFieldBoolean);


                    if (viewmodelNetworkErrorViewVisibilityAndroidxDatabindingObservableFieldBoolean != null) {
                        // read viewmodel.networkErrorViewVisibility.get()
                        viewmodelNetworkErrorViewVisibilityGet = viewmodelNetworkErrorViewVisibilityAndroidxDatabindingObservableFieldBoolean.get();
                    }
                // Visibility observables map true to VISIBLE and false to GONE. A missing view
                // model or observable leaves the value false, so the network error view is hidden
                // rather than left in its old state.
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewmodelNetworkErrorViewVisibilityGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelNetworkErrorViewVisibilityViewGONEViewVISIBLE = ((viewmodelNetworkErrorViewVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.swipeRefreshLayoutIsRefreshing
                        viewmodelSwipeRefreshLayoutIsRefreshingAndroidxDatabindingObservableFieldBoolean = viewmodel.getSwipeRefreshLayoutIsRefreshing();
                    }
                    updateRegistration(2, viewmodelSwipeRefreshLayoutIsRefreshingAndroidxDatabindingObservableFieldBoolean);


                    if (viewmodelSwipeRefreshLayoutIsRefreshingAndroidxDatabindingObservableFieldBoolean != null) {
                        // read viewmodel.swipeRefreshLayoutIsRefreshing.get()
                        viewmodelSwipeRefreshLayoutIsRefreshing = viewmodelSwipeRefreshLayoutIsRefreshingAndroidxDatabindingObservableFieldBoolean.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.shouldStopScroll
                        viewmodelShouldStopScrollAndroidxDatabindingObservableFieldBoolean = viewmodel.getShouldStopScroll();
                    }
                    updateRegistration(3, viewmodelShouldStopScrollAndroidxDatabindingObservableFieldBoolean);


                    if (viewmodelShouldStopScrollAndroidxDatabindingObservableFieldBoolean != null) {
                        // read viewmodel.shouldStopScroll.get()
                        viewmodelShouldStopScrollGet = viewmodelShouldStopScrollAndroidxDatabindingObservableFieldBoolean.get();
                    }
            }
            // Bit 0x600 means the view model itself changed or all bindings were invalidated; only
            // then are the three forwarding listeners re-pointed, since they depend on nothing but
            // the view-model reference.
            if ((dirtyFlags & 0x600L) != 0) {


                    // setValue returns null when given a null view model, so a toolbar without a
                    // model gets a null click listener instead of one that would call into
                    // nothing.
                    if (viewmodel != null) {
                        // read viewmodel::navigationOnClick
                        viewmodelNavigationOnClickAndroidViewViewOnClickListener = (((mViewmodelNavigationOnClickAndroidViewViewOnClickListener == null) ? (mViewmodelNavigationOnClickAndroidViewViewOnClickListener = new NavigationOnClickListener()) : mViewmodelNavigationOnClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    }


                    // The same view-model reference copied into separate locals for each listener;
                    // all three point at the current mViewmodel.
                    viewmodel5 = viewmodel;
                    if (viewmodel5 != null) {
                        // read (viewmodel::onScrollLoadMore)::onLoadMore
                        viewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener = (((mViewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener == null) ? (mViewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener = new ScrollLoadMoreListener()) : mViewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener).setValue(viewmodel5));
                    }


                    viewmodel2 = viewmodel;
                    if (viewmodel2 != null) {
                        // read (viewmodel::onNetworkErrorViewRetryClick)::onRetry
                        viewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener = (((mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener == null) ? (mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener = new RetryClickListener()) : mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener).setValue(viewmodel2));
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.resetScrollListener
                        viewmodelResetScrollListenerAndroidxDatabindingObservableFieldResetScrollListener = viewmodel.getResetScrollListener();
                    }
                    updateRegistration(4, viewmodelResetScrollListenerAndroidxDatabindingObservableFieldResetScrollListener);


                    if (viewmodelResetScrollListenerAndroidxDatabindingObservableFieldResetScrollListener != null) {
                        // read viewmodel.resetScrollListener.get()
                        viewmodelResetScrollListenerGet = viewmodelResetScrollListenerAndroidxDatabindingObservableFieldResetScrollListener.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.swipeEmptyRefreshLayoutVisibility
                        viewmodelSwipeEmptyRefreshLayoutVisibilityAndroidxDatabindingObservableFieldBoolean = viewmodel.getSwipeEmptyRefreshLayoutVisibility();
                    }
                    updateRegistration(5, viewmodelSwipeEmptyRefreshLayoutVisibilityAndroidxDatabindingObservableFieldBoolean);


                    if (viewmodelSwipeEmptyRefreshLayoutVisibilityAndroidxDatabindingObservableFieldBoolean != null) {
                        // read viewmodel.swipeEmptyRefreshLayoutVisibility.get()
                        viewmodelSwipeEmptyRefreshLayoutVisibilityGet = viewmodelSwipeEmptyRefreshLayoutVisibilityAndroidxDatabindingObservableFieldBoolean.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewmodelSwipeEmptyRefreshLayoutVisibilityGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewmodel.swipeEmptyRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSwipeEmptyRefreshLayoutVisibilityViewGONEViewVISIBLE = ((viewmodelSwipeEmptyRefreshLayoutVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.swipeRefreshLayoutVisibility
                        viewmodelSwipeRefreshLayoutVisibilityAndroidxDatabindingObservableFieldBoolean = viewmodel.getSwipeRefreshLayoutVisibility();
                    }
                    updateRegistration(6, viewmodelSwipeRefreshLayoutVisibilityAndroidxDatabindingObservableFieldBoolean);


                    if (viewmodelSwipeRefreshLayoutVisibilityAndroidxDatabindingObservableFieldBoolean != null) {
                        // read viewmodel.swipeRefreshLayoutVisibility.get()
                        viewmodelSwipeRefreshLayoutVisibilityGet = viewmodelSwipeRefreshLayoutVisibilityAndroidxDatabindingObservableFieldBoolean.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewmodelSwipeRefreshLayoutVisibilityGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodel.swipeRefreshLayoutVisibility.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSwipeRefreshLayoutVisibilityViewGONEViewVISIBLE = ((viewmodelSwipeRefreshLayoutVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.swipeEmptyRefreshLayoutIsRefreshing
                        viewmodelSwipeEmptyRefreshLayoutIsRefreshingAndroidxDatabindingObservableFieldBoolean = viewmodel.getSwipeEmptyRefreshLayoutIsRefreshing();
                    }
                    updateRegistration(7, viewmodelSwipeEmptyRefreshLayoutIsRefreshingAndroidxDatabindingObservableFieldBoolean);


                    if (viewmodelSwipeEmptyRefreshLayoutIsRefreshingAndroidxDatabindingObservableFieldBoolean != null) {
                        // read viewmodel.swipeEmptyRefreshLayoutIsRefreshing.get()
                        viewmodelSwipeEmptyRefreshLayoutIsRefreshingGet = viewmodelSwipeEmptyRefreshLayoutIsRefreshingAndroidxDatabindingObservableFieldBoolean.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Runs only on a full invalidation: it sets fixed values that do not depend on the
            // view model, namely the NO_SOUND empty-view type, swiping enabled on both layouts and
            // the two refresh callbacks.
            unnamed.EmptyViewBindingAdapter.setViewType(this.emptyView, com.lorrevik.android.common.custom.EmptyView.EmptyViewType.NO_SOUND);
            unnamed.SwipeRefreshBindingAdapter.setSwipeEnabled(this.swipeEmptyRefresh, true);
            this.swipeEmptyRefresh.setOnRefreshListener(this.swipeEmptyRefreshCallback);
            unnamed.SwipeRefreshBindingAdapter.setSwipeEnabled(this.swipeRefresh, true);
            this.swipeRefresh.setOnRefreshListener(this.swipeRefreshCallback);
        }
        // The write phase uses the same masks as the read phase, so each view is touched only when
        // its source bit, the view-model bit or the invalidate-all bit was set.
        if ((dirtyFlags & 0x602L) != 0) {

            this.networkErrorView.setVisibility(viewmodelNetworkErrorViewVisibilityViewGONEViewVISIBLE);
        }
        // Installs the retry, load-more and navigation listeners prepared above; with a null view
        // model all three are null.
        if ((dirtyFlags & 0x600L) != 0) {

            unnamed.NetworkErrorViewBinder.setRetryListener(this.networkErrorView, viewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener);
            unnamed.EndlessScrollBindingsKt.bindScrollLoadMore(this.recyclerView, viewmodelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener);
            unnamed.ToolbarBindingAdapter.bindNavigationOnClick(this.toolbar, viewmodelNavigationOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            unnamed.EndlessScrollBindingsKt.bindUpdateScrollListener(this.recyclerView, viewmodelUpdateScrollListenerGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            unnamed.EndlessScrollBindingsKt.bindResetScrollListener(this.recyclerView, viewmodelResetScrollListenerGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            unnamed.RecyclerViewBindingsKt.stopScrolling(this.recyclerView, viewmodelShouldStopScrollGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.swipeEmptyRefresh.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelSwipeEmptyRefreshLayoutVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            unnamed.SwipeRefreshBindingAdapter.setRefreshing(this.swipeEmptyRefresh, viewmodelSwipeEmptyRefreshLayoutIsRefreshingGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.swipeRefresh.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelSwipeRefreshLayoutVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            unnamed.SwipeRefreshBindingAdapter.setRefreshing(this.swipeRefresh, viewmodelSwipeRefreshLayoutIsRefreshing);
        }
        // Gives the included drop-shadow binding its own bind pass after this layout's views are
        // updated.
        executeBindingsOn(dropShadow);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reads mViewmodel when the gesture happens rather than when the listener was set, so a
        // refresh after the model is replaced goes to the new one, and a refresh with no model is
        // ignored.
        final com.lorrevik.android.usersoundlist.UserSoundListViewModel viewmodel = mViewmodel;
        boolean viewmodelNull = false;
        // Source id 1 is the main swipe layout and 2 the empty-state swipe layout, as assigned in
        // the constructor; both currently trigger the same onRefresh call.
        switch(sourceId) {
            case 1: {
                viewmodelNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelNull) {
                        viewmodel.onRefresh();
                }
                break;
            }
            case 2: {
                viewmodelNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelNull) {
                        viewmodel.onRefresh();
                }
                break;
            }
        }
    }
    // Listeners
    public static class NavigationOnClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.usersoundlist.UserSoundListViewModel value;
        /**
         * Stores the target view model and returns itself, or null when the model is null, so
         * executeBindings can hand the result straight to the binding adapter.
         */
        public NavigationOnClickListener setValue(com.lorrevik.android.usersoundlist.UserSoundListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigationOnClick(arg0); 
        }
    }
    /**
     * Adapts the recycler view's load-more event into a call to the view model's onScrollLoadMore,
     * with the same setValue contract as the navigation listener.
     */
    public static class ScrollLoadMoreListener implements unnamed.OnLoadMoreListener {
        public com.lorrevik.android.usersoundlist.UserSoundListViewModel value;
        public ScrollLoadMoreListener setValue(com.lorrevik.android.usersoundlist.UserSoundListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLoadMore() {
            this.value.onScrollLoadMore(); 
        }
    }
    /**
     * Adapts the network error view's retry event into onNetworkErrorViewRetryClick on the stored
     * view model.
     */
    public static class RetryClickListener implements com.lorrevik.android.common.custom.NetworkErrorView.RetryListener{
        public com.lorrevik.android.usersoundlist.UserSoundListViewModel value;
        public RetryClickListener setValue(com.lorrevik.android.usersoundlist.UserSoundListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRetry() {
            this.value.onNetworkErrorViewRetryClick(); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
