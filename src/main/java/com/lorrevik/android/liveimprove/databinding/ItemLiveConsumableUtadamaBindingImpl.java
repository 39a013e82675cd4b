/*
 * Binds a UtadamaStockData to the consumable item row: its feed user's picture URL goes to
 * userImage through a circle image adapter, and its screen name goes to userName. A long bit mask
 * records what is stale. Setting the data sets bit 0x1, invalidateAll sets bit 0x2, and each of
 * them requests a rebind. When executeBindings runs, it snapshots and clears the mask under the
 * instance lock, then reads the data chain and writes both views if either bit was set. No field
 * of the data is observed, so edits inside an object that is already set show only after the
 * setter or invalidateAll is called again.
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

import com.lorrevik.android.liveimprove.R;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.UtadamaStockData;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class ItemLiveConsumableUtadamaBindingImpl extends ItemLiveConsumableUtadamaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only user_image_circle is found by id, because it has no binding expression; it takes
        // index 3, after the root and the two bound views.
        sViewsWithIds.put(R.id.user_image_circle, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemLiveConsumableUtadamaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array: indexes 0 to 2 come
        // from binding tags and index 3 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLiveConsumableUtadamaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; the array indexes must line up
        // with the view order the base constructor expects.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views, now that references to
        // them are held.
        this.mboundView0.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass writes the views even if the setter is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it; bit 0x2 alone is enough, because
                // executeBindings tests against 0x3.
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
        // Only the utadamaStockData id is accepted, and any other id returns false; a value of the
        // wrong type throws ClassCastException at the cast.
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
            // Sets bit 0x1 under the lock so that a concurrent executeBindings cannot clear the
            // mask between this read and write.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.utadamaStockData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable local fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter called during the pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UtadamaStockData utadamaStockData = mUtadamaStockData;
        String utadamaStockDataFeedUserPicUrl = null;
        String utadamaStockDataFeedUserScreenName = null;
        FeedUser utadamaStockDataFeedUser = null;

        // Mask 0x3 covers both bits. For example, after setUtadamaStockData alone the snapshot is
        // 0x1, and 0x1 & 0x3 = 1, so the chain is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step is null-guarded: a null data object or a null feedUser leaves both
                // strings null, and null is what reaches the views.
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

            // Both views are written in the same pass: the picture URL, possibly null, goes to the
            // circle image adapter and the screen name to the text view.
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
