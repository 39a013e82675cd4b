/*
 * Concrete binding for a chat list item. It shows the picture of the message's user in the
 * userImage view through a circular small-image adapter. The message is a plain variable that is
 * not observed, so only setMessage or invalidateAll trigger a rebind. Changes inside a Message
 * object go unnoticed until it is set again. Bit 0x1 marks a new message and bit 0x2 marks a full
 * refresh.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class FollowChatItemBindingImpl extends FollowChatItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_message_layout, 2);
        sViewsWithIds.put(R.id.comment_text_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: slot 0 is the root, slot 1 is the tagged user image, and slots
        // 2 and 3 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FollowChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tag from the tagged views only; the background and comment views were
        // found by id.
        this.userImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still satisfies the 0x3 mask in executeBindings, so a full refresh
                // reloads the image.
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
        // Only the message variable is recognised here; any other id returns false.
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
        synchronized(this) {
            // Marks the message dirty, and the 0x3 mask in executeBindings picks this up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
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
            mDirtyFlags = 0;
        }
        java.lang.String messageDataUserPicUrl = null;
        com.lorrevik.android.model.live.Message message = mMessage;
        com.lorrevik.android.model.live.User messageDataUser = null;
        com.lorrevik.android.model.live.MessageDetail messageData = null;

        // 0x3 covers both a new message and a full refresh, so both cases take the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                    // Walks from message to data, then to user, then to picUrl. A null at any step
                    // leaves the URL null instead of throwing.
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
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is called even when the URL is null, for example when the message is
            // null.
            ImageBindingAdapters.setCircleUserImageSmall(this.userImage, messageDataUserPicUrl);
        }
    }
    /**
     * The constructor's invalidateAll replaces the all-ones initial value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
