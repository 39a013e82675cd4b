/*
 * Binds a Message to the mic-change chat row. executeBindings follows message.data.user.picUrl,
 * stops at the first null link, and hands the result, possibly null, to
 * ImageBindingAdapters.setCircleUserImageSmall for the user image. Setters mark bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings copies and zeroes
 * mDirtyFlags inside synchronized(this), so a bit set before the copy is used up by that pass.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.party.R;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class MicChangeChatItemBindingImpl extends MicChangeChatItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.background_message_layout, 2);
    sViewsWithIds.put(R.id.comment_text_view, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MicChangeChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has four slots: 0 is the root, 1 is the user image, and 2 and 3 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MicChangeChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the two bound views once mapBindings has located them; setRootTag then
    // links the root view to this binding.
    this.mboundView0.setTag(null);
    this.userImage.setTag(null);
    setRootTag(root);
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
    // Only BR.message is accepted; any other ID returns false and leaves the binding untouched,
    // and a value that is not a Message fails the cast with ClassCastException.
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
    com.lorrevik.android.model.live.Message message = mMessage;

    java.lang.String messageDataUserPicUrl = null;
    com.lorrevik.android.model.live.MessageDetail messageData = null;
    com.lorrevik.android.model.live.User messageDataUser = null;

    // 0x3 covers both bits, so an explicit setMessage (0x1) and a full invalidation (0x2) each
    // rerun the whole chain; for example, flags 0x2 & 0x3 = 0x2, which is nonzero.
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
