/*
 * Connects the views of the expanded news-detail layout to typed fields. The static block builds
 * two tables: one includes the drop_shadow_view layout in slot 2, and one maps view ids to slots
 * 3–8. The public constructor uses them with mapBindings to fill a nine-element array, and the
 * private constructor passes those slots to the superclass fields. The layout binds no variables,
 * so executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner mainly pass their
 * work on to the included drop-shadow binding.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentExpandNewsDetailBindingImpl extends FragmentExpandNewsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the highest index used (8). Slot 0 is the root LinearLayout, slot 1 its
        // FrameLayout, slot 2 the include, and slots 3–8 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside the FrameLayout in slot 1, the one included layout, drop_shadow_view, becomes a
        // child binding stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {2},
            new int[] {com.lorrevik.android.common.R.layout.drop_shadow_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorrevik.android.common.R.id.status_bar_view, 3);
        sViewsWithIds.put(com.lorrevik.android.common.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.amazon.device.ads.R.id.toolbar, 5);
        sViewsWithIds.put(com.lorrevik.android.common.R.id.netWorkingErrorView, 6);
        sViewsWithIds.put(com.lorrevik.android.common.R.id.nestedWebView, 7);
        sViewsWithIds.put(com.facebook.login.R.id.progress_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView2;

    public FragmentExpandNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each tagged or id-listed view into
        // its slot before the private constructor reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExpandNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[6]
            , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[8]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.lorrevik.android.common.custom.NestedWebView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag keeps later bind lookups from treating this view as still unprocessed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[2];
        // Registering the child binding ties it to this binding, so it is rebound along with its
        // parent.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // mboundView2 must already be set here, because invalidateAll calls into it. The call
        // replaces the all-ones initial flags with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read the flags, so clearing them is all this binding needs before it
            // rebinds the child.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(mboundView2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unapplied changes in the included shadow binding count as pending for this binding too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable field to store into, so the value is dropped and true is returned
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data it observes
        // follows this fragment.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever causes a
        // rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
