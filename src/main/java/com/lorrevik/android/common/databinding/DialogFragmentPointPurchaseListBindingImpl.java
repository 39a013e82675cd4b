/*
 * Binds the point-purchase list dialog layout. The constructor resolves ten view slots, hands nine
 * of them to the superclass fields and keeps the root ConstraintLayout privately. There are no
 * variables or observed fields, so the only binding work is the pass queued by invalidateAll, in
 * which executeBindings marks rootLayout clickable. mDirtyFlags is set under the object's lock by
 * invalidateAll and is read and cleared under the same lock by executeBindings.
 */
package com.lorrevik.android.common.databinding;

import com.lorrevik.android.common.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import unnamed.ClickableBindingAdapter;

public class DialogFragmentPointPurchaseListBindingImpl extends DialogFragmentPointPurchaseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slots 0 and 1 are not matched by
        // id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.my_points_label, 3);
        sViewsWithIds.put(R.id.current_point, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.point_get_cell, 6);
        sViewsWithIds.put(R.id.qa_button, 7);
        sViewsWithIds.put(R.id.point_get_button, 8);
        sViewsWithIds.put(R.id.term_of_use, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogFragmentPointPurchaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one slot for each index 0–9 cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogFragmentPointPurchaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Button) bindings[8]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[9]
            );
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass so that executeBindings runs with bit 0x1 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            // Returns true for every variableId without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so rootLayout is made clickable on the first pass and
        // after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            ClickableBindingAdapter.setClickable(this.rootLayout, true);
        }
    }
}
