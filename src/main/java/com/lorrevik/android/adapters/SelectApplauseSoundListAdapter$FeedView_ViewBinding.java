/*
 * Attaches a FeedView holder to the views of one feed row. Eleven single-view fields and two
 * four-item image lists are filled from views found by id in source. The layout_all view gets a
 * click listener that calls the holder's setAllOnClickListner, and that view is kept in
 * clickableView so unbind can remove its listener. unbind nulls every field it set and works only
 * once; a second call throws IllegalStateException.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class SelectApplauseSoundListAdapter$FeedView_ViewBinding implements Unbinder {
  private SelectApplauseSoundListAdapter.FeedView target;

  /**
   * Only layout_all gets a listener, so this is the single view whose listener unbind has to
   * remove.
   */
  private View clickableView;

  public SelectApplauseSoundListAdapter$FeedView_ViewBinding(final SelectApplauseSoundListAdapter.FeedView target,
      View source) {
    this.target = target;

    View view;
    target.mImgProfilePic = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_profile_pic, "field 'mImgProfilePic'", ImageView.class);
    target.mImgPartId = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_part_id, "field 'mImgPartId'", ImageView.class);
    target.mApplauseLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.applause_layout, "field 'mApplauseLayout'", RelativeLayout.class);
    target.mTxtSongTile = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_song_title, "field 'mTxtSongTile'", TextView.class);
    target.mTxtArtist = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_artist, "field 'mTxtArtist'", TextView.class);
    target.mTxtCaption = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_caption, "field 'mTxtCaption'", TextView.class);
    target.mTxtUserName = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mTxtUserName'", TextView.class);
    target.mTxtCollabCount = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_collabcount, "field 'mTxtCollabCount'", TextView.class);
    target.mTxtTimeline = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_timeline, "field 'mTxtTimeline'", TextView.class);
    target.mTxtApplauseCount = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_applause_count, "field 'mTxtApplauseCount'", TextView.class);
    // mCollabWaitingBadge is looked up without a type argument because the holder declares it as a
    // plain View.
    target.mCollabWaitingBadge = ViewBindingUtils.findRequiredView(source, R.id.collab_waiting_badge, "field 'mCollabWaitingBadge'");
    view = ViewBindingUtils.findRequiredView(source, R.id.layout_all, "method 'setAllOnClickListner'");
    clickableView = view;
    // A tap anywhere on layout_all reaches the holder with the tapped view. The holder then checks
    // its adapter position before calling the adapter's onItemClick.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setAllOnClickListner(clickedView);
      }
    });
    // The four collab_image ids become one list in the order 1 to 4. Index i in the holder's loop
    // therefore matches collab_image(i+1) and the same index in mCollabPartImages.
    target.mCollabImages = ViewBindingUtils.listFilteringNull(
        ViewBindingUtils.findRequiredViewAsType(source, R.id.collab_image1, "field 'mCollabImages'", ImageView.class),
        ViewBindingUtils.findRequiredViewAsType(source, R.id.collab_image2, "field 'mCollabImages'", ImageView.class),
        ViewBindingUtils.findRequiredViewAsType(source, R.id.collab_image3, "field 'mCollabImages'", ImageView.class),
        ViewBindingUtils.findRequiredViewAsType(source, R.id.collab_image4, "field 'mCollabImages'", ImageView.class));
    target.mCollabPartImages = ViewBindingUtils.listFilteringNull(
        ViewBindingUtils.findRequiredViewAsType(source, R.id.collab_part_image1, "field 'mCollabPartImages'", ImageView.class),
        ViewBindingUtils.findRequiredViewAsType(source, R.id.collab_part_image2, "field 'mCollabPartImages'", ImageView.class),
        ViewBindingUtils.findRequiredViewAsType(source, R.id.collab_part_image3, "field 'mCollabPartImages'", ImageView.class),
        ViewBindingUtils.findRequiredViewAsType(source, R.id.collab_part_image4, "field 'mCollabPartImages'", ImageView.class));
  }

  @Override
  public void unbind() {
    SelectApplauseSoundListAdapter.FeedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.mImgProfilePic = null;
    target.mImgPartId = null;
    target.mApplauseLayout = null;
    target.mTxtSongTile = null;
    target.mTxtArtist = null;
    target.mTxtCaption = null;
    target.mTxtUserName = null;
    target.mTxtCollabCount = null;
    target.mTxtTimeline = null;
    target.mTxtApplauseCount = null;
    target.mCollabWaitingBadge = null;
    target.mCollabImages = null;
    target.mCollabPartImages = null;

    // Detaching the listener lets the row view drop its reference to the holder.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
