/*
 * Drives the banner's visibility and two click handlers from a ProfileViewModel. setViewmodel, and
 * changes to the view model's ObservableBoolean, set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits, reads the boolean, re-registers for its
 * changes and sets the root to VISIBLE or GONE; when the view model itself changed, it also
 * installs listeners that forward clicks to it. Each listener object is created once and reused,
 * with only its target view model swapped. The flag mapping at the end names each bit.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ui.R;

import unnamed.ProfileViewModel;

public class MyPageBannerBindingImpl extends MyPageBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only pin is looked up by id, into slot 2; slot 0 is the root and slot 1 holds close, so
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.pin, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private CloseClickListener mViewmodelOnClickCloseMyPageBannerAndroidViewViewOnClickListener;
    /**
     * Cached listener for the root view, created and reused the same way as the close listener.
     */
    private RootClickListener mViewmodelOnClickMyPageBannerAndroidViewViewOnClickListener;

    public MyPageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyPageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register; slot 0 is the
        // visibility boolean passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags on close and the root are cleared, then setRootTag stores this binding on the root.
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; both masks tested in executeBindings, 0x7 and
                // 0x6, include it, so every section reruns.
                mDirtyFlags = 0x4L;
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
        // Only variable id 22 is accepted, the same id setViewmodel reports through
        // notifyPropertyChanged; any other id returns false.
        if (22 == variableId) {
            setViewmodel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 marks the view model as changed; it lies in both the 0x6 and 0x7 masks, so
            // listeners and visibility are both recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered in executeBindings; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsMyPageBannerLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0, the id ObservableBoolean reports when its value
     * changes; any other id returns false and triggers nothing.
     */
    private boolean onChangeViewmodelIsMyPageBannerLayoutVisible(androidx.databinding.ObservableBoolean ViewmodelIsMyPageBannerLayoutVisible, int fieldId) {
        // 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread while binding
            // runs are kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or its boolean is null: the boolean reads as
        // false, so the root ends up GONE.
        boolean viewmodelIsMyPageBannerLayoutVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMyPageBannerLayoutVisibleBoolean0 = false;
        androidx.databinding.ObservableBoolean viewmodelIsMyPageBannerLayoutVisible = null;
        ProfileViewModel viewmodel = mViewmodel;
        int viewmodelIsMyPageBannerLayoutVisibleViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewmodelOnClickCloseMyPageBannerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnClickMyPageBannerAndroidViewViewOnClickListener = null;

        // 0x7 covers the boolean, the view model and the invalidate-all bit, so any of them
        // recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isMyPageBannerLayoutVisible
                    viewmodelIsMyPageBannerLayoutVisible = viewmodel.isMyPageBannerLayoutVisible();
                }
                // Runs even when the boolean is null, so a registration on an old
                // ObservableBoolean is dropped and a new one is listened to; later set() calls
                // reach onFieldChange this way.
                updateRegistration(0, viewmodelIsMyPageBannerLayoutVisible);


                if (viewmodelIsMyPageBannerLayoutVisible != null) {
                    // read viewmodel.isMyPageBannerLayoutVisible.get()
                    viewmodelIsMyPageBannerLayoutVisibleGet = viewmodelIsMyPageBannerLayoutVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isMyPageBannerLayoutVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMyPageBannerLayoutVisibleBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsMyPageBannerLayoutVisibleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMyPageBannerLayoutVisibleBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isMyPageBannerLayoutVisible.get()) ? View.VISIBLE : View.GONE
                viewmodelIsMyPageBannerLayoutVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsMyPageBannerLayoutVisibleBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are rebuilt only for the view-model or invalidate-all bits; for example, a
        // set(true) on the observable leaves dirtyFlags at 0x1, which passes the 0x7 test but not
        // 0x6, so only setVisibility runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both listeners stay null, and the setOnClickListener
                // calls below then remove earlier handlers.
                if (viewmodel != null) {
                    // read viewmodel::onCloseMyPageBannerClick
                    viewmodelOnClickCloseMyPageBannerAndroidViewViewOnClickListener = (((mViewmodelOnClickCloseMyPageBannerAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickCloseMyPageBannerAndroidViewViewOnClickListener = new CloseClickListener()) : mViewmodelOnClickCloseMyPageBannerAndroidViewViewOnClickListener).setValue(viewmodel));
                }
                if (viewmodel != null) {
                    // read viewmodel::onMyPageBannerClick
                    viewmodelOnClickMyPageBannerAndroidViewViewOnClickListener = (((mViewmodelOnClickMyPageBannerAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickMyPageBannerAndroidViewViewOnClickListener = new RootClickListener()) : mViewmodelOnClickMyPageBannerAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.close.setOnClickListener(viewmodelOnClickCloseMyPageBannerAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(viewmodelOnClickMyPageBannerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isMyPageBannerLayoutVisible holding false gives View.GONE here, and a later
            // set(true) reruns only this step with View.VISIBLE.
            this.mboundView0.setVisibility(viewmodelIsMyPageBannerLayoutVisibleViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class RootClickListener implements android.view.View.OnClickListener{
        /**
         * The view model whose onMyPageBannerClick receives clicks on the root view.
         */
        public ProfileViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener; the instance
         * keeps whatever reference it was last given.
         */
        public RootClickListener setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMyPageBannerClick(arg0);
        }
    }
    /**
     * Same pattern as RootClickListener, but installed on close and forwarding to
     * onCloseMyPageBannerClick.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        public ProfileViewModel value;
        public CloseClickListener setValue(ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseMyPageBannerClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isMyPageBannerLayoutVisible
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.isMyPageBannerLayoutVisible.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewmodel.isMyPageBannerLayoutVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
