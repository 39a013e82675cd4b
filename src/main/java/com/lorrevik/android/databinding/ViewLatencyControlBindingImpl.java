/*
 * Resolves the seven views of the latency control layout once, then drives the rebind cycle with a
 * single dirty-flag word. The public constructor has mapBindings fill a seven-slot array. The
 * private constructor casts each slot to its field, clears the tags used for mapping, tags the
 * roots and calls invalidateAll. With no variables or observable fields declared, executeBindings
 * only resets the flags.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public class ViewLatencyControlBindingImpl extends ViewLatencyControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // latency_number is the one view located by its id and lands in slot 6; the other six are
        // reached through their tags, which is why only those six have setTag(null) called below.
        sViewsWithIds.put(R.id.latency_number, 6);
    }

    public ViewLatencyControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewLatencyControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // 0 is the count of observable local fields; root[0] becomes the binding root when the
        // layout has several top-level views.
        super(bindingComponent, root[0], 0
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.SeekBar) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.latencyDivider.setTag(null);
        this.latencyNumberLayout.setTag(null);
        this.latencySeekBar.setTag(null);
        this.latencySeekStartGuideline.setTag(null);
        this.latencyTitle.setTag(null);
        this.rippleResetButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the layout stale, so hasPendingBindings returns true from
                // here until executeBindings clears the word to 0.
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
