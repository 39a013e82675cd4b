/*
 * Concrete binding for the ranking layout. It maps the inflated hierarchy into a six-slot array,
 * hands the four id'd views to the parent constructor, and wraps an included drop-shadow layout as
 * a contained binding. Its own dirty flag and the included binding's state move together:
 * invalidation, pending checks, the lifecycle owner and execution are each forwarded to the inner
 * binding. No variables or observed fields are declared, so executing bindings only clears the
 * flag and runs the included layout's bindings.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NestedWebView;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.databinding.DropShadowViewBinding;

public class FragmentRankingBindingImpl extends FragmentRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the FrameLayout that holds the include, 1 is the
        // drop_shadow_view binding, and 2 through 5 are the views listed in sViewsWithIds. These
        // indices must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"drop_shadow_view"},
            new int[] {1},
            new int[] {com.lorrevik.android.common.R.layout.drop_shadow_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorrevik.android.R.id.networkErrorView, 2);
        sViewsWithIds.put(com.lorrevik.android.R.id.rankingProgressBar, 3);
        sViewsWithIds.put(com.lorrevik.android.R.id.swipeRefresh, 4);
        sViewsWithIds.put(com.lorrevik.android.R.id.webView, 5);
    }
    // views
    @Nullable
    private final DropShadowViewBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;

    public FragmentRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NetworkErrorView) bindings[2]
            , (NanaProgressBar) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            , (NestedWebView) bindings[5]
            );
        this.mboundView0 = (DropShadowViewBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first rebind before the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and this class only ever sets bit 0.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending work counts too, so this returns true while either binding
        // still needs to execute.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is dropped, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the inner binding runs means a change that arrives
            // during execution sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
