/*
 * Binds the views of a PlayerCommentView: each child is looked up by id inside the source view,
 * the typed ones are written into the target's fields, and clickable ones get listeners that
 * forward to the target's click handlers. The unbinder PlayerCommentView gets from
 * ButterKnife.bind in onFinishInflate is unbound in onDetachedFromWindow and then set to null, so
 * unbind runs once per binding. After unbind every target view field is null, so the view's bind
 * and show methods must not run on it again.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class PlayerCommentView_ViewBinding implements Unbinder {
  /**
   * Set here and nulled by unbind; a null target is how unbind detects that it already ran.
   */
  public PlayerCommentView target;

  /**
   * These seven fields each hold a view that got a click listener, kept only so unbind can remove
   * that listener.
   */
  public View firstUserNameView;

  public View secondUserNameView;

  public View seeMoreLayoutView;

  public View commentListView;

  public View commentButtonView;

  public View firstUserImageView;

  public View secondUserImageView;

  @UiThread
  public PlayerCommentView_ViewBinding(final PlayerCommentView target, View source) {
    this.target = target;

    target.mRootLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_comment,
        "field 'mRootLayout'", LinearLayout.class);
    target.mFirstLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.first_comment_layout,
        "field 'mFirstLayout'", LinearLayout.class);
    // This field is the ImageView itself, while the tap area is its wrapping
    // first_comment_user_img_layout bound further down; the handler reads the user id tag from
    // this ImageView, which setCommentUserImage stores.
    target.mFirstUserImageView = ViewBindingUtils.findRequiredViewAsType(source, R.id.first_comment_user_img,
        "field " + "'mFirstUserImageView'", ImageView.class);
    View view;
    // Looked up untyped so one instance serves both the typed field and the listener; the quoted
    // text names the field and method this lookup is for.
    view = ViewBindingUtils.findRequiredView(source, R.id.first_comment_user_name,
        "field 'mFirstUserNameView' and method " + "'onClickCommentFirstUserName'");
    target.mFirstUserNameView = ViewBindingUtils.castView(view, R.id.first_comment_user_name, "field "
        + "'mFirstUserNameView'", TextView.class);
    firstUserNameView = view;
    // The handler checks preventTap and the delegate, then navigates with the user id tag that
    // setCommentUserName put on this same TextView.
    firstUserNameView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCommentFirstUserName();
      }
    });
    target.mFirstContentsView = ViewBindingUtils.findRequiredViewAsType(source, R.id.first_comment_contents,
        "field " + "'mFirstContentsView'", TextView.class);
    target.mFirstTimeView = ViewBindingUtils.findRequiredViewAsType(source, R.id.first_comment_timeago,
        "field 'mFirstTimeView'", TextView.class);
    target.mSecondLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.second_comment_layout,
        "field 'mSecondLayout'", LinearLayout.class);
    target.mSecondUserImageView = ViewBindingUtils.findRequiredViewAsType(source, R.id.second_comment_user_img,
        "field " + "'mSecondUserImageView'", ImageView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.second_comment_user_name,
        "field 'mSecondUserNameView' and " + "method 'onClickCommentSecondUserName'");
    target.mSecondUserNameView = ViewBindingUtils.castView(view, R.id.second_comment_user_name, "field "
        + "'mSecondUserNameView'", TextView.class);
    secondUserNameView = view;
    secondUserNameView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCommentSecondUserName();
      }
    });
    target.mSecondContentsView = ViewBindingUtils.findRequiredViewAsType(source, R.id.second_comment_contents,
        "field 'mSecondContentsView'", TextView.class);
    target.mSecondTimeView = ViewBindingUtils.findRequiredViewAsType(source, R.id.second_comment_timeago,
        "field 'mSecondTimeView'", TextView.class);
    target.mCommentEmptyView = ViewBindingUtils.findRequiredViewAsType(source, R.id.label_empty_comment,
        "field 'mCommentEmptyView'", TextView.class);
    // mSeeMoreComments is only the label; the enclosing see_more_comment_layout bound below
    // carries the click.
    target.mSeeMoreComments = ViewBindingUtils.findRequiredViewAsType(source, R.id.button_more_comment,
        "field 'mSeeMoreComments'", TextView.class);
    target.mCommentButtonIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.comment_button_img,
        "field 'mCommentButtonIcon'", TextView.class);
    target.mCommentLabel = ViewBindingUtils.findRequiredViewAsType(source, R.id.label_comments,
        "field 'mCommentLabel'", TextView.class);
    // showSeeMore and hideSeeMore enable and disable this layout, and a disabled View does not
    // perform clicks, so after hideSeeMore taps here no longer reach onClickCommentList.
    view = ViewBindingUtils.findRequiredView(source, R.id.see_more_comment_layout,
        "field 'mSeeMoreCommentsLayout' and method " + "'onClickCommentList'");
    target.mSeeMoreCommentsLayout = ViewBindingUtils.castView(view, R.id.see_more_comment_layout, "field " +
        "'mSeeMoreCommentsLayout'", FrameLayout.class);
    seeMoreLayoutView = view;
    seeMoreLayoutView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCommentList();
      }
    });
    // comment_list has no target field and routes to the same onClickCommentList as the see-more
    // layout, matching the two ids in that handler's OnClick annotation.
    view = ViewBindingUtils.findRequiredView(source, R.id.comment_list, "method 'onClickCommentList'");
    commentListView = view;
    commentListView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCommentList();
      }
    });
    // The comment button layout is the only source for onClickCommentButtonLayout, which passes
    // true to navigateToCommentScreen where the list paths pass false.
    view = ViewBindingUtils.findRequiredView(source, R.id.comment_button_layout,
        "method 'onClickCommentButtonLayout'");
    commentButtonView = view;
    commentButtonView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCommentButtonLayout();
      }
    });
    // The first avatar's tap area is this wrapping layout, not mFirstUserImageView; the handler
    // still reads the user id tag from the ImageView.
    view = ViewBindingUtils.findRequiredView(source, R.id.first_comment_user_img_layout,
        "method 'onClickCommentFirstUserImage'");
    firstUserImageView = view;
    firstUserImageView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCommentFirstUserImage();
      }
    });
    // Same split as the first avatar: clicks come from the wrapping layout, the id tag is read
    // from mSecondUserImageView.
    view = ViewBindingUtils.findRequiredView(source, R.id.second_comment_user_img_layout,
        "method 'onClickCommentSecondUserImage'");
    secondUserImageView = view;
    secondUserImageView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCommentSecondUserImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Capturing then nulling target first makes any later unbind throw IllegalStateException
    // instead of clearing fields twice.
    PlayerCommentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen view fields assigned in the constructor are reset, so the target keeps no view
    // references after unbinding.
    target.mRootLayout = null;
    target.mFirstLayout = null;
    target.mFirstUserImageView = null;
    target.mFirstUserNameView = null;
    target.mFirstContentsView = null;
    target.mFirstTimeView = null;
    target.mSecondLayout = null;
    target.mSecondUserImageView = null;
    target.mSecondUserNameView = null;
    target.mSecondContentsView = null;
    target.mSecondTimeView = null;
    target.mCommentEmptyView = null;
    target.mSeeMoreComments = null;
    target.mCommentButtonIcon = null;
    target.mCommentLabel = null;
    target.mSeeMoreCommentsLayout = null;

    // Each listener is an anonymous class capturing target, so all seven are detached before the
    // fields are nulled, releasing the views' hold on it.
    firstUserNameView.setOnClickListener(null);
    firstUserNameView = null;
    secondUserNameView.setOnClickListener(null);
    secondUserNameView = null;
    seeMoreLayoutView.setOnClickListener(null);
    seeMoreLayoutView = null;
    commentListView.setOnClickListener(null);
    commentListView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    firstUserImageView.setOnClickListener(null);
    firstUserImageView = null;
    secondUserImageView.setOnClickListener(null);
    secondUserImageView = null;
  }
}
