/*
 * Connects a CommunityDetailAdapter.ThreadViewHolder to one thread row layout. It assigns single
 * views to holder fields, attaches click listeners that call the holder's handlers, and builds
 * three five-element ImageView lists for collaborator icons, applause icons and collaborator part
 * badges. The eight clickable views are kept in this object's fields so unbind can clear their
 * listeners. The five applause icons are looked up twice: once for their listeners and once as
 * members of mLstApplauseImages. unbind clears the holder fields and listeners once; a second call
 * throws IllegalStateException.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.LinkEnabledTextView;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class CommunityDetailAdapter$ThreadViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind. A later unbind sees that and throws.
   */
  public CommunityDetailAdapter.ThreadViewHolder target;

  /**
   * One field per clickable view: the five applause icons, the profile-icon layout, the post block
   * and the more button. These views are what unbind detaches listeners from.
   */
  public View viewImgAppOne;

  public View viewImgAppTwo;

  public View viewImgAppThree;

  public View viewImgAppFour;

  public View viewImgAppFive;

  public View viewProfileIcon;

  public View viewLinearPartOne;

  public View viewImgMore;

  @UiThread
  public CommunityDetailAdapter$ThreadViewHolder_ViewBinding(
      final CommunityDetailAdapter.ThreadViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImgProfilePic = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_profile_pic, "field 'mImgProfilePic'", ImageView.class);
    target.mTxtUserName = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mTxtUserName'", TextView.class);
    target.mTxtPastHrs = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_past_hrs, "field 'mTxtPastHrs'", TextView.class);
    target.mImgProfilePicSqr = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_profile_pic_sqr, "field 'mImgProfilePicSqr'", ImageView.class);
    target.mImgPartId = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_part_id, "field 'mImgPartId'", ImageView.class);
    target.mTxtSongTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_song_title, "field 'mTxtSongTitle'", TextView.class);
    target.mTxtArtistName = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_artist_name, "field 'mTxtArtistName'", TextView.class);
    target.mTxtApplauseCount = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_app_count, "field 'mTxtApplauseCount'", TextView.class);
    // linear_part_one is both a holder field and the tap target for onClickPost, which opens the
    // attached post.
    view = ViewBindingUtils.findRequiredView(source, R.id.linear_part_one, "field 'mLinearPartOne' and method 'onClickPost'");
    target.mLinearPartOne = ViewBindingUtils.castView(view, R.id.linear_part_one, "field 'mLinearPartOne'", LinearLayout.class);
    viewLinearPartOne = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view1) {
        target.onClickPost();
      }
    });
    target.mLayoutApplause = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_applause, "field 'mLayoutApplause'", LinearLayout.class);
    target.mLinearPartTwo = ViewBindingUtils.findRequiredViewAsType(source, R.id.linear_part_two, "field 'mLinearPartTwo'", LinearLayout.class);
    target.mTxtChatBottom = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_chat_bottom, "field 'mTxtChatBottom'", LinkEnabledTextView.class);
    // The more button's listener passes the tapped view through, so the holder can hand it on to
    // CommunityDetailListener.onClickThreadMoreOptions, for example as an anchor for a menu.
    view = ViewBindingUtils.findRequiredView(source, R.id.img_more, "field 'mImgMore' and method 'onClickMoreOption'");
    target.mImgMore = ViewBindingUtils.castView(view, R.id.img_more, "field 'mImgMore'", FrameLayout.class);
    viewImgMore = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view1) {
        // view1 is the clicked view, which is the same object as mImgMore here.
        target.onClickMoreOption(view1);
      }
    });
    // All five applause icons route to the same handler with the clicked view.
    // onClickApplauseUserIcon reads that view's id to work out which icon, 0 to 4, was tapped.
    view = ViewBindingUtils.findRequiredView(source, R.id.img_app_one, "method 'onClickApplauseUserIcon'");
    viewImgAppOne = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view1) {
        target.onClickApplauseUserIcon(view1);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.img_app_two, "method 'onClickApplauseUserIcon'");
    viewImgAppTwo = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view1) {
        target.onClickApplauseUserIcon(view1);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.img_app_three, "method 'onClickApplauseUserIcon'");
    viewImgAppThree = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view1) {
        target.onClickApplauseUserIcon(view1);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.img_app_four, "method 'onClickApplauseUserIcon'");
    viewImgAppFour = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view1) {
        target.onClickApplauseUserIcon(view1);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.img_app_five, "method 'onClickApplauseUserIcon'");
    viewImgAppFive = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view1) {
        target.onClickApplauseUserIcon(view1);
      }
    });
    // The profile tap area is linear_imgpic_layout, not the profile ImageView itself. The holder
    // has no field for it, so only viewProfileIcon refers to it.
    view = ViewBindingUtils.findRequiredView(source, R.id.linear_imgpic_layout, "method 'onClickProfileIcon'");
    viewProfileIcon = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view1) {
        target.onClickProfileIcon();
      }
    });
    // Each list is built from a fixed array of five lookups in on-screen order. Index i here is
    // the same i that ThreadViewHolder.initialize uses for the i-th collaborator.
    target.mLstCollabImages = ViewBindingUtils.listFilteringNull(new ImageView[]{ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collab_one, "field 'mLstCollabImages'", ImageView.class), ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collab_two, "field 'mLstCollabImages'", ImageView.class), ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collab_three, "field 'mLstCollabImages'", ImageView.class), ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collab_four, "field 'mLstCollabImages'", ImageView.class), ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collab_five, "field 'mLstCollabImages'", ImageView.class)});
    // Same ids as the five applause listeners above, in the same order. List index 0 to 4
    // therefore matches the index computed in onClickApplauseUserIcon.
    target.mLstApplauseImages = ViewBindingUtils.listFilteringNull(new ImageView[]{ViewBindingUtils.findRequiredViewAsType(source, R.id.img_app_one, "field 'mLstApplauseImages'", ImageView.class), ViewBindingUtils.findRequiredViewAsType(source, R.id.img_app_two, "field 'mLstApplauseImages'", ImageView.class), ViewBindingUtils.findRequiredViewAsType(source, R.id.img_app_three, "field 'mLstApplauseImages'", ImageView.class), ViewBindingUtils.findRequiredViewAsType(source, R.id.img_app_four, "field 'mLstApplauseImages'", ImageView.class), ViewBindingUtils.findRequiredViewAsType(source, R.id.img_app_five, "field 'mLstApplauseImages'", ImageView.class)});
    // Part badges line up by index with mLstCollabImages, so badge i belongs to collaborator icon
    // i.
    target.mLstCollabPartIdImages = ViewBindingUtils.listFilteringNull(new ImageView[]{ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collab_one_part_id, "field 'mLstCollabPartIdImages'", ImageView.class), ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collab_two_part_id, "field 'mLstCollabPartIdImages'", ImageView.class), ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collab_three_part_id, "field 'mLstCollabPartIdImages'", ImageView.class), ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collab_four_part_id, "field 'mLstCollabPartIdImages'", ImageView.class), ViewBindingUtils.findRequiredViewAsType(source, R.id.img_collab_five_part_id, "field 'mLstCollabPartIdImages'", ImageView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityDetailAdapter.ThreadViewHolder target = this.target;
    // Checked before anything is cleared, so a repeated call throws instead of failing on the
    // already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgProfilePic = null;
    target.mTxtUserName = null;
    target.mTxtPastHrs = null;
    target.mImgProfilePicSqr = null;
    target.mImgPartId = null;
    target.mTxtSongTitle = null;
    target.mTxtArtistName = null;
    target.mTxtApplauseCount = null;
    target.mLinearPartOne = null;
    target.mLayoutApplause = null;
    target.mLinearPartTwo = null;
    target.mTxtChatBottom = null;
    target.mImgMore = null;
    // The three icon lists are dropped as whole references; the ImageViews inside them are not
    // changed.
    target.mLstCollabImages = null;
    target.mLstApplauseImages = null;
    target.mLstCollabPartIdImages = null;

    // Every listener set in the constructor is removed here, and each view field is read before it
    // is nulled because it is the only handle to that view.
    viewLinearPartOne.setOnClickListener(null);
    viewLinearPartOne = null;
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
    viewImgAppOne.setOnClickListener(null);
    viewImgAppOne = null;
    viewImgAppTwo.setOnClickListener(null);
    viewImgAppTwo = null;
    viewImgAppThree.setOnClickListener(null);
    viewImgAppThree = null;
    viewImgAppFour.setOnClickListener(null);
    viewImgAppFour = null;
    viewImgAppFive.setOnClickListener(null);
    viewImgAppFive = null;
    viewProfileIcon.setOnClickListener(null);
    viewProfileIcon = null;
  }
}
