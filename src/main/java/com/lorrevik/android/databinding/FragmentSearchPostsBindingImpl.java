/*
 * Concrete binding for the search posts layout: its constructor maps the inflated view tree into
 * six slots and passes five of them to the parent's view fields. No variables or observable fields
 * are bound, so a binding pass only clears the dirty flag. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, is touched only under the instance lock, and goes from
 * all bits set to 0x1 during construction and to 0 once executeBindings runs.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorrevik.android.R;

public class FragmentSearchPostsBindingImpl extends FragmentSearchPostsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root,
        // so the five children take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.network_error_view, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.feed_list, 4);
        sViewsWithIds.put(R.id.induce_premium_dialog, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSearchPostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is watched; the casts follow the parent
        // constructor's parameter order, not slot order, so slot 2 goes to emptyView and slot 1 to
        // networkErrorView.
        super(bindingComponent, root, 0
            , (com.lorrevik.android.common.custom.EmptyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lorrevik.android.common.premiumdialog.PremiumDialogView) bindings[5]
            , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that binding lookups on the root view return this
        // instance.
        setRootTag(root);
        // Sets the dirty flag and schedules a binding pass, which finds nothing to bind and clears
        // the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
