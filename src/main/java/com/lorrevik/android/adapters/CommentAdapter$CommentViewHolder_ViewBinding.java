/*
 * Wires a CommentViewHolder to the views inside one inflated comment row. Four of the holder's
 * fields are filled from views found by id in source, and three views get click listeners that
 * forward to the holder's handlers. Those three views are kept in fields so unbind can detach
 * their listeners later. unbind clears the holder's view fields and may be called only once per
 * binding.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevik.android.custom.LinkEnabledTextView;
import com.lorrevik.android.data.R;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class CommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.CommentViewHolder target;

  private View userNameView;

  private View moreOptionView;

  private View profileIconView;

  /**
   * Clicks on the ll_comment_card view are routed to onClickProfileIcon; the profile_icon view
   * itself gets no listener here.
   */
  public CommentAdapter$CommentViewHolder_ViewBinding(final CommentAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mProfileIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.profile_icon, "field 'mProfileIcon'", ImageView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.username, "field 'mUserName' and method 'onClickUserName'");
    target.mUserName = ViewBindingUtils.castView(view, R.id.username, "field 'mUserName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickUserName();
      }
    });
    target.mTimeStamp = ViewBindingUtils.findRequiredViewAsType(source, R.id.time_stamp, "field 'mTimeStamp'", TextView.class);
    target.mMessageText = ViewBindingUtils.findRequiredViewAsType(source, R.id.message_text, "field 'mMessageText'", LinkEnabledTextView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.more_option, "method 'onClickMoreOption'");
    moreOptionView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickMoreOption(clickedView);
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.ll_comment_card, "method 'onClickProfileIcon'");
    profileIconView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickProfileIcon(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CommentAdapter.CommentViewHolder target = this.target;
    // A second unbind call fails this check, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfileIcon = null;
    target.mUserName = null;
    target.mTimeStamp = null;
    target.mMessageText = null;

    // Removing each listener drops the anonymous class's reference to the holder, so these views
    // no longer call back into it.
    userNameView.setOnClickListener(null);
    userNameView = null;
    moreOptionView.setOnClickListener(null);
    moreOptionView = null;
    profileIconView.setOnClickListener(null);
    profileIconView = null;
  }
}
