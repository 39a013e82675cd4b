/*
 * Concrete main-screen binding with no variables or observed fields, so its only work is wiring
 * views and tracking a dirty flag. The constructor maps the inflated tree into a thirteen-slot
 * array, passes the slots to ActivityMainBinding, tags the root and requests one rebind.
 * executeBindings then only clears the flag.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.custom.BottomTabLayout;
import com.lorrevik.android.custom.FabPlayer;
import com.lorrevik.android.custom.MovieUploadProgressView;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, so the
     * ids use slots 1 to 12. For example, mainContainer goes to slot 2, which the constructor
     * passes as mainFragmentContainer.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.mainContainer, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.player_fragment_container_layout, 4);
        sViewsWithIds.put(R.id.playerFragmentContainer, 5);
        sViewsWithIds.put(R.id.movie_upload_progress_view, 6);
        sViewsWithIds.put(R.id.snackbar_layout, 7);
        sViewsWithIds.put(R.id.tab_shadow, 8);
        sViewsWithIds.put(R.id.bottom_tab_layout, 9);
        sViewsWithIds.put(R.id.bottom_ad_layout, 10);
        sViewsWithIds.put(R.id.bottom_ad_container, 11);
        sViewsWithIds.put(R.id.fab_player, 12);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (BottomTabLayout) bindings[9]
            , (FabPlayer) bindings[12]
            , (FrameLayout) bindings[2]
            , (MovieUploadProgressView) bindings[6]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (NanaProgressBar) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (CoordinatorLayout) bindings[7]
            , (StatusBarView) bindings[1]
            , (View) bindings[8]
            );
        // Clears the root's tag before setRootTag stores this binding on it. invalidateAll then
        // marks the binding dirty and requests a rebind.
        this.rootView.setTag(null);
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

    /**
     * Always false, because the super call declared zero local fields, so nothing observed can
     * report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to set on views. Clearing the flag is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
