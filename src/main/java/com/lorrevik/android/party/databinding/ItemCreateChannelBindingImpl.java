/*
 * Implements the channel item binding by locating the views, scheduling an initial bind and
 * loading the picture URL into channelImageView whenever it changes. setPicUrl records the URL and
 * sets a dirty bit, and executeBindings later takes a snapshot of the bits and clears them under
 * the object lock. If the URL bit or the full-invalidate bit is set, it calls
 * ImageBindingAdapters.setCircleUserImageLarge. mDirtyFlags is the state shared between setters,
 * which may run on any thread, and the bind pass.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.party.R;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class ItemCreateChannelBindingImpl extends ItemCreateChannelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map views to slots 2 to 4 of the five-slot bindings array; slot 0 (the root layout)
        // and slot 1 (channelImageView) are found by mapBindings through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.channel_image_bg_view, 2);
        sViewsWithIds.put(R.id.do_live_text_view, 3);
        sViewsWithIds.put(R.id.live_icon_image_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCreateChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCreateChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag that was used to locate the view during mapBindings, leaving it free once
        // the view is held in a field.
        this.channelImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with only the full-invalidate bit, which still
        // passes the 0x3 mask, so the first pass loads the picture even if setPicUrl is never
        // called.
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
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (BR.picUrl == variableId) {
            setPicUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicUrl(@Nullable String PicUrl) {
        this.mPicUrl = PicUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified at once, but the view update is deferred through requestRebind,
        // so several setter calls before the next frame are handled by a single executeBindings
        // pass.
        notifyPropertyChanged(BR.picUrl);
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
            // Reading and clearing happen together under the lock, so a setter running after this
            // point sets its bit again and is picked up by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String picUrl = mPicUrl;

        // 0x3 combines 0x1 (picUrl changed) and 0x2 (invalidateAll); for example, after only
        // setPicUrl the flags are 0x1, 0x1 & 0x3 is nonzero, and the image is reloaded, with null
        // if the URL was null.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageBindingAdapters.setCircleUserImageLarge(this.channelImageView, picUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
