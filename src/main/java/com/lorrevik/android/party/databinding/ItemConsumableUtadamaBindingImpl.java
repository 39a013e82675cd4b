/*
 * Fills a list entry from UtadamaStockData by loading feedUser.picUrl as a small circular picture
 * and setting feedUser.screenName as the name. setUtadamaStockData and invalidateAll record dirty
 * bits and request a rebind. executeBindings consumes the bits under the lock, reads the nested
 * user with null checks and applies both values in one step. The circle view is located by id and
 * never updated.
 */
package com.lorrevik.android.party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.UtadamaStockData;
import com.lorrevik.android.party.R;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class ItemConsumableUtadamaBindingImpl extends ItemConsumableUtadamaBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The circle view has no binding expression, so it is resolved by id into slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.user_image_circle, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemConsumableUtadamaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the picture, 2 the name text and 3 the circle, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConsumableUtadamaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags from the root, picture and name once their references are held.
        this.userImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Triggers an initial pass so both views reflect the current data, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; either bit passes the 0x3 test, so the next
                // pass still rebinds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the bits were last
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for other ids without touching state; a non-UtadamaStockData value for
        // this id fails at the cast.
        if (BR.utadamaStockData == variableId) {
            setUtadamaStockData((UtadamaStockData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUtadamaStockData(@Nullable UtadamaStockData UtadamaStockData) {
        this.mUtadamaStockData = UtadamaStockData;
        synchronized(this) {
            // Sets bit 0x1 after assigning the field, so the pass that takes this bit sees the new
            // data.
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
            // Reading and zeroing the bits together under the lock means a setter that runs during
            // this pass raises a fresh bit for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedUser utadamaStockDataFeedUser = null;
        java.lang.String utadamaStockDataFeedUserPicUrl = null;
        java.lang.String utadamaStockDataFeedUserScreenName = null;
        UtadamaStockData utadamaStockData = mUtadamaStockData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null data object or a null feedUser leaves both strings null, so the adapters
                // receive null instead of an exception being thrown.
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

            // Example: setUtadamaStockData(x) leaves dirtyFlags at 0x1, 0x1 & 0x3 is nonzero, and
            // both views refresh; with flags at 0 they keep their contents.
            ImageBindingAdapters.setCircleUserImageSmall(this.userImage, utadamaStockDataFeedUserPicUrl);
            TextViewBindingAdapter.setText(this.userName, utadamaStockDataFeedUserScreenName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): utadamaStockData
        flag 1 (0x2L): null
    flag mapping end*/
}
