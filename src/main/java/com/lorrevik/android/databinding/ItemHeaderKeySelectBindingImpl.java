/*
 * Concrete binding for item_header_key_select. Only the search key TextView is driven by data; the
 * other views are found by id for code to use. setViewmodel sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears them under the lock and, when either is set, copies the
 * model's search key text into the TextView. No observable fields are tracked.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorrevik.android.R;

public class ItemHeaderKeySelectBindingImpl extends ItemHeaderKeySelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title, ripple button and arrow views carry no expressions, so they are found by id
        // and placed in slots 2 to 5. The root and the key text are tagged as slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_key_title, 2);
        sViewsWithIds.put(R.id.ripple_search_key_button, 3);
        sViewsWithIds.put(R.id.option_up, 4);
        sViewsWithIds.put(R.id.option_down, 5);
    }

    public ItemHeaderKeySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHeaderKeySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to match the superclass parameters: header, down, up, ripple, key text, title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the two tagged views have their binding tags cleared.
        this.headerLayout.setTag(null);
        this.searchKeyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it satisfies the 0x3 mask, so the text is
                // rebound.
                mDirtyFlags = 0x2L;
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
        // 22 is the view model id; any other id returns false.
        if (22 == variableId) {
            setViewmodel((com.lorrevik.android.data.SearchKeyCellType.HeaderKeySelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.data.SearchKeyCellType.HeaderKeySelectViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.data.SearchKeyCellType.HeaderKeySelectViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSearchKeyText = null;
        // 0x3 is the model bit 0x1 or the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the text stays null, so the TextView is given null text rather
                // than keeping its old value.
                if (viewmodel != null) {
                    // read viewmodel.searchKeyText
                    viewmodelSearchKeyText = viewmodel.getSearchKeyText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchKeyText, viewmodelSearchKeyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
