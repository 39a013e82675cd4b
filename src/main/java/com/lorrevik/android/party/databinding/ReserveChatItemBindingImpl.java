/*
 * Pushes the picture URL of a message's user into userImage for reserve_chat_item. A dirty-flag
 * word records what changed: setMessage raises bit 0x1, invalidateAll sets bit 0x2, and each asks
 * the runtime for a rebind, which later calls executeBindings. executeBindings snapshots and
 * clears the flags under the lock, walks message, data, user and picUrl with a null check at each
 * link, and hands the result to ImageBindingAdapters. The frame layout and comment text view are
 * looked up but never written here.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.party.R;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class ReserveChatItemBindingImpl extends ReserveChatItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_message_layout, 2);
        sViewsWithIds.put(R.id.comment_text_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReserveChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into a four-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReserveChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and userImage are cleared once those views are held in fields.
        this.mboundView0.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // Makes the first pass run even if setMessage is never called; with no message the adapter
        // then receives a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; a pending 0x1 is absorbed, since either bit
                // triggers the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x2 right after construction or 0x1 after
            // setMessage, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((com.lorrevik.android.model.live.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.lorrevik.android.model.live.Message Message) {
        this.mMessage = Message;
        // Raised under the same lock executeBindings uses to read and clear the flags, so a change
        // arriving during a pass stays set for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Example: flags 0x1 become the local copy and the field drops to 0; 0x1 & 0x3 is nonzero,
        // so the URL is recomputed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.model.live.User messageDataUser = null;
        java.lang.String messageDataUserPicUrl = null;
        com.lorrevik.android.model.live.Message message = mMessage;
        com.lorrevik.android.model.live.MessageDetail messageData = null;

        // Any link of message.data.user.picUrl may be null; a break anywhere leaves
        // messageDataUserPicUrl null instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.data
                    messageData = message.getData();
                }


                if (messageData != null) {
                    // read message.data.user
                    messageDataUser = messageData.getUser();
                }


                if (messageDataUser != null) {
                    // read message.data.user.picUrl
                    messageDataUserPicUrl = messageDataUser.getPicUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever either bit was set, so the adapter also receives null when the message
            // or any link is missing.
            ImageBindingAdapters.setCircleUserImageSmall(this.userImage, messageDataUserPicUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
