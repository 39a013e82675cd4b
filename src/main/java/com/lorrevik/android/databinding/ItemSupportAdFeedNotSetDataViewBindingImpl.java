/*
 * Maps the views of the not-set-data layout into the base class fields and runs a binding cycle
 * with nothing to bind. It declares no variables and no observable slots, so the only state is a
 * single dirty bit that invalidateAll sets and executeBindings clears; hasPendingBindings just
 * reports that bit.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorrevik.android.R;

public class ItemSupportAdFeedNotSetDataViewBindingImpl extends ItemSupportAdFeedNotSetDataViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the thirteen id entries fill slots 1 to 13 of the 14-slot array,
        // and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.support_ad_view, 1);
        sViewsWithIds.put(R.id.img_info, 2);
        sViewsWithIds.put(R.id.icon_nana, 3);
        sViewsWithIds.put(R.id.temp_text1, 4);
        sViewsWithIds.put(R.id.temp_text2, 5);
        sViewsWithIds.put(R.id.temp_text3, 6);
        sViewsWithIds.put(R.id.temp_text4, 7);
        sViewsWithIds.put(R.id.temp_collab_user1, 8);
        sViewsWithIds.put(R.id.temp_collab_user2, 9);
        sViewsWithIds.put(R.id.temp_collab_user3, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.temp_date_text, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemSupportAdFeedNotSetDataViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSupportAdFeedNotSetDataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange, which never reports a change. The slots are
        // passed out of id order to fit the super constructor's parameters: bottom_layout (12)
        // first, then divider (11), icon_nana (3) and so on.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the root ConstraintLayout, kept privately since the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; once set, hasPendingBindings stays true until the next
                // executeBindings clears it.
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
        // Returns true for any id and stores nothing; the layout declares no variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only clears the pending flag; no view value here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
