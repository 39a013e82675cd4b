/*
 * Implements the header binding by mapping seventeen view IDs onto slots 1 to 17 of the array that
 * mapBindings builds, with slot 0 holding the root RelativeLayout, and by casting each slot into
 * the matching parent field. No variable or observable field is bound, so the binding pass only
 * manages a dirty-flag word. The constructor calls invalidateAll to set it and request a rebind,
 * executeBindings resets it to zero, and hasPendingBindings reads it. Every access to the flags
 * synchronizes on the instance, so a set and a clear on different threads cannot interleave.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public class ViewAnalyzeSoundHeaderBindingImpl extends ViewAnalyzeSoundHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of this table, not the field order: divider is slot 10, while the
        // parent lists it first.
        sViewsWithIds.put(R.id.help_ripple_layout, 1);
        sViewsWithIds.put(R.id.layout_selected_date, 2);
        sViewsWithIds.put(R.id.text_selected_date, 3);
        sViewsWithIds.put(R.id.text_selected_week, 4);
        sViewsWithIds.put(R.id.label_all_play_count_layout, 5);
        sViewsWithIds.put(R.id.label_all_play_count, 6);
        sViewsWithIds.put(R.id.layout_all_play_count, 7);
        sViewsWithIds.put(R.id.icon_all_play_count, 8);
        sViewsWithIds.put(R.id.text_all_play_count, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.layout_increment_count, 11);
        sViewsWithIds.put(R.id.image_diff_status, 12);
        sViewsWithIds.put(R.id.label_increment, 13);
        sViewsWithIds.put(R.id.text_diff, 14);
        sViewsWithIds.put(R.id.icon_best_count, 15);
        sViewsWithIds.put(R.id.label_best_count, 16);
        sViewsWithIds.put(R.id.text_best_count, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewAnalyzeSoundHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, 17, which leaves index 0 for the root. Adding a
        // new ID above means this count must be raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewAnalyzeSoundHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the parent parameter at that position; for example, the
        // first argument, divider, reads bindings[10]. A wrong index would cast a different view
        // and can throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The cast assumes the layout root is a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after all fields are assigned, so the rebind it requests works on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the whole binding is the only thing that can
                // become dirty.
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
        boolean variableSet = true;
            // Accepts any variable id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing to observe, so this never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
