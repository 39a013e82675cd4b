/*
 * Connects the take-list fragment layout to its views and to the included drop-shadow layout. The
 * two static tables tell mapBindings which slot each view or included binding lands in, and the
 * private constructor passes those slots to the superclass. The view model is only stored, because
 * no expression reads it, so executeBindings just clears the flags and runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to that included binding so
 * the two update together.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTakeListBindingImpl extends FragmentTakeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 7 slots, the same count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1 (mboundView1), and its binding is stored in
        // slot 2, which the constructor reads back as mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {2},
            new int[] {com.lorrevik.android.R.layout.drop_shadow_view});
        // Views found by id rather than by binding tag get slots 3 to 6, which the private
        // constructor casts into the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrevik.android.R.id.status_bar_view, 3);
        sViewsWithIds.put(com.lorrevik.android.R.id.appbar, 4);
        sViewsWithIds.put(com.lorrevik.android.R.id.toolbar, 5);
        sViewsWithIds.put(com.lorrevik.android.R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding mboundView11;

    public FragmentTakeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTakeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.allView.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[2];
        // Registering the included binding lets the base class treat it as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used, and no expression depends on it, so the pass this triggers
                // does nothing but run the included binding.
                mDirtyFlags = 0x2L;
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the binding id of the viewmodel variable; any other id returns false so the caller
        // knows this layout has no such variable.
        if (22 == variableId) {
            setViewmodel((com.lorrevik.android.takelist.TakeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.takelist.TakeListViewModel Viewmodel) {
        // No dirty bit or rebind is requested here because nothing in this layout reads the view
        // model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending work of the included drop-shadow binding.
        executeBindingsOn(mboundView11);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
