/*
 * Binds a notice home layout that has no variables but includes a drop shadow layout with its own
 * binding. Views are mapped into a seven-slot array, the included binding is registered as a
 * contained child, and the invalidate, pending-check, execute and lifecycle-owner calls are each
 * passed on to that child so it stays in step with this parent.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lorrevik.android.R;

public class FragmentNoticeHomeBindingImpl extends FragmentNoticeHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 1 is the FrameLayout hosting the include, and slot 2 receives the
        // drop_shadow_view binding instead of a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {2},
            new int[] {R.layout.drop_shadow_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id; slot 0 is the coordinator layout at the root.
        sViewsWithIds.put(com.lorrevik.android.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.lorrevik.android.R.id.statusBarView, 4);
        sViewsWithIds.put(com.lorrevik.android.R.id.tabLayout, 5);
        sViewsWithIds.put(com.lorrevik.android.R.id.pager, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView11;

    public FragmentNoticeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lorrevik.android.custom.DisableTouchEventViewPager) bindings[6]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds a binding object because it comes from the included layout.
        this.mboundView11 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[2];
        // Makes this binding the child's parent, so rebind requests from the child go through this
        // binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; the child is invalidated too so both run in
                // the next pass.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing of its own to bind, so it only clears the flag and runs the child's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    // lifecycle
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner as this one.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }
}
