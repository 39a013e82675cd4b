/*
 * Concrete binding for the analyze-sound screen that only resolves views and evaluates no
 * expressions. The constructor fills a twelve-slot array from the root using the id table, passes
 * slots 1 to 11 to the base class as typed views and keeps slot 0 as the root FrameLayout. The
 * dirty-flag methods still follow the binding contract: invalidateAll sets the single bit,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether that
 * bit is still set.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public class FragmentAnalyzeSoundBindingImpl extends FragmentAnalyzeSoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot the constructor casts; for example, R.id.list goes to
        // slot 6 and is read back as the RecyclerView, so changing a slot here needs the same
        // change in the constructor.
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.graph_view, 4);
        sViewsWithIds.put(R.id.sound_list_header_view, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.network_error_view_for_list, 7);
        sViewsWithIds.put(R.id.empty_view_for_list, 8);
        sViewsWithIds.put(R.id.progress_bar_for_list, 9);
        sViewsWithIds.put(R.id.induce_premium_dialog, 10);
        sViewsWithIds.put(R.id.network_error_view_for_all, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAnalyzeSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slot 0 for the root plus slots 1 to 11 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAnalyzeSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.lorrevik.android.custom.DisableTouchEventCoordinatorLayout) bindings[1]
            , (com.lorrevik.android.custom.DailyPlayCountSoundListEmptyView) bindings[8]
            , (com.lorrevik.android.custom.AnalyzeSoundGraphView) bindings[4]
            , (com.lorrevik.android.custom.AnalyzeSoundHeaderView) bindings[3]
            , (com.lorrevik.android.common.premiumdialog.PremiumDialogView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lorrevik.android.common.custom.NetworkErrorView) bindings[11]
            , (com.lorrevik.android.custom.DailyPlayCountSoundListNetworkErrorView) bindings[7]
            , (com.lorrevik.android.custom.DailyPlayCountSoundListProgressView) bindings[9]
            , (com.lorrevik.android.custom.DailyPlayCountSoundListHeaderView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so any pending state is exactly this bit.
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
            // With nothing to write, a rebind only has to reset the mask so that
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
