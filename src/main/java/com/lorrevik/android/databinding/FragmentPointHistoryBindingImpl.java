/*
 * Binds the point-history screen's view model to its toolbar, swipe-to-refresh layout,
 * endless-scroll list and progress bar, and to one included drop-shadow layout. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits in one step, reads only the view-model values whose bits are set, and
 * pushes them to the views through static binding adapters. Each observable is registered under a
 * local id from 0 to 4, so a later change comes back through onFieldChange and marks just its own
 * bit. Refresh gestures return through a callback object into _internalCallbackOnRefresh, and
 * clicks and load-more events go through small holder classes that forward to the current view
 * model.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import unnamed.EndlessScrollBindingsKt;
import unnamed.OnLoadMoreListener;
import unnamed.RecyclerViewBindingsKt;
import unnamed.SwipeRefreshBindingAdapter;
import unnamed.ToolbarBindingAdapter;

/**
 * Implements the refresh callback so the shared OnRefreshListener instance can route swipe
 * gestures back into this binding by source id.
 */
public class FragmentPointHistoryBindingImpl extends FragmentPointHistoryBinding implements com.lorrevik.android.generated.callback.OnRefreshListener.RefreshCallback {

    /**
     * Ten binding slots, where slot 2 (the FrameLayout) hosts the included drop_shadow_view
     * layout, whose binding is stored in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, stored in slots 7, 8 and 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must match the slot count that mapBindings is given in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"drop_shadow_view"},
            new int[] {6},
            new int[] {R.layout.drop_shadow_view});
        // Slot 7 is the status bar, 8 the coordinator layout and 9 the app bar, matching the casts
        // passed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 7);
        sViewsWithIds.put(R.id.coordinator_layout, 8);
        sViewsWithIds.put(R.id.app_bar_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container for the included drop shadow; kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Child binding for the included layout; it is invalidated, rebound and given the lifecycle
     * owner together with this binding.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView21;
    /**
     * Single refresh listener created once in the constructor and attached to the swipe layout
     * only during a full binding pass.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback13;
    // listeners
    private NavigationClickListener mViewModelNavigationOnClickAndroidViewViewOnClickListener;
    /**
     * Listener holders are created lazily and reused across passes, so a new view model only swaps
     * the target they forward to.
     */
    private LoadMoreListener mViewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener;
    /**
     * Bit map of pending work: 0x1 to 0x10 for the five observables in local-id order, 0x20 for a
     * new view model and 0x40 for a full rebind; the constructor narrows the starting value to
     * 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the ten slots from the inflated hierarchy, then hands them to the private constructor.
     */
    public FragmentPointHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPointHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable registrations to track, one for each
        // local field id from 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[5]
            , (com.lorrevik.android.common.custom.EndlessScrollRecyclerView) bindings[4]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find views leaves them free for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[6];
        // Registers the included binding as a child so its lifecycle and rebinding follow this
        // one.
        setContainedBinding(this.mboundView21);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.lorrevik.android.generated.callback.OnRefreshListener(this, 1);
        // Marks everything dirty so the first pass sets every view, including the one-time swipe
        // settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x40 alone is enough because every mask
                // tested in executeBindings includes it, so all branches run.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so it also rebinds fully on the next pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use so a concurrent change is not
        // missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since it is executed from this
        // binding's pass.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 maps to the view model; any other id returns false and leaves the
        // binding unchanged.
        if (20 == variableId) {
            setViewModel((com.lorrevik.android.pointhistory.PointHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.pointhistory.PointHistoryViewModel ViewModel) {
        // Stores the model before marking 0x20, so the next pass reads the new instance and
        // re-registers all its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        // Calls the base implementation to schedule the pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings; an unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateScrollListener((androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener>) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeRefreshLayoutIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelResetScrollListener((androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener>) object, fieldId);
            case 3 :
                return onChangeViewModelShouldStopScroll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateScrollListener(androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener> ViewModelUpdateScrollListener, int fieldId) {
        // Only field id 0, a change to the whole observable, marks the bit; returning true tells
        // the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshLayoutIsRefreshing(androidx.databinding.ObservableBoolean ViewModelSwipeRefreshLayoutIsRefreshing, int fieldId) {
        // Same pattern as above for the refreshing flag, bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetScrollListener(androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener> ViewModelResetScrollListener, int fieldId) {
        // Same pattern for the reset-scroll listener, bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldStopScroll(androidx.databinding.ObservableBoolean ViewModelShouldStopScroll, int fieldId) {
        // Same pattern for the stop-scroll flag, bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewModelProgressBarVisibility, int fieldId) {
        // Same pattern for progress-bar visibility, bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under lock, so a change that arrives during this pass sets
        // fresh bits and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener> viewModelUpdateScrollListener = null;
        com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener viewModelResetScrollListenerGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldStopScrollGet = false;
        androidx.databinding.ObservableBoolean viewModelProgressBarVisibility = null;
        com.lorrevik.android.common.custom.EndlessScrollRecyclerView.UpdateScrollListener viewModelUpdateScrollListenerGet = null;
        NavigationClickListener viewModelNavigationOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.lorrevik.android.common.custom.EndlessScrollRecyclerView.ResetScrollListener> viewModelResetScrollListener = null;
        // The model is read once into a local, so one pass uses a single instance even if
        // setViewModel runs meanwhile.
        com.lorrevik.android.pointhistory.PointHistoryViewModel viewModel = mViewModel;
        boolean viewModelSwipeRefreshLayoutIsRefreshingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelShouldStopScroll = null;
        int viewModelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        LoadMoreListener viewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener = null;
        androidx.databinding.ObservableBoolean viewModelSwipeRefreshLayoutIsRefreshing = null;

        // 0x7f covers all seven work bits; if none is set, the value reads are skipped and only
        // the included binding is run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means the update-scroll observable changed, the model changed, or a full
            // rebind; for example, flags 0x20 from setViewModel pass this test and the four below.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateScrollListener
                        viewModelUpdateScrollListener = viewModel.getUpdateScrollListener();
                    }
                    // Registering null when the model is null drops any earlier registration for
                    // local id 0.
                    updateRegistration(0, viewModelUpdateScrollListener);


                    // A null observable leaves the listener null, and that null is still passed to
                    // the adapter.
                    if (viewModelUpdateScrollListener != null) {
                        // read viewModel.updateScrollListener.get()
                        viewModelUpdateScrollListenerGet = viewModelUpdateScrollListener.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeRefreshLayoutIsRefreshing
                        viewModelSwipeRefreshLayoutIsRefreshing = viewModel.getSwipeRefreshLayoutIsRefreshing();
                    }
                    // A missing observable leaves the refreshing value false.
                    updateRegistration(1, viewModelSwipeRefreshLayoutIsRefreshing);


                    if (viewModelSwipeRefreshLayoutIsRefreshing != null) {
                        // read viewModel.swipeRefreshLayoutIsRefreshing.get()
                        viewModelSwipeRefreshLayoutIsRefreshingGet = viewModelSwipeRefreshLayoutIsRefreshing.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetScrollListener
                        viewModelResetScrollListener = viewModel.getResetScrollListener();
                    }
                    // Local id 2 tracks the reset-scroll listener observable.
                    updateRegistration(2, viewModelResetScrollListener);


                    if (viewModelResetScrollListener != null) {
                        // read viewModel.resetScrollListener.get()
                        viewModelResetScrollListenerGet = viewModelResetScrollListener.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldStopScroll
                        viewModelShouldStopScroll = viewModel.getShouldStopScroll();
                    }
                    // A missing observable leaves the stop-scroll value false.
                    updateRegistration(3, viewModelShouldStopScroll);


                    if (viewModelShouldStopScroll != null) {
                        // read viewModel.shouldStopScroll.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShouldStopScrollGet = viewModelShouldStopScroll.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarVisibility
                        viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                    }
                    // A missing observable leaves the value false, so the progress bar is hidden.
                    updateRegistration(4, viewModelProgressBarVisibility);


                    if (viewModelProgressBarVisibility != null) {
                        // read viewModel.progressBarVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet = viewModelProgressBarVisibility.get();
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelProgressBarVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
        // The forwarding listeners depend only on the model instance, so they are rebuilt only for
        // bits 0x20 or 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

                // setValue returns null for a null model, so the toolbar and list then get a null
                // listener.
                if (viewModel != null) {
                    // read viewModel::navigationOnClick
                    viewModelNavigationOnClickAndroidViewViewOnClickListener = (((mViewModelNavigationOnClickAndroidViewViewOnClickListener == null) ? (mViewModelNavigationOnClickAndroidViewViewOnClickListener = new NavigationClickListener()) : mViewModelNavigationOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
                if (viewModel != null) {
                    // read viewModel::onScrollLoadMore
                    viewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener = (((mViewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener == null) ? (mViewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener = new LoadMoreListener()) : mViewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener).setValue(viewModel));
                }
        }
        }
        // Example: get() true gives View.VISIBLE; false or a null observable gives View.GONE.
        if ((dirtyFlags & 0x70L) != 0) {
            this.progressBar.setVisibility(viewModelProgressBarVisibilityViewVISIBLEViewGONE);
        }
        // The view is written only when its own bit, 0x20 or 0x40 is set, which limits a pass to
        // what changed.
        if ((dirtyFlags & 0x64L) != 0) {
            EndlessScrollBindingsKt.bindResetScrollListener(this.recyclerView, viewModelResetScrollListenerGet);
        }
        // Both listeners are attached only when the model is set or on a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            EndlessScrollBindingsKt.bindScrollLoadMore(this.recyclerView, viewModelOnScrollLoadMoreComLorrevikAndroidCommonCustomOnLoadMoreListener);
            ToolbarBindingAdapter.setNavigationOnClickListener(this.toolbar, viewModelNavigationOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            EndlessScrollBindingsKt.bindUpdateScrollListener(this.recyclerView, viewModelUpdateScrollListenerGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The stop flag is pushed even when false, so a cleared flag is also passed on to the
            // list.
            RecyclerViewBindingsKt.stopScrolling(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelShouldStopScrollGet);
        }
        // Bit 0x40 is set only by invalidateAll, so the swipe style and refresh listener are
        // applied on a full rebind and not on later partial passes.
        if ((dirtyFlags & 0x40L) != 0) {
            SwipeRefreshBindingAdapter.setStyleEnabled(this.swipeRefresh, true);
            this.swipeRefresh.setOnRefreshListener(mCallback13);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Pushes the refreshing state read above, false when the observable is missing.
            SwipeRefreshBindingAdapter.setRefreshing(this.swipeRefresh, viewModelSwipeRefreshLayoutIsRefreshingGet);
        }
        // Runs the included layout's pending bindings as part of this pass.
        executeBindingsOn(mboundView21);
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Reads the model at the time of the gesture; sourceId is ignored because only one
        // callback, id 1, exists.
        com.lorrevik.android.pointhistory.PointHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The refresh is dropped when no view model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    /**
     * Holds the current view model and forwards toolbar navigation clicks to its
     * navigationOnClick.
     */
    public static class NavigationClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.pointhistory.PointHistoryViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.navigationOnClick(arg0); 
        }

        /**
         * Returns null for a null model so no click listener is installed; otherwise returns this
         * same reused instance.
         */
        public NavigationClickListener setValue(com.lorrevik.android.pointhistory.PointHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards the list's load-more events to the current view model's onScrollLoadMore.
     */
    public static class LoadMoreListener implements OnLoadMoreListener{
        public com.lorrevik.android.pointhistory.PointHistoryViewModel value;
        @Override
        public void onLoadMore() { 
            this.value.onScrollLoadMore(); 
        }

        /**
         * Same rule as the click holder: a null model yields a null listener.
         */
        public LoadMoreListener setValue(com.lorrevik.android.pointhistory.PointHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
