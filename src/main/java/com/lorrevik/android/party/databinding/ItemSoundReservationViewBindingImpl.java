/*
 * Renders a sound reservation row. From the bound data it copies the title, artist, part-id image,
 * profile picture and a divider that shows only on the last row. The constructor maps nine views,
 * keeps the root ConstraintLayout privately and marks everything dirty. setData sets bit 0x1 and
 * requests a rebind. executeBindings takes the dirty bits under the object lock, reads all five
 * data values in one pass and pushes them to the five bound views together. The reservation
 * button, guideline and item container are mapped but get no values here.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class ItemSoundReservationViewBindingImpl extends ItemSoundReservationViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 8, 6 and 7 of the nine-slot bindings array by view id; these three views
        // have their tags left alone below and take no values in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_reservation, 8);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.item_layout_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSoundReservationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSoundReservationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example slot 8
        // becomes buttonReservation, slot 1 imgProfilePic and slot 2 imgPartId.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.divider.setTag(null);
        this.imgPartId.setTag(null);
        this.imgProfilePic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtArtist.setTag(null);
        this.txtSongTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the views are filled on the first pass
        // even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((com.lorrevik.android.model.SoundReservationViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrevik.android.model.SoundReservationViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2; for example, after the constructor and one setData the
            // flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Snapshot and reset happen under one lock, so a setData that runs mid-bind leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.lorrevik.android.model.SoundReservationViewData data = mData;
        java.lang.String arDataTitle = null;
        boolean dataIsLastIndex = false;
        int divBoolVisible = 0;
        java.lang.String dataArtist = null;
        int dataPartIdRes = 0;
        java.lang.String arDataProfileUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, every string stays null, dataIsLastIndex stays false and
                // dataPartIdRes stays 0, so the divider becomes GONE and the part image adapter
                // receives 0.
                if (data != null) {
                    // read data.title
                    arDataTitle = data.getTitle();
                    // read data.isLastIndex
                    dataIsLastIndex = data.isLastIndex();
                    // read data.artist
                    dataArtist = data.getArtist();
                    // read data.partIdRes
                    dataPartIdRes = data.getPartIdRes();
                    // read data.profileUrl
                    arDataProfileUrl = data.getProfileUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLastIndex) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isLastIndex ? View.VISIBLE : View.GONE
                divBoolVisible = ((dataIsLastIndex) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x3 mask as the reads above, so the five views are either all refreshed or
        // none are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.divider.setVisibility(divBoolVisible);
            ImageBindingAdapters.setSrcCompat(this.imgPartId, dataPartIdRes);
            ImageBindingAdapters.setUserImageResourceSmall(this.imgProfilePic, arDataProfileUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtArtist, dataArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSongTitle, arDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isLastIndex ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.isLastIndex ? View.VISIBLE : View.GONE
    flag mapping end*/
}
