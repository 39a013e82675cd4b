/*
 * Concrete binding for the community detail layout. mapBindings fills an 8-slot array: six view
 * ids go to slots 2 to 7, the root ConstraintLayout to slot 0, and the included drop_shadow_view
 * binding to slot 1. The include is both a contained binding and local field 0, so a change it
 * reports sets dirty bit 0x1, while bit 0x2 marks a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's own state
 * and then forward to the include.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.common.databinding.DropShadowViewBinding;
import com.lorrevik.android.custom.CommunityDetailDrawer;

public class FragmentCommunityDetailBindingImpl extends FragmentCommunityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds one drop_shadow_view include, whose binding goes to slot 1. 8
        // must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"drop_shadow_view"},
            new int[] {1},
            new int[] {R.layout.drop_shadow_view});
        // Each view id is mapped to its slot index; for example, card_list_015f goes to slot 3,
        // which the constructor casts to RecyclerView cardList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.card_list_015f, 3);
        sViewsWithIds.put(R.id.status_bar_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.snackbar_view, 6);
        sViewsWithIds.put(R.id.drawer_layout, 7);
    }

    public FragmentCommunityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the one observer slot that onFieldChange handles as case 0,
        // the include.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (CommunityDetailDrawer) bindings[7]
            , (DropShadowViewBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CoordinatorLayout) bindings[6]
            , (StatusBarView) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            , (Toolbar) bindings[5]
            );
        // Registers the include as a child so the library schedules its rebinds with this one.
        setContainedBinding(this.dropShadowInclude);
        // Clears the binding marker tag on the root after mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2. Bit 0x1 is reserved for changes reported
                // by the include.
                mDirtyFlags = 0x2L;
        }
        // Without forwarding, the include's own bindings would not run again.
        dropShadowInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either dirty bit is set or the include has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dropShadowInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dropShadowInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDropShadowInclude((DropShadowViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDropShadowInclude(DropShadowViewBinding DropShadowInclude, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; any other field
        // id of the include is ignored.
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
        synchronized(this) {
            // Clears both bits. There are no expressions, so the only work is executing the
            // include.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dropShadowInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dropShadowInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
