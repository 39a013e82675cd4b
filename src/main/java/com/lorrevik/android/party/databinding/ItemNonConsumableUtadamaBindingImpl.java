/*
 * Fills the utadama item's image and name from the feed user of the bound UtadamaStockData. The
 * constructor maps the three views, clears their tags and marks the whole binding dirty. The
 * setter sets bit 0x1 and requests a rebind, and executeBindings takes the bits under the object
 * lock before writing the picture URL and screen name into the views. mDirtyFlags is the only
 * state that the setter, invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class ItemNonConsumableUtadamaBindingImpl extends ItemNonConsumableUtadamaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNonConsumableUtadamaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots, which the private constructor casts as indexes 0, 1 and 2; no id
        // table is needed, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNonConsumableUtadamaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones, and invalidateAll
        // replaces that with 0x2, so the first executeBindings binds even if no data was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs and can drop a pending 0x1, which changes nothing
                // because executeBindings treats both bits under the same 0x3 mask.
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
        if (BR.utadamaStockData == variableId) {
            setUtadamaStockData((com.lorrevik.android.model.UtadamaStockData) variable);
        }
        else {
            // Any id other than utadamaStockData returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUtadamaStockData(@Nullable com.lorrevik.android.model.UtadamaStockData UtadamaStockData) {
        this.mUtadamaStockData = UtadamaStockData;
        synchronized(this) {
            // ORing keeps a pending invalidation: 0x2 | 0x1 = 0x3, which is still nonzero under
            // the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.utadamaStockData);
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
            // Reading and clearing under one lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.model.UtadamaStockData utadamaStockData = mUtadamaStockData;
        java.lang.String utadamaStockDataFeedUserPicUrl = null;
        com.lorrevik.android.model.FeedUser utadamaStockDataFeedUser = null;
        java.lang.String utadamaStockDataFeedUserScreenName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the data is null, or its feed user is null, both strings stay null, and the
                // views are still updated with null instead of being skipped.
                if (utadamaStockData != null) {
                    // read utadamaStockData.feedUser
                    utadamaStockDataFeedUser = utadamaStockData.getFeedUser();
                }


                if (utadamaStockDataFeedUser != null) {
                    // read utadamaStockData.feedUser.picUrl
                    utadamaStockDataFeedUserPicUrl = utadamaStockDataFeedUser.getPicUrl();
                    // read utadamaStockData.feedUser.screenName
                    utadamaStockDataFeedUserScreenName = utadamaStockDataFeedUser.getScreenName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.setCircleUserImageSmall(this.userImage, utadamaStockDataFeedUserPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, utadamaStockDataFeedUserScreenName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): utadamaStockData
        flag 1 (0x2L): null
    flag mapping end*/
}
