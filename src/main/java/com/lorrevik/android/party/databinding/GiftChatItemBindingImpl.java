/*
 * Binds a gift chat entry's Message to its views, but only the user image is driven, from
 * message.data.user.picUrl. setMessage and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under this object's lock, walks the
 * nested value with null checks and hands it to the image adapter. The background layout and gift
 * text view are located by id only and are never written here.
 */
package com.lorrevik.android.party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class GiftChatItemBindingImpl extends GiftChatItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view has a binding expression, so it is found by id and placed in slots 2 and 3
        // of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_message_layout, 2);
        sViewsWithIds.put(R.id.gift_text_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GiftChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the user image, 2 and 3 the views mapped
        // by id in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the user image.
        this.mboundView0.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // Forces a first pass so the image reflects the current message, which may be null, before
        // any setMessage call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 becomes 0x2, but both fall inside
                // the 0x3 mask in executeBindings, so the rebind still happens.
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
        // Any other id returns false and leaves the binding unchanged; a non-Message value for
        // this id throws ClassCastException at the cast.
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
            // The field is written before the lock, and executeBindings reads mMessage only after
            // taking the bits, so it sees this value.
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
            // Taking and clearing happen together under the lock, so a setMessage that runs during
            // the rest of this pass sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDataUserPicUrl = null;
        com.lorrevik.android.model.live.Message message = mMessage;
        com.lorrevik.android.model.live.MessageDetail messageData = null;
        com.lorrevik.android.model.live.User messageDataUser = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of message.data.user.picUrl is guarded, so a null at any level leaves
                // picUrl null and the adapter receives null instead of an exception being thrown.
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

            // Example: after setMessage, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
            // picture reloads; with flags at 0 both blocks are skipped.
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
