/*
 * Connects the views of one playlist detail row to a PlaylistDetailAdapter.FeedViewHolder. The
 * constructor looks up the title, artist, option, image and drag views by id, stores them on the
 * holder and attaches two click listeners. unbind clears the fields and both listeners, and it can
 * succeed only once per instance.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class PlaylistDetailAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  public PlaylistDetailAdapter.FeedViewHolder target;

  public View viewMoreOption;

  public View viewFeed;

  @UiThread
  public PlaylistDetailAdapter$FeedViewHolder_ViewBinding(final PlaylistDetailAdapter.FeedViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTextTile = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_sound_title, "field 'mTextTile'", TextView.class);
    target.mTextCaption = ViewBindingUtils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mTextCaption'", TextView.class);
    // The option area is both a holder field and a click target. The same view is cast to
    // FrameLayout for mLayoutMoreOption and also kept in viewMoreOption for unbind, and the
    // clicked view is passed on so the popup can anchor to it.
    view = ViewBindingUtils.findRequiredView(source, R.id.layout_sound_option, "field 'mLayoutMoreOption' and method 'onClickPopupMenu'");
    target.mLayoutMoreOption = ViewBindingUtils.castView(view, R.id.layout_sound_option, "field 'mLayoutMoreOption'", FrameLayout.class);
    viewMoreOption = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPopupMenu(v);
      }
    });
    target.mImageSound = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_sound, "field 'mImageSound'", ImageView.class);
    target.mImageDrag = ViewBindingUtils.findRequiredViewAsType(source, R.id.image_drag_sound, "field 'mImageDrag'", ImageView.class);
    // Taps on the row body go to onClickFeed, while taps on the option area go to the popup
    // handler.
    view = ViewBindingUtils.findRequiredView(source, R.id.layout_feed, "method 'onClickFeed'");
    viewFeed = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistDetailAdapter.FeedViewHolder target = this.target;
    // this.target is cleared right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTile = null;
    target.mTextCaption = null;
    target.mLayoutMoreOption = null;
    target.mImageSound = null;
    target.mImageDrag = null;

    viewMoreOption.setOnClickListener(null);
    viewMoreOption = null;
    viewFeed.setOnClickListener(null);
    viewFeed = null;
  }
}
