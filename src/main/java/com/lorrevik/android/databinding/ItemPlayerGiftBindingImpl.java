/*
 * Binds a player gift item from two variables, the gift and whether it is checked. Each setter
 * sets its own dirty bit, 0x1 for the gift and 0x2 for the check state, while invalidateAll sets
 * 0x4; executeBindings reads both variables once and updates only the views whose inputs are
 * covered by the set bits, with name, picture and points following the gift and the background and
 * check mark following both.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;

public class ItemPlayerGiftBindingImpl extends ItemPlayerGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four id-mapped views take slots 1 to 4, which the constructor hands to the superclass in
        // this order.
        sViewsWithIds.put(R.id.check_image, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.point, 4);
    }

    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public ItemPlayerGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPlayerGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.lorrevik.android.BR.gift == variableId) {
            setGift((com.lorrevik.android.model.PlayerGift.Gift) variable);
            return true;
        }
        if (com.lorrevik.android.BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setGift(@Nullable com.lorrevik.android.model.PlayerGift.Gift gift) {
        this.mGift = gift;
        synchronized (this) {
            // OR-ing keeps other pending bits, so setting gift and isChecked before the next pass
            // gives 0x3 and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lorrevik.android.BR.gift);
        requestRebind();
    }

    @Override
    public void setIsChecked(@Nullable java.lang.Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lorrevik.android.BR.isChecked);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.model.PlayerGift.Gift gift = mGift;
        java.lang.Boolean isChecked = mIsChecked;
        // Defaults used when the gift or its type is null: no check image and a zero colour.
        int checkImageResId = 0;
        int backgroundColor = 0;
        java.lang.String giftName = null;
        java.lang.String giftPicUrl = null;
        java.lang.String giftPointText = null;
        // 0x5: the gift changed or everything was invalidated; isChecked alone skips name, picture
        // and points.
        if ((dirtyFlags & 0x5L) != 0) {
            int giftPoint = 0;
            if (gift != null) {
                giftPoint = gift.getPoint();
                giftName = gift.getName();
                giftPicUrl = gift.getPicUrl();
            }
            // Points are shown as decimal text; a null gift gives "0" rather than an empty label.
            giftPointText = java.lang.String.valueOf(giftPoint);
        }
        // 0x7: the background and the check mark depend on the gift type and the checked state.
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null isChecked into false.
            boolean isCheckedValue = safeUnbox(isChecked);
            if (gift != null && gift.getType() != null) {
                // The type decides both the colour, given the context for resources, and the check
                // image for the current state.
                backgroundColor = gift.getType().backgroundColor(getRoot().getContext(), isCheckedValue);
                checkImageResId = gift.getType().checkImageResId(isCheckedValue);
            }
            // These run even when the type is null, so the check image reverts to 0 and the
            // background to colour 0.
            unnamed.ImageBindingAdapters.setSrcCompat(this.checkImage, checkImageResId);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container,
                    androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        // Worked case: after only setIsChecked the flags are 0x2; 0x2 & 0x7 is 2 so the colour and
        // check mark update, but 0x2 & 0x5 is 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setContentDescription(giftName);
            unnamed.ImageBindingAdapters.setPartyGiftImage(this.imageView, giftPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.point, giftPointText);
        }
    }
}
