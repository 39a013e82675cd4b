/*
 * Connects a PlayerBgmView to its inflated children. The constructor fills the four bound fields
 * from source and routes clicks on the feed_bgm_view container to onClickBgm, passing the clicked
 * view. unbind reverses this once and throws if called again.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class PlayerBgmView_ViewBinding implements Unbinder {
  public PlayerBgmView target;

  /**
   * Kept so unbind can remove the click listener.
   */
  public View bgmTarget;

  @UiThread
  public PlayerBgmView_ViewBinding(PlayerBgmView target, View source) {
    this.target = target;

    View view;
    target.mUserImage = ViewBindingUtils.findRequiredViewAsType(source, R.id.bgm_user_image, "field 'mUserImage'", ImageView.class);
    target.mPartIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.bgm_part_icon, "field 'mPartIcon'", ImageView.class);
    target.mSoundTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.bgm_title, "field 'mSoundTitle'", TextView.class);
    target.mUserName = ViewBindingUtils.findRequiredViewAsType(source, R.id.bgm_user_name, "field 'mUserName'", TextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.feed_bgm_view, "method 'onClickBgm'");
    bgmTarget = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBgm(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerBgmView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the view's fields are null; the fade callback in PlayerBgmView checks its unbinder
    // before touching them.
    target.mUserImage = null;
    target.mPartIcon = null;
    target.mSoundTitle = null;
    target.mUserName = null;

    bgmTarget.setOnClickListener(null);
    bgmTarget = null;
  }
}
