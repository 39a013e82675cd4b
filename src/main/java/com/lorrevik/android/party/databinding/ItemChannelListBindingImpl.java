/*
 * Fills a channel list row from a ChannelResponse: the large user picture, the user's screen name
 * and the channel title. setChannel and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings swaps the bits for zero under the lock, reads the nested fields with
 * null checks and pushes all three values through adapters in one block. Every bound view carries
 * a binding expression, so no id table is needed.
 */
package com.lorrevik.android.party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class ItemChannelListBindingImpl extends ItemChannelListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view the binding keeps is found by its binding tag and none by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChannelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets four slots: 0 is the root, 1 the image, 2 the title text and 3 the name
        // text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChannelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the lookup tags from every mapped view once each has its reference.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the row shows the current, possibly null, channel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 with 0x2, but the 0x3 mask in executeBindings
                // treats both alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means setChannel or invalidateAll ran after the last completed
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave mChannel alone; a value of the wrong type for this id
        // fails at the cast.
        if (BR.channel == variableId) {
            setChannel((com.lorrevik.android.model.network.response.ChannelResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannel(@Nullable com.lorrevik.android.model.network.response.ChannelResponse Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // Bit 0x1 records the channel change; the field is assigned first, so the pass that
            // consumes this bit reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channel);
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
            // Copying and zeroing in one locked step means a setChannel arriving later in this
            // pass raises a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.model.network.response.FeedUserResponse channelUser = null;
        java.lang.String channelUserScreenName = null;
        java.lang.String channelUserPicUrlLarge = null;
        com.lorrevik.android.model.network.response.ChannelResponse channel = mChannel;
        java.lang.String channelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Title comes straight from the channel, so a channel without a user still shows
                // its title while the name and picture get null.
                if (channel != null) {
                    // read channel.user
                    channelUser = channel.getUser();
                    // read channel.title
                    channelTitle = channel.getTitle();
                }


                // User fields are read directly rather than through getters; a null user leaves
                // both strings null.
                if (channelUser != null) {
                    // read channel.user.screenName
                    channelUserScreenName = channelUser.screenName;
                    // read channel.user.picUrlLarge
                    channelUserPicUrlLarge = channelUser.picUrlLarge;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with channel null, every value stays null, and all three adapters still run
            // with null, since the 0x3 test passes on the 0x2 from invalidateAll.
            ImageBindingAdapters.setUserImageResourceLarge(this.imageView, channelUserPicUrlLarge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, channelUserScreenName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, channelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): null
    flag mapping end*/
}
