/*
 * Binds SwitchSocialPublicStatusViewModel to this layout: three ObservableBoolean flags drive the
 * visibility of the progress bar, network error view and scroll view, a fourth drives whether
 * switchTwitter is checked, and three small listener classes forward clicks and retries to the
 * model. State changes only set bits in mDirtyFlags, from setViewmodel, invalidateAll or
 * onFieldChange when a registered observable fires, and each then leads to a rebind request.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * properties whose bits are set, re-registers their observers and writes the results into the
 * views. The included drop shadow layout has its own binding, which is invalidated, checked for
 * pending work and executed alongside this one.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amazon.device.ads.R;

import unnamed.NetworkErrorViewBinder;

public class FragmentSwitchSocialPublicStatusBindingImpl extends FragmentSwitchSocialPublicStatusBinding  {

    /**
     * Describes the single include: inside the view at slot 1, the drop_shadow_view layout is
     * bound into slot 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 8 to 14 for views located by id rather than by a binding tag;
     * slots 0 to 7 come from tags and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 has to match the slot count handed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {7},
            new int[] {R.layout.drop_shadow_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 8);
        sViewsWithIds.put(R.id.coordinator_layout, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.layout_twitter_ripple, 12);
        sViewsWithIds.put(R.id.img_twitter, 13);
        sViewsWithIds.put(R.id.txt_twitter, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container at slot 1 that holds the included drop shadow layout; the base class exposes no
     * field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Child binding for the include at slot 7, kept so that invalidation, the lifecycle owner and
     * execution can be forwarded to it.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView11;
    // listeners
    private RetryClickListener retryClickListenerer;
    /**
     * Like retryClickListenerer, created on the first bind that has a non-null model and then
     * reused, with only its value reference replaced.
     */
    private SwitchClickListener switchClickListenerer;
    private SwitchLayoutClickListener switchLayoutClickListenerer;

    public FragmentSwitchSocialPublicStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 15 views or bindings,
        // indexed by the slot numbers used throughout this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSwitchSocialPublicStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observer slots 0 to 3, the ids that updateRegistration and onFieldChange use
        // for the four ObservableBoolean properties.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[5]
            , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Views found by binding tag have those tags cleared now that they are held in fields; the
        // views listed in sViewsWithIds are left untouched.
        this.layoutTwitter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[7];
        // Registers the include as a child of this binding so the base class treats it as part of
        // the same hierarchy.
        setContainedBinding(this.mboundView11);
        this.networkErrorView.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.switchTwitter.setTag(null);
        // Stores this binding on the root view, which is how a later lookup through
        // DataBindingUtil on the same view finds it.
        setRootTag(root);
        // Forces a complete first bind, so every view gets its default state even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, and flag 5 appears in every mask tested in
                // executeBindings, so the next pass reloads all four observables and the
                // listeners; for example 0x20 & 0x32 is nonzero, so the progress bar visibility is
                // recomputed.
                mDirtyFlags = 0x20L;
        }
        // Forwarded before requestRebind so the included binding also rebinds completely in the
        // same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here, or pending work in the included binding, means executeBindings
            // still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both share one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, telling callers the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 22 is the binding id of the viewmodel variable
        if (22 == variableId) {
            // A value of the wrong type for id 22 makes this cast throw ClassCastException.
            setViewmodel((com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusViewModel Viewmodel) {
        // The field is written before the bit is raised, so a rebind that sees 0x10 also sees the
        // new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of every per-property mask, so a new model re-reads all four
            // observables and rebuilds the listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anything observing this binding as an Observable that property 22 changed.
        notifyPropertyChanged(22);
        // Schedules executeBindings rather than running it at once, so several changes in a row
        // are handled in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 switch checked, 1 progress bar,
        // 2 network error view, 3 scroll view; a true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSwitchTwitterChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelProgressBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelNetworkErrorViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelScrollViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSwitchTwitterChecked(androidx.databinding.ObservableBoolean ViewmodelSwitchTwitterChecked, int fieldId) {
        // Only field id 0, the id an ObservableBoolean reports when its value is set, marks bit
        // 0x1; any other id is ignored and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressBarVisibility(androidx.databinding.ObservableBoolean ViewmodelProgressBarVisibility, int fieldId) {
        // Same rule, marking bit 0x2, which only the progress bar masks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNetworkErrorViewVisibility(androidx.databinding.ObservableBoolean ViewmodelNetworkErrorViewVisibility, int fieldId) {
        // Marks bit 0x4, which only the network error view masks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelScrollViewVisibility(androidx.databinding.ObservableBoolean ViewmodelScrollViewVisibility, int fieldId) {
        // Marks bit 0x8, which only the scroll view masks test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared inside the lock, so a change arriving while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or one of its observables is null:
        // false, hence unchecked and View.GONE, and null listeners.
        int viewmodelProgressBarVisibilityViewGONEViewVISIBLE = 0;
        boolean viewmodelSwitchTwitterCheckedGet = false;
        boolean viewmodelProgressBarVisibilityGetOrDefault = false;
        int viewmodelNetworkErrorViewVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelProgressBarVisibility = null;
        androidx.databinding.ObservableBoolean viewmodelSwitchTwitterChecked = null;
        boolean viewmodelNetworkErrorViewVisibilityGetOrDefault = false;
        SwitchLayoutClickListener viewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener = null;
        SwitchClickListener viewmodelOnClickTwitterSwitchAndroidViewViewOnClickListener = null;
        RetryClickListener viewmodelRetryClickListener = null;
        int viewmodelScrollViewVisibilityViewVISIBLEViewGONE = 0;
        // Read once so the whole pass works on the same model even if setViewmodel runs meanwhile.
        com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusViewModel viewmodel = mViewmodel;
        boolean viewmodelScrollViewVisibilityGetOrDefault = false;
        androidx.databinding.ObservableBoolean viewmodelNetworkErrorViewVisibility = null;
        androidx.databinding.ObservableBoolean viewmodelScrollViewVisibility = null;

        // 0x3f covers flags 0 to 5, so this block runs when any observable, the model or a full
        // invalidation is pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is set when the switch state, the model or a full invalidation changed.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.switchTwitterChecked
                        viewmodelSwitchTwitterChecked = viewmodel.getSwitchTwitterChecked();
                    }
                    // Points observer slot 0 at the current observable, or drops it when null, so
                    // a set on a replaced model's field no longer reaches this binding.
                    updateRegistration(0, viewmodelSwitchTwitterChecked);


                    if (viewmodelSwitchTwitterChecked != null) {
                        // read viewmodel.switchTwitterChecked.get()
                        viewmodelSwitchTwitterCheckedGet = viewmodelSwitchTwitterChecked.get();
                    }
                }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.progressBarVisibility
                        viewmodelProgressBarVisibility = viewmodel.getProgressBarVisibility();
                    }
                    // After this registration, progressBarVisibility.set(true) calls onFieldChange
                    // with id 1 and sets 0x2, and the next pass shows the bar as View.VISIBLE
                    // while skipping the other views.
                    updateRegistration(1, viewmodelProgressBarVisibility);


                    if (viewmodelProgressBarVisibility != null) {
                        // read viewmodel.progressBarVisibility.get()
                        viewmodelProgressBarVisibilityGetOrDefault = viewmodelProgressBarVisibility.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelProgressBarVisibilityGetOrDefault) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelProgressBarVisibilityViewGONEViewVISIBLE = ((viewmodelProgressBarVisibilityGetOrDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // 0x34 is set by the network error flag, the model or a full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.networkErrorViewVisibility
                        viewmodelNetworkErrorViewVisibility = viewmodel.getNetworkErrorViewVisibility();
                    }
                    // Slot 2 registration, matching case 2 in onFieldChange.
                    updateRegistration(2, viewmodelNetworkErrorViewVisibility);


                    if (viewmodelNetworkErrorViewVisibility != null) {
                        // read viewmodel.networkErrorViewVisibility.get()
                        viewmodelNetworkErrorViewVisibilityGetOrDefault = viewmodelNetworkErrorViewVisibility.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelNetworkErrorViewVisibilityGetOrDefault) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelNetworkErrorViewVisibilityViewVISIBLEViewGONE = ((viewmodelNetworkErrorViewVisibilityGetOrDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // 0x38 is set by the scroll view flag, the model or a full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.scrollViewVisibility
                        viewmodelScrollViewVisibility = viewmodel.getScrollViewVisibility();
                    }
                    // Slot 3 registration, matching case 3 in onFieldChange.
                    updateRegistration(3, viewmodelScrollViewVisibility);


                    if (viewmodelScrollViewVisibility != null) {
                        // read viewmodel.scrollViewVisibility.get()
                        viewmodelScrollViewVisibilityGetOrDefault = viewmodelScrollViewVisibility.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelScrollViewVisibilityGetOrDefault) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewmodel.scrollViewVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelScrollViewVisibilityViewVISIBLEViewGONE = ((viewmodelScrollViewVisibilityGetOrDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Listeners depend only on the model reference, so they are rebuilt for bits 0x10 or
            // 0x20 and not when an observable value changes.
            if ((dirtyFlags & 0x30L) != 0) {



                    // With a null model this block is skipped and all three listeners stay null,
                    // which then clears the click and retry handlers.
                    if (viewmodel != null) {
                        // read (viewmodel::onNetworkErrorViewRetryClick)
                        viewmodelRetryClickListener = (((retryClickListenerer == null) ? (retryClickListenerer = new RetryClickListener()) : retryClickListenerer).setValue(viewmodel));
                        // read (viewmodel::onClickTwitterSwitch)
                        viewmodelOnClickTwitterSwitchAndroidViewViewOnClickListener = (((switchClickListenerer == null) ? (switchClickListenerer = new SwitchClickListener()) : switchClickListenerer).setValue(viewmodel));
                        // read (viewmodel::onClickTwitterSwitchLayout)
                        viewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener = (((switchLayoutClickListenerer == null) ? (switchLayoutClickListenerer = new SwitchLayoutClickListener()) : switchLayoutClickListenerer).setValue(viewmodel));
                    }
            }
        }
        // Views are written only for the masks that fired, so one observable change touches one
        // view.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutTwitter.setOnClickListener(viewmodelOnClickTwitterSwitchLayoutAndroidViewViewOnClickListener);
            // A null model passes null here as well, removing any earlier retry listener.
            NetworkErrorViewBinder.setRetryListener(this.networkErrorView, viewmodelRetryClickListener);
            this.switchTwitter.setOnClickListener(viewmodelOnClickTwitterSwitchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.networkErrorView.setVisibility(viewmodelNetworkErrorViewVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.progressBar.setVisibility(viewmodelProgressBarVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.scrollView.setVisibility(viewmodelScrollViewVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the value differs
            // from the current state, so an unchanged value fires no change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTwitter, viewmodelSwitchTwitterCheckedGet);
        }
        // Runs the included drop shadow binding last so its pending work is flushed in the same
        // pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public static class RetryClickListener implements com.lorrevik.android.common.custom.NetworkErrorView.RetryListener{
        /**
         * Replaced on each rebind that has a model; onRetry calls through it, and executeBindings
         * installs this listener only after setValue received a non-null model.
         */
        public com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusViewModel value;
        @Override
        public void onRetry() {
            this.value.onNetworkErrorViewRetryClick();
        }

        public RetryClickListener setValue(com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusViewModel value) {
            this.value = value;
            // A null model yields null, so the result can be handed straight to a view to remove
            // its listener.
            return value == null ? null : this;
        }
    }
    public static class SwitchClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // arg0 is switchTwitter, the only view this listener is installed on.
            this.value.onClickTwitterSwitch(arg0);
        }

        public SwitchClickListener setValue(com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class SwitchLayoutClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only on layoutTwitter, which is passed through as arg0.
            this.value.onClickTwitterSwitchLayout(arg0);
        }

        public SwitchLayoutClickListener setValue(com.lorrevik.android.switchsocialpublicstatus.SwitchSocialPublicStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.switchTwitterChecked
        flag 1 (0x2L): viewmodel.progressBarVisibility
        flag 2 (0x4L): viewmodel.networkErrorViewVisibility
        flag 3 (0x8L): viewmodel.scrollViewVisibility
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.networkErrorViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.progressBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.scrollViewVisibility.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewmodel.scrollViewVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
