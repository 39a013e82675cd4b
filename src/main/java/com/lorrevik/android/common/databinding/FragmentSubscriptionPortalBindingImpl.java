/*
 * Concrete binding for the subscription portal layout. The public constructor walks the inflated
 * root once with mapBindings and collects ten slots. The private constructor casts each slot to
 * its view type and passes seven of them up to the abstract parent. Slot 0 is the root
 * RelativeLayout and slot 1 a FrameLayout holding the included drop_shadow_view layout, whose
 * binding lands in slot 2. Slots 3 to 9 are views found by id. With no variables, the dirty-flag
 * cycle only forwards invalidation, pending checks, the lifecycle owner and execution to the
 * nested drop-shadow binding.
 */
package com.lorrevik.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.R;

public class FragmentSubscriptionPortalBindingImpl extends FragmentSubscriptionPortalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at slot 1 holds one include, placed in slot 2 and inflated from
        // R.layout.drop_shadow_view. The 10 here must equal the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"drop_shadow_view"},
            new int[] {2},
            new int[] {R.layout.drop_shadow_view});
        // Maps each view id to its slot in the bindings array. These indices must agree with the
        // casts in the private constructor; for example R.id.web_view at 7 becomes webView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.web_view, 7);
        sViewsWithIds.put(R.id.network_error_view, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Binding of the included drop-shadow layout, taken from slot 2; invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings each also act on it.
     */
    @Nullable
    private final com.lorrevik.android.common.databinding.DropShadowViewBinding dropShadowViewBinding;

    public FragmentSubscriptionPortalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[] of length 10, indexed as sIncludes and sViewsWithIds
        // describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionPortalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[8]
            , (com.lorrevik.android.common.custom.NanaProgressBar) bindings[9]
            , (com.lorrevik.android.common.custom.StatusBarView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.lorrevik.android.common.custom.NestedWebView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on views that have already been located, so the tag slot is free for
        // other use.
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.dropShadowViewBinding = (com.lorrevik.android.common.databinding.DropShadowViewBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.dropShadowViewBinding);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks the layout dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x1, the whole-layout flag, instead of OR-ing,
                // because a full invalidation supersedes any narrower bits.
                mDirtyFlags = 0x1L;
        }
        dropShadowViewBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding's flags are nonzero or the nested binding reports its
     * own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dropShadowViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id, ignores the value and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both follow one lifecycle.
        dropShadowViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock; this layout has no values of its own to write, so
            // the pass only runs the nested binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dropShadowViewBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
