/*
 * Keeps the news filter views in step with a NewsFilterViewModel. Three ObservableBoolean
 * properties set the visibility of the progress bar, the network error view and the recycler view,
 * and two listener stubs pass the toolbar's navigation click and the error view's retry to the
 * view model. setViewmodel, invalidateAll and onFieldChange record changes as bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, updates only the matching views and
 * re-registers the observables, which sends their later changes back into onFieldChange. An
 * included drop-shadow binding gets the same invalidation, lifecycle owner and binding pass.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.news.filter.NewsFilterViewModel;

import unnamed.NetworkErrorViewBinder;
import unnamed.ToolbarBinder;

public class FragmentNewsFilterBindingImpl extends FragmentNewsFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 9 slots; slot 2, the FrameLayout, contains an include of
        // drop_shadow_view whose binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"drop_shadow_view"},
            new int[] {6},
            new int[] {R.layout.drop_shadow_view});
        // These views are found by resource id instead of binding tag: app_bar_layout fills slot 7
        // and status_bar_view fills slot 8, while slots 0 to 5 hold the tagged views cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.status_bar_view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Binding of the included drop shadow layout. It receives this binding's invalidation,
     * pending-binding check, lifecycle owner and binding pass.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView21;
    // variables
    private NavigationClickListener mViewmodelNavigationOnClickAndroidViewViewOnClickListener;
    /**
     * Both stubs are created on the first pass that has a non-null view model and are reused
     * afterwards; later passes only replace the view model they hold.
     */
    private RetryClickListener mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentNewsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills the 9-slot array that sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the registration ids 0, 1 and 2
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[3]
            , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The tags used to find views during mapping are cleared now that the views are held in
        // fields.
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.networkErrorView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) falls inside every mask executeBindings tests (0x19, 0x1a, 0x18
                // and 0x1c), so the next pass re-reads all three properties and rebinds every view
                // and both listeners.
                mDirtyFlags = 0x10L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because it runs within this binding's
        // pass.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id this binding uses for the view model, the same id setViewmodel notifies.
        // Any other id returns false so the caller knows this layout has no such variable.
        if (22 == variableId) {
            setViewmodel((com.lorrevik.android.news.filter.NewsFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.news.filter.NewsFilterViewModel Viewmodel) {
        // The field is written before the flag is raised, so any pass that sees flag 0x8 reads the
        // new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 also falls inside every tested mask, so a new view model re-reads all three
            // visibilities, re-registers their observables and rebinds both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // progressBarVisibility, 1 is networkErrorViewVisibility and 2 is
        // filterListViewVisibility. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelNetworkErrorViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelFilterListViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewmodelProgressBarVisibility, int fieldId) {
        // ObservableBoolean.set reports its change with field id 0 through notifyChange. Setting
        // only 0x1 limits the next pass to the progress bar, because 0x1 lies only inside mask
        // 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNetworkErrorViewVisibility(androidx.databinding.ObservableBoolean ViewmodelNetworkErrorViewVisibility, int fieldId) {
        // 0x2 lies only inside mask 0x1a, so only the network error view's visibility is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFilterListViewVisibility(androidx.databinding.ObservableBoolean ViewmodelFilterListViewVisibility, int fieldId) {
        // 0x4 lies only inside mask 0x1c, so only the recycler view's visibility is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported while this pass
        // runs sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelProgressBarVisibilityViewGONEViewVISIBLE = 0;
        int viewmodelNetworkErrorViewVisibilityViewGONEViewVISIBLE = 0;
        int viewmodelFilterListViewVisibilityViewGONEViewVISIBLE = 0;
        // Read once so the whole pass works on the same view model.
        com.lorrevik.android.news.filter.NewsFilterViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelNavigationOnClickAndroidViewViewOnClickListener = null;
        boolean viewmodelProgressBarVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewmodelNetworkErrorViewVisibility = null;
        com.lorrevik.android.common.custom.NetworkErrorView.RetryListener viewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener = null;
        androidx.databinding.ObservableBoolean viewmodelProgressBarVisibility = null;
        androidx.databinding.ObservableBoolean viewmodelFilterListViewVisibility = null;
        boolean viewmodelNetworkErrorViewVisibilityGet = false;
        boolean viewmodelFilterListViewVisibilityGet = false;

        // 0x1f covers flags 0 to 4. If none is set, no property is read and only the included
        // binding's pass below still runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a change of the progress observable itself (0x1), a new view model (0x8) or
            // a full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progressBarVisibility
                        viewmodelProgressBarVisibility = viewmodel.getProgressBarVisibility();
                    }
                    // Moves slot 0's listener to the current observable, or clears the slot when
                    // it is null, so the old observable's changes no longer reach onFieldChange.
                    updateRegistration(0, viewmodelProgressBarVisibility);


                    if (viewmodelProgressBarVisibility != null) {
                        // read viewmodel.progressBarVisibility.get()
                        viewmodelProgressBarVisibilityGet = viewmodelProgressBarVisibility.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelProgressBarVisibilityGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // true maps to VISIBLE and anything else to GONE; a null view model or a null
                    // observable leaves the boolean false, so the progress bar is hidden.
                    viewmodelProgressBarVisibilityViewGONEViewVISIBLE = ((viewmodelProgressBarVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.networkErrorViewVisibility
                        viewmodelNetworkErrorViewVisibility = viewmodel.getNetworkErrorViewVisibility();
                    }
                    updateRegistration(1, viewmodelNetworkErrorViewVisibility);


                    if (viewmodelNetworkErrorViewVisibility != null) {
                        // read viewmodel.networkErrorViewVisibility.get()
                        viewmodelNetworkErrorViewVisibilityGet = viewmodelNetworkErrorViewVisibility.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelNetworkErrorViewVisibilityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // As with the progress bar, a missing view model or property hides the network
                    // error view.
                    viewmodelNetworkErrorViewVisibilityViewGONEViewVISIBLE = ((viewmodelNetworkErrorViewVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The listeners depend only on the view model itself, so they are rebuilt for 0x8 or
            // 0x10 but not for visibility changes.
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null view model both locals stay null, so the binders below receive null
                // listeners.
                if (viewmodel != null) {
                    // listeners are cached and rebound to the current view model
                    if (mViewmodelNavigationOnClickAndroidViewViewOnClickListener == null) {
                        mViewmodelNavigationOnClickAndroidViewViewOnClickListener = new NavigationClickListener();
                    }
                    viewmodelNavigationOnClickAndroidViewViewOnClickListener = mViewmodelNavigationOnClickAndroidViewViewOnClickListener.setValue(viewmodel);
                    if (mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener == null) {
                        mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener = new RetryClickListener();
                    }
                    viewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener = mViewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener.setValue(viewmodel);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.filterListViewVisibility
                        viewmodelFilterListViewVisibility = viewmodel.getFilterListViewVisibility();
                    }
                    updateRegistration(2, viewmodelFilterListViewVisibility);


                    if (viewmodelFilterListViewVisibility != null) {
                        // read viewmodel.filterListViewVisibility.get()
                        viewmodelFilterListViewVisibilityGet = viewmodelFilterListViewVisibility.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelFilterListViewVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    viewmodelFilterListViewVisibilityViewGONEViewVISIBLE = ((viewmodelFilterListViewVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own mask matches, so a single observable change
        // leaves the other views untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.networkErrorView.setVisibility(viewmodelNetworkErrorViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The binder classes apply both listeners to their views and receive null when there
            // is no view model.
            NetworkErrorViewBinder.setRetryListener(this.networkErrorView, viewmodelOnNetworkErrorViewRetryClickComLorrevikAndroidCommonCustomNetworkErrorViewOnViewInteractionListener);
            ToolbarBinder.bindNavigationClick(this.toolbar, viewmodelNavigationOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setVisibility(viewmodelProgressBarVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.recyclerView.setVisibility(viewmodelFilterListViewVisibilityViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work inside this pass.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public static class RetryClickListener implements com.lorrevik.android.common.custom.NetworkErrorView.RetryListener{
        public NewsFilterViewModel value;
        /**
         * Returns null for a null view model, so a caller passes on no listener instead of one
         * with nothing to call.
         */
        public RetryClickListener setValue(NewsFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRetry() {
            // Calls the view model stored by the most recent setValue.
            value.onNetworkErrorViewRetryClick();
        }
    }
    public static class NavigationClickListener implements android.view.View.OnClickListener{
        public NewsFilterViewModel value;
        public NavigationClickListener setValue(NewsFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the view model.
            value.navigationOnClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.progressBarVisibility
        flag 1 (0x2L): viewmodel.networkErrorViewVisibility
        flag 2 (0x4L): viewmodel.filterListViewVisibility
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.filterListViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.filterListViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
