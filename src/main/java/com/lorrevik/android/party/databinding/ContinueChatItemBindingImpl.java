/*
 * Shows up to three small circular user pictures in a chat item, taken from the first three users
 * of a Message's data. setMessage stores the message, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the dirty bits, then walks message.data.users and passes
 * each picUrl, or null, to ImageBindingAdapters.setCircleUserImageSmall. The dirty bits are only
 * read or written inside synchronized(this), so a setter and a binding pass on different threads
 * don't lose updates.
 */
package com.lorrevik.android.party.databinding;

import com.lorrevik.android.party.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class ContinueChatItemBindingImpl extends ContinueChatItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 1 to 3, the three user images, are not
     * listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background_message_layout, 4);
        sViewsWithIds.put(R.id.time_icon, 5);
        sViewsWithIds.put(R.id.continue_title_view, 6);
        sViewsWithIds.put(R.id.continue_subtitle_view, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ContinueChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 and the child views at 1 through 7, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContinueChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userImageFirst.setTag(null);
        this.userImageSecond.setTag(null);
        this.userImageThird.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the images get a first pass even if setMessage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit; the 0x3 mask in executeBindings covers it
                // together with the message bit 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.message is accepted; any other id returns false and stores nothing. A value of
        // the wrong type makes the cast throw ClassCastException.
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
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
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
        // Copying and then zeroing under the lock means a setMessage that arrives during this pass
        // sets its bit again and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every step of this pass uses the same message.
        com.lorrevik.android.model.live.Message message = mMessage;
        java.lang.String messageData2UsersList0PicUrl = null;
        java.lang.String messageData2UsersList1PicUrl = null;
        java.lang.String messageData2UsersList2PicUrl = null;

        // Runs when the message changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                com.lorrevik.android.model.live.MessageDetail messageData = null;
                java.util.List<com.lorrevik.android.model.live.User> messageDataUsers = null;
                com.lorrevik.android.model.live.User messageData2UsersList0 = null;
                com.lorrevik.android.model.live.User messageData2UsersList1 = null;
                com.lorrevik.android.model.live.User messageData2UsersList2 = null;

                if (message != null) {
                        // read message.data
                        messageData = message.getData();
                    }
                if (messageData != null) {
                        // read message.data.users
                        messageDataUsers = messageData.getUsers();
                    }

                // getFromList returns null for an index that is out of range. For example, a list
                // of two users gives a null third user, so the third image receives a null url.
                if (messageDataUsers != null) {
                        // read message.data.users[2], null when out of range
                        messageData2UsersList2 = getFromList(messageDataUsers, 2);

                        // read message.data.users[1], null when out of range
                        messageData2UsersList1 = getFromList(messageDataUsers, 1);

                        // read message.data.users[0], null when out of range
                        messageData2UsersList0 = getFromList(messageDataUsers, 0);
                    }

                if (messageData2UsersList2 != null) {
                        // read message.data.users[2].picUrl
                        messageData2UsersList2PicUrl = messageData2UsersList2.getPicUrl();
                    }

                if (messageData2UsersList1 != null) {
                        // read message.data.users[1].picUrl
                        messageData2UsersList1PicUrl = messageData2UsersList1.getPicUrl();
                    }

                if (messageData2UsersList0 != null) {
                        // read message.data.users[0].picUrl
                        messageData2UsersList0PicUrl = messageData2UsersList0.getPicUrl();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three images get a call on every pass, even with a null url; how null is shown
            // depends on the adapter.
            ImageBindingAdapters.setCircleUserImageSmall(this.userImageFirst, messageData2UsersList0PicUrl);
            ImageBindingAdapters.setCircleUserImageSmall(this.userImageSecond, messageData2UsersList1PicUrl);
            ImageBindingAdapters.setCircleUserImageSmall(this.userImageThird, messageData2UsersList2PicUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
