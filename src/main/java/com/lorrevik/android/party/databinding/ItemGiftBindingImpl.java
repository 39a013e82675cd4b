/*
 * Implements the gift item binding by turning a gift and a checked flag into an image, a point
 * label and a type-dependent background and check mark. Each setter sets its own dirty bit and
 * requests a rebind, and invalidateAll sets a third bit that forces every view to update.
 * executeBindings takes a snapshot of and clears the bits under the lock, then uses masks so that
 * changing only the checked state refreshes only the background and check mark. mDirtyFlags is the
 * state shared between the setters and the bind pass.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorrevik.android.model.PartyGift;
import com.lorrevik.android.model.PartyGiftType;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class ItemGiftBindingImpl extends ItemGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, mapBindings finds all four views through their binding tags, filling
        // a four-slot array.
        sViewsWithIds = null;
    }

    public ItemGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 container (the root), 1 gift image, 2 point text, 3 check mark.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkImage.setTag(null);
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.point.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit, placed above the gift bit 0x1 and the
                // checked bit 0x2, so it passes both the 0x7 and 0x5 masks.
                mDirtyFlags = 0x4L;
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
        // Checked before gift; any id other than these two returns false.
        if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (BR.gift == variableId) {
            setGift((PartyGift.Gift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    public void setGift(@Nullable PartyGift.Gift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is cleared in the same lock so a setter running during the bind sets
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartyGift.Gift gift = mGift;
        java.lang.Boolean isChecked = mIsChecked;
        int checkImageResId = 0;
        PartyGiftType giftType = null;
        java.lang.String giftName = null;
        java.lang.String giftPicUrl = null;
        java.lang.String giftPointText = null;
        int backgroundColor = 0;

        // 0x7 is gift 0x1, checked 0x2 or invalidate 0x4; every change affects the background and
        // check mark because they use both values.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 is the gift or invalidate bit; the name, URL and point only depend on the gift.
            if ((dirtyFlags & 0x5L) != 0) {
                int giftPoint = 0;
                if (gift != null) {
                    // read gift.point, gift.name and gift.picUrl
                    giftPoint = gift.getPoint();
                    giftName = gift.getName();
                    giftPicUrl = gift.getPicUrl();
                }
                // A gift with 250 points yields "250"; a null gift leaves giftPoint at 0 and
                // yields "0".
                giftPointText = java.lang.String.valueOf(giftPoint);
            }
            if (gift != null) {
                giftType = gift.getType();
            }
            // safeUnbox turns a null Boolean into false.
            boolean isCheckedValue = safeUnbox(isChecked);
            // background and check mark depend on the gift type and the checked state
            if (giftType != null) {
                backgroundColor = giftType.backgroundColor(getRoot().getContext(), isCheckedValue);
                checkImageResId = giftType.checkImageResId(isCheckedValue);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapters.setSrcCompat(this.checkImage, checkImageResId);
            // convertColorToDrawable wraps the int in a ColorDrawable, so colour 0 gives a fully
            // transparent background.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(backgroundColor));
        }
        // For example, after only setIsChecked the flags are 0x2; 0x2 & 0x7 is nonzero, so the
        // background and check mark update, but 0x2 & 0x5 is zero, so the image, description and
        // point text are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(giftName);
            }
            ImageBindingAdapters.setPartyGiftImage(this.imageView, giftPicUrl);
            TextViewBindingAdapter.setText(this.point, giftPointText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): isChecked
    flag mapping end*/
}
