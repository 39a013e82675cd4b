/*
 * Concrete binding for item_filter that pushes three values into their views. Each setter stores
 * its value, sets its own bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings takes and clears the bits, then updates only the views whose source bit or the
 * full-invalidate bit 0x8 is set. No observable fields are tracked, so onFieldChange always
 * returns false.
 */
package com.lorrevik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ImageBindingAdapters;

public class ItemFilterBindingImpl extends ItemFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: all four views carry binding tags and are
        // found by mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is root 0, icon 1, display name 2, check box 3. It is reordered here to match
        // the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.checkBox.setTag(null);
        this.displayName.setTag(null);
        this.icon.setTag(null);
        this.itemMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Each mask in executeBindings (0xa, 0x9, 0xc)
                // contains it, so a full invalidate refreshes every view.
                mDirtyFlags = 0x8L;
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
        // The ids are 4 for display text, 2 for check and 6 for icon URL. A value of the wrong
        // type throws ClassCastException at the cast.
        if (4 == variableId) {
            setDisplayNameText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setCheck((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setIconUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayNameText(@Nullable String DisplayNameText) {
        this.mDisplayNameText = DisplayNameText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCheck(@Nullable Boolean Check) {
        this.mCheck = Check;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value set in between is bound now and
        // bound again on the next pass.
        java.lang.String displayNameText = mDisplayNameText;
        java.lang.Boolean check = mCheck;
        boolean checkGetValue = false;
        java.lang.String iconUrl = mIconUrl;
        // 0xa is the check bit 0x2 or 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            // safeUnbox turns a null Boolean into false, so a null check leaves the box unchecked.
            checkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(check);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkGetValue);
        }
        // 0x9 is the name bit 0x1 or 0x8. For example, after only setCheck the flags are 0x2, and
        // 0x2 & 0x9 = 0, so the text is not reset.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, displayNameText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the icon bit 0x4 or 0x8. iconUrl may be null and is passed to the adapter as
            // is.
            ImageBindingAdapters.setCircleUserImageSmall(this.icon, iconUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayNameText
        flag 1 (0x2L): check
        flag 2 (0x4L): iconUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
