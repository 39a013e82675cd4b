/*
 * Concrete binding for the fab-player layout, which declares no variables and no observed fields.
 * Construction maps the three views, clears their tags and calls invalidateAll, which schedules
 * one rebind. executeBindings then only clears the dirty flag, because there is nothing to push
 * into the views.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewFabPlayerBindingImpl extends ViewFabPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits guarded by synchronized(this). Nonzero means a rebind is pending, and after
     * construction the only bit ever set is 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewFabPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks mapBindings for three views. The order they land in the array decides the casts
        // below: index 2 becomes fabPlayerBottomMargin, index 1 fabPlayerMotion and index 0
        // tutorialMask.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewFabPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[2]
            , (com.lorrevik.android.custom.FabPlayerMotion) bindings[1]
            , (android.view.View) bindings[0]
            );
        // Clears the tag each view carried so mapBindings could place it in the bindings array.
        this.fabPlayerBottomMargin.setTag(null);
        this.fabPlayerMotion.setTag(null);
        this.tutorialMask.setTag(null);
        setRootTag(roots);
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
            // There are no views to update, so clearing the flag is the whole pass, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
