/*
 * Connects a PlayerCaptionView to the views inside source. It looks up the user name, caption
 * text, upload date and card views by id and stores them in the target's fields. It also routes
 * clicks on the user name to onClickUserInformation. unbind reverses all of this and can run only
 * once.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class PlayerCaptionView_ViewBinding implements Unbinder {
  public PlayerCaptionView target;

  public View userNameView;

  @UiThread
  public PlayerCaptionView_ViewBinding(final PlayerCaptionView target, View source) {
    this.target = target;

    View view;
    view = ViewBindingUtils.findRequiredView(source, R.id.caption_user_name, "field 'mUserName' and method 'onClickUserInformation'");
    target.mUserName = ViewBindingUtils.castView(view, R.id.caption_user_name, "field 'mUserName'", TextView.class);
    // Kept so unbind can detach the click listener; the other three views get no listener and need
    // no reference here.
    userNameView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserInformation();
      }
    });
    target.mCaptionText = ViewBindingUtils.findRequiredViewAsType(source, R.id.caption_text, "field 'mCaptionText'", TextView.class);
    target.mUploadDate = ViewBindingUtils.findRequiredViewAsType(source, R.id.caption_upload_date, "field 'mUploadDate'", TextView.class);
    target.mCaptionRootLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.card_view, "field 'mCaptionRootLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerCaptionView target = this.target;
    // A second unbind finds the target already nulled and throws, so callers must drop their
    // Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mCaptionText = null;
    target.mUploadDate = null;
    target.mCaptionRootLayout = null;

    userNameView.setOnClickListener(null);
    userNameView = null;
  }
}
