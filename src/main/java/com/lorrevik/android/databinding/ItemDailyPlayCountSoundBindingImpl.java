/*
 * Connects the item_daily_play_count_sound views to the binding machinery without any bound data.
 * The root FrameLayout and the id-only DailyPlayCountSoundCell are found by mapBindings and handed
 * to the parent constructor. The dirty mask only records that a pass was requested, and
 * executeBindings clears it without touching any view.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public class ItemDailyPlayCountSoundBindingImpl extends ItemDailyPlayCountSoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the cell is found by id, in slot 1; the root takes slot 0, so the array has two
        // slots.
        sViewsWithIds.put(R.id.daily_play_count_sound_cell, 1);
    }

    public ItemDailyPlayCountSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDailyPlayCountSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.lorrevik.android.custom.DailyPlayCountSoundCell) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rippleDailyPlayCountSound.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
