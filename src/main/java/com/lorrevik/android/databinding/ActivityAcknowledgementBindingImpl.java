/*
 * Binds the acknowledgement screen's views. The root ConstraintLayout and four views found by id
 * are collected into an array and handed, each with its own type, to the superclass. A single
 * dirty-flag field tracks whether a rebind is pending. No variables or observable fields are
 * bound, so a rebind only clears that flag.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.lorrevik.android.common.custom.StatusBarView;

public class ActivityAcknowledgementBindingImpl extends ActivityAcknowledgementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarActionbar, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.summary, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1L, with every bit dirty, until the constructor's invalidateAll sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ActivityAcknowledgementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAcknowledgementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable fields. Each view comes from the slot given above: the
        // image from slot 2, the summary from 4, the title from 3 and the toolbar from 1.
        super(bindingComponent, root, 0
            , (KenBurnsView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (StatusBarView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // There are no expressions to write into views, so executing only marks the binding
            // clean. After that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
