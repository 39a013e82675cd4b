/*
 * Pushes a UtadamaStockData into the non-consumable item row: the feed user's picture URL goes to
 * userImage through a circle image adapter, and the screen name goes into userName. State lives in
 * a dirty mask guarded by the instance lock, where 0x1 means the data changed and 0x2 means a full
 * invalidation. Setters and invalidateAll only set bits and request a rebind. executeBindings
 * later takes and clears the mask, then rewrites both views when either bit is set. The data
 * object itself is not observed, so edits to it need another setter or invalidateAll call before
 * they appear.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.UtadamaStockData;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class ItemLiveNonConsumableUtadamaBindingImpl extends ItemLiveNonConsumableUtadamaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: every referenced view, including the root, is located through
        // binding tags.
        sViewsWithIds = null;
    }

    public ItemLiveNonConsumableUtadamaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root and the two bound children; the root doubles as container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveNonConsumableUtadamaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags used to locate these views, now that references to them are held.
        this.container.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass write the views even if no data is ever set, in
        // which case both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so an earlier bit 0x1 is replaced; the 0x3 test in
                // executeBindings still rebinds.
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
        // Accepts only the utadamaStockData id; any other id returns false and leaves state
        // untouched.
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
            // OR keeps a pending 0x2 bit, so a setter after invalidateAll gives 0x3 and still only
            // one rebind.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.utadamaStockData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable was registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together so that bits set while the pass runs survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UtadamaStockData utadamaStockData = mUtadamaStockData;
        String utadamaStockDataFeedUserPicUrl = null;
        String utadamaStockDataFeedUserScreenName = null;
        FeedUser utadamaStockDataFeedUser = null;

        // The initial all-ones mask also passes 0x3, so the first pass always reads the data.
        if ((dirtyFlags & 0x3L) != 0) {



                if (utadamaStockData != null) {
                    // read utadamaStockData.feedUser
                    utadamaStockDataFeedUser = utadamaStockData.getFeedUser();
                }


                // Both strings stay null when the data or its feedUser is null.
                if (utadamaStockDataFeedUser != null) {
                    // read utadamaStockData.feedUser.picUrl
                    utadamaStockDataFeedUserPicUrl = utadamaStockDataFeedUser.getPicUrl();
                    // read utadamaStockData.feedUser.screenName
                    utadamaStockDataFeedUserScreenName = utadamaStockDataFeedUser.getScreenName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only inside this check, so a snapshot of 0 writes nothing.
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
