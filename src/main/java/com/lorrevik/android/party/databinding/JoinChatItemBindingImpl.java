/*
 * Shows the avatar of a user joining a live chat. The image comes from message.data.user.picUrl,
 * and it is the only value this binding writes. The constructor maps four views, keeps the root
 * ConstraintLayout privately, clears the tags of the root and the user image, and marks everything
 * dirty. setMessage sets bit 0x1 and requests a rebind, and executeBindings consumes the bits
 * under the object lock. The comment text and background views are mapped but get no values here.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class JoinChatItemBindingImpl extends JoinChatItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are filled by view id, while slots 0 and 1 hold the root and userImage,
        // whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.background_message_layout, 2);
        sViewsWithIds.put(R.id.comment_text_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public JoinChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, userImage at 1, background at 2 and comment text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JoinChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the avatar is set on the first pass even
        // without a message.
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
        // Only the message id is accepted; any other id returns false and leaves the binding
        // unchanged.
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
            // ORing keeps an outstanding 0x2: 0x2 | 0x1 = 0x3, which still triggers binding under
            // the 0x3 mask.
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
            // Taking and clearing the bits under one lock lets a concurrent setMessage leave its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.lorrevik.android.model.live.Message message = mMessage;
        com.lorrevik.android.model.live.MessageDetail liveMsgDataGSONData = null;
        java.lang.String dataPicUrl = null;
        com.lorrevik.android.model.live.User liveChatUtilJoinChatUser = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of message, data and user is checked for null; a null at any step
                // leaves dataPicUrl null, and the image adapter is still called with null.
                if (message != null) {
                    // read message.data
                    liveMsgDataGSONData = message.getData();
                }


                if (liveMsgDataGSONData != null) {
                    // read message.data.user
                    liveChatUtilJoinChatUser = liveMsgDataGSONData.getUser();
                }


                if (liveChatUtilJoinChatUser != null) {
                    // read message.data.user.picUrl
                    dataPicUrl = liveChatUtilJoinChatUser.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the avatar is bound; the comment text and background layout keep whatever other
            // code sets on them.
            ImageBindingAdapters.setCircleUserImageSmall(this.userImage, dataPicUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
