/*
 * Binds a Message into the comment_chat_item views: the message body goes to the comment text, the
 * sender's picture URL to the round user image, and the screen name to the user name. setMessage
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and, if any relevant bit is set, reads message, data and
 * user with a null check at each step. Any missing link leaves the affected views set from null
 * values.
 */
package com.lorrevik.android.party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class CommentChatItemBindingImpl extends CommentChatItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra ids, so mapBindings finds views only through the
        // layout's own binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommentChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: index 0 is the ConstraintLayout root, and indexes
        // 1 to 3 are the image, name and comment views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommentChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is not the parameter order: bindings[3] is the comment text, bindings[1]
        // the user image and bindings[2] the user name. Reordering these casts would swap or break
        // views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers left in the layout once the views have
        // been mapped.
        this.commentTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userImage.setTag(null);
        this.userName.setTag(null);
        // Setting the root tag lets a later bind on the same root view look this binding up.
        setRootTag(root);
        // Marks the binding stale at once, so the first frame fills the views even before any
        // message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the constructor's initial all-ones value with
                // only the 0x2 bit. That bit alone is enough to pass the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, whether from setMessage (0x1) or invalidateAll (0x2), means a rebind
            // is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message variable is recognised. Any other id leaves the binding unchanged and
        // returns false. A value that is not a Message throws ClassCastException in the cast.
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so an update cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the message property, then schedules the rebind that will push the
        // new values to the views.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them together, so changes made during this
            // pass mark the binding dirty again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.model.live.Message message = mMessage;
        java.lang.String messageDataBody = null;
        java.lang.String messageDataUserPicUrl = null;
        com.lorrevik.android.model.live.MessageDetail messageData = null;
        java.lang.String messageDataUserScreenName = null;
        com.lorrevik.android.model.live.User messageDataUser = null;

        // The 0x3 mask covers both the message bit and the invalidate bit. For example, after only
        // setMessage the flags are 0x1, and 0x1 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step is guarded, so a null message, null data or null user leaves the later
                // values null rather than throwing.
                if (message != null) {
                    // read message.data
                    messageData = message.getData();
                }


                if (messageData != null) {
                    // read message.data.body
                    messageDataBody = messageData.getBody();
                    // read message.data.user
                    messageDataUser = messageData.getUser();
                }


                if (messageDataUser != null) {
                    // read message.data.user.screenName
                    messageDataUserScreenName = messageDataUser.getScreenName();
                    // read message.data.user.picUrl
                    messageDataUserPicUrl = messageDataUser.getPicUrl();
                }
        }
        // The views are written only under the same condition as the reads, so a null value from
        // the chain reaches setText and the image adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextView, messageDataBody);
            ImageBindingAdapters.setCircleUserImageSmall(this.userImage, messageDataUserPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, messageDataUserScreenName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
