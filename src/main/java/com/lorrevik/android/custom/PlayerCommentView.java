package com.lorrevik.android.custom;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrevik.android.data.R;
import com.lorrevik.android.data.util.PreventTapImpl;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.Scheme;
import com.lorrevik.android.model.UserEntity;
import com.lorrevik.android.model.network.response.CommentReplyToResponse;
import com.lorrevik.android.model.network.response.CommentResponse;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.DateTimeUtils;
import com.bumptech.glide.Glide;
import unnamed.PlayerDelegate;

/**
 * Player panel that shows up to two comments, a count header and a see-more button. Clicks go to
 * the PlayerDelegate when one is set.
 */
public class PlayerCommentView extends RelativeLayout {

  // a tag to identify the class
  public static final String TAG = PlayerCommentView.class.getSimpleName();

  // unbinder from ButterKnife
  @Nullable public Unbinder unbinder = null;
  // Player Delegate
  @Nullable public PlayerDelegate delegate = null;

  @BindView(R.id.layout_comment) public LinearLayout mRootLayout;
  @BindView(R.id.first_comment_layout) public LinearLayout mFirstLayout;
  @BindView(R.id.first_comment_user_img) public ImageView mFirstUserImageView;
  @BindView(R.id.first_comment_user_name) public TextView mFirstUserNameView;
  @BindView(R.id.first_comment_contents) public TextView mFirstContentsView;
  @BindView(R.id.first_comment_timeago) public TextView mFirstTimeView;
  @BindView(R.id.second_comment_layout) public LinearLayout mSecondLayout;
  @BindView(R.id.second_comment_user_img) public ImageView mSecondUserImageView;
  @BindView(R.id.second_comment_user_name) public TextView mSecondUserNameView;
  @BindView(R.id.second_comment_contents) public TextView mSecondContentsView;
  @BindView(R.id.second_comment_timeago) public TextView mSecondTimeView;
  @BindView(R.id.label_empty_comment) public TextView mCommentEmptyView;
  @BindView(R.id.button_more_comment) public TextView mSeeMoreComments;
  @BindView(R.id.comment_button_img) public TextView mCommentButtonIcon;
  @BindView(R.id.label_comments) public TextView mCommentLabel;
  @BindView(R.id.see_more_comment_layout) public FrameLayout mSeeMoreCommentsLayout;

  public PreventTapImpl preventTap = new PreventTapImpl();

  /**
   * Children are inflated in the constructor so they exist by the time onFinishInflate binds them.
   */
  public PlayerCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  /**
   * Calls when a view is detached
   */
  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Nulling after unbind keeps a second detach from calling unbind again, which throws. Binding
    // happens only in onFinishInflate, so the bound fields stay null after a detach.
    if (unbinder == null) {
      return;
    }
    unbinder.unbind();
    unbinder = null;
  }

  /**
   * Calls when inflation is completed
   */
  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // Must come before the icon setup, since mCommentButtonIcon is assigned only by this bind.
    unbinder = ButterKnife.bind(this);
    mCommentButtonIcon.setTypeface(AppUtils.nanaTypeface);
    // This glyph only renders correctly with the icon typeface set on the line above.
    mCommentButtonIcon.setText("\ue638");
  }

  /**
   * Set PlayerDelegate
   * @param delegate A PlayerDelegate
   */
  public void setPlayerDelegate(@Nullable PlayerDelegate delegate) {
    this.delegate = delegate;
  }

  /**
   * Layout inflation
   */
  public final void initView() {
    if (isInEditMode()) {
      return;
    }
    // attachToRoot true makes the inflated children direct content of this view.
    LayoutInflater.from(getContext()).inflate(R.layout.layout_2row_comment, this, true);
  }

  /**
   * Bind comments
   * @param comments Comments
   * @param total Comment count
   */
  public void bindComments(@NonNull List<CommentResponse> comments, int total) {
    // Must run before the visibility changes below so that they animate as a fade.
    TransitionManager.beginDelayedTransition(this, new Fade());
    // The branch is chosen by total, not comments.size(). comments must hold at least min(total,
    // 2) entries, or get throws.
    if (total <= 0) {
      // When comments doesn't exist
      mRootLayout.setVisibility(GONE);
      mSecondLayout.setVisibility(GONE);
      mFirstLayout.setVisibility(GONE);
      mCommentEmptyView.setVisibility(VISIBLE);
    } else if (total == 1) {
      // If there is one comment item
      mRootLayout.setVisibility(VISIBLE);
      mSecondLayout.setVisibility(GONE);
      mFirstLayout.setVisibility(VISIBLE);
      mCommentEmptyView.setVisibility(GONE);
      setFirstCommentView(comments.get(0));
    } else {
      // If there is two or more  comment items
      mRootLayout.setVisibility(VISIBLE);
      mSecondLayout.setVisibility(VISIBLE);
      mFirstLayout.setVisibility(VISIBLE);
      mCommentEmptyView.setVisibility(GONE);
      setFirstCommentView(comments.get(0));
      setSecondCommentView(comments.get(1));
    }
    mCommentLabel.setText(buildCommentHeader(total));
    // In the case of comment items are more than two, A show more comment button is displayed
    if (total > 2) {
      showSeeMore();
      mSeeMoreComments.setText(String.format(
          Locale.getDefault(), "%s (%d) ",
          getResources().getString(R.string.lbl_more_comments), total - 2));
    } else {
      hideSeeMore();
    }
  }

  /**
   * hide a show more comment button layout
   */
  public final void hideSeeMore() {
    mSeeMoreCommentsLayout.setEnabled(false);
    mSeeMoreComments.setVisibility(GONE);
  }

  /**
   * Bind data.
   * @param feed Feed
   */
  public void bindFeed(@Nullable Feed feed) {
    // A null feed shows the same state as a feed with no comments.
    if (feed == null) {
      showEmptyState();
      return;
    }
    // These are placeholder states. INVISIBLE keeps row space reserved until bindComments fills
    // the rows.
    if (feed.getCommentCount() <= 0) {
      showEmptyState();
    } else if (feed.getCommentCount() == 1) {
      showSingleComment();
    } else {
      hideAllComments();
    }
    mCommentLabel.setText(buildCommentHeader(0));
  }

  /**
   * Build the comment heading text
   * @param total The number of comments
   * @return Comment heading details
   */
  public final String buildCommentHeader(int total) {
    // Zero gives the plain title with no count. Locale.US keeps digits ASCII on any device locale.
    // For example, total 3 gives "3 <comments>", or "<comments> 3<suffix>" for Japanese.
    if (total == 0) {
      return getResources().getString(R.string.comment_title);
    }
    if (UserEntity.isJapanese()) {
      return String.format(Locale.US, "%s %d%s",
          getResources().getString(R.string.comments),
          total,
          getResources().getString(R.string.lbl_applause_count_suffix));
    } else {
      return String.format(Locale.US, "%d %s", total,
          getResources().getString(R.string.comments));
    }
  }

  /**
   * Set a first comment item
   * @param comment A comment details
   */
  private void setFirstCommentView(CommentResponse comment) {
    setCommentUserImage(comment, mFirstUserImageView);
    setCommentUserName(comment, mFirstUserNameView);
    setCommentBody(comment, mFirstContentsView);
    setCommentTime(comment, mFirstTimeView);
  }

  /**
   * Set a second comment item
   * @param comment A second comment details
   */
  private void setSecondCommentView(CommentResponse comment) {
    setCommentUserImage(comment, mSecondUserImageView);
    setCommentUserName(comment, mSecondUserNameView);
    setCommentBody(comment, mSecondContentsView);
    setCommentTime(comment, mSecondTimeView);
  }

  /**
   * Control of comments by changing the visibility of the layout
   */
  public final void showEmptyState() {
    mRootLayout.setVisibility(GONE);
    mFirstLayout.setVisibility(GONE);
    mSecondLayout.setVisibility(GONE);
    mCommentEmptyView.setVisibility(VISIBLE);
    hideSeeMore();
  }

  /**
   * Control of comments by changing the visibility of the layout
   */
  public final void showSingleComment() {
    // INVISIBLE rather than GONE keeps the layout space for the first row.
    mRootLayout.setVisibility(INVISIBLE);
    mFirstLayout.setVisibility(INVISIBLE);
    mSecondLayout.setVisibility(GONE);
    mCommentEmptyView.setVisibility(GONE);
    hideSeeMore();
  }

  /**
   * Control of comments by changing the visibility of the layout
   */
  public final void hideAllComments() {
    mRootLayout.setVisibility(INVISIBLE);
    mFirstLayout.setVisibility(INVISIBLE);
    mSecondLayout.setVisibility(INVISIBLE);
    mCommentEmptyView.setVisibility(GONE);
    mSeeMoreComments.setVisibility(INVISIBLE);
  }

  /**
   * Set opening a see more comment button
   */
  public final void showSeeMore() {
    mSeeMoreCommentsLayout.setEnabled(true);
    mSeeMoreComments.setVisibility(VISIBLE);
  }

  /**
   * Set comment details
   * @param comment A comment details
   * @param targetView A View to add the comment
   */
  public final void setCommentBody(CommentResponse comment, TextView targetView) {
    // An empty name means no reply prefix is added.
    String replyUserName = "";
    CommentReplyToResponse replyTo = comment.getCommentReplyTo();
    if (replyTo != null) {
      // Name and body are escaped so their text cannot add markup to the string parsed by
      // fromHtml.
      replyUserName = Html.escapeHtml(replyTo.getUser().getScreenName());
    }
    // Escaping must come before the <br> replacement, or the inserted tags would be escaped too.
    // fromHtml would otherwise treat raw newlines as whitespace.
    String html = Html.escapeHtml(Scheme.findURLFromString(comment.getBody())).replaceAll("\n", "<br>");
    if (!replyUserName.isEmpty()) {
      // Reply prefix ">>name" in a fixed color, then a non-breaking space before the body.
      html = String.format(
          "<font color=\"#ef4d5f\">&gt;&gt;%s</font>&nbsp;%s", replyUserName, html);
    }
    try {
      // The flag overload exists from API 24 (N); older devices use the single-argument form.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        targetView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
      } else {
        targetView.setText(Html.fromHtml(html));
      }
    } catch (ArrayIndexOutOfBoundsException e) {
      AppLogger.log(TAG, e.getMessage());
      targetView.setText("");
    }
  }

  /**
   * Set the update time
   * @param comment A comment details
   * @param targetView A View to add the comment
   */
  public final void setCommentTime(CommentResponse comment, TextView targetView) {
      // The relative time is measured against the device clock at bind time and does not refresh
      // afterwards.
      String before = comment.getCreatedAt();
      String after = DateTimeUtils.formatIso(new Date());
      targetView.setText(DateTimeUtils.getTimeAgo(getResources(), before, after));
  }

  /**
   * Set user's profile imges
   * @param comment A comment details
   * @param targetImageView A View to add the profile images
   */
  public final void setCommentUserImage(CommentResponse comment, ImageView targetImageView) {
    // Width is used for both sides, giving a square icon.
    final int width = getResources().getDimensionPixelSize(R.dimen.glide_small_icon_width_dp);
    Glide.with(getContext())
        .asBitmap()
        .load(comment.getFeedUser().getPicUrl())
        .override(width, width)
        .centerCrop()
        .circleCrop()
        .into(targetImageView);
    targetImageView.setVisibility(VISIBLE);
    // The user id is stored under the view's own id as key; getViewUserId reads it back.
    targetImageView.setTag(targetImageView.getId(), comment.getFeedUser().getUserId());
  }

  /**
   * Set users's screen name
   * @param comment A comment details
   * @param targetView A View to add the comment
   */
  public final void setCommentUserName(CommentResponse comment, TextView targetView) {
    targetView.setText(comment.getFeedUser().getScreenName());
    targetView.setTag(targetView.getId(), comment.getFeedUser().getUserId());
  }

  /**
   * get a target user id
   * @param v A View of user name or user image
   * @return a user id
   */
  public final int getViewUserId(View v) {
    // The view must already be filled by setCommentUserImage or setCommentUserName. A missing tag
    // makes the unboxing cast throw.
    return (int) v.getTag(v.getId());
  }

  /**
   * Navigate to a comment screen
   */
  @OnClick(R.id.comment_button_layout)
  public void onClickCommentButtonLayout() {
    // The delegate is checked before the tap guard, so no tap lock is taken when nothing would
    // navigate.
    if (delegate == null) {
      return;
    }
    if (preventTap.isPrevented()) {
      return;
    }
    preventTap.preventTapButtons();
    // The comment button passes true; the list and see-more paths pass false.
    delegate.navigateToCommentScreen(true);
  }

  /**
   * Navigate to a comment screen
   */
  @OnClick({R.id.comment_list, R.id.see_more_comment_layout})
  public void onClickCommentList() {
    if (delegate == null) {
      return;
    }
    if (preventTap.isPrevented()) {
      return;
    }
    preventTap.preventTapButtons();
    delegate.navigateToCommentScreen(false);
  }

  /**
   * Navigate to a profile screen
   */
  @OnClick(R.id.first_comment_user_img_layout)
  public void onClickCommentFirstUserImage() {
    // Here the tap guard is set before the delegate check, so it is taken even when no delegate is
    // present.
    if (preventTap.isPrevented()) {
      return;
    }
    preventTap.preventTapButtons();
    if (delegate == null) {
      return;
    }
    // The click arrives on the image's container layout, but the user id is read from the image
    // view.
    delegate.navigateToProfileScreen(getViewUserId(mFirstUserImageView));
  }

  /**
   * Navigate to a profile screen
   */
  @OnClick(R.id.first_comment_user_name)
  public void onClickCommentFirstUserName() {
    if (preventTap.isPrevented()) {
      return;
    }
    preventTap.preventTapButtons();
    if (delegate == null) {
      return;
    }
    delegate.navigateToProfileScreen(getViewUserId(mFirstUserNameView));
  }

  /**
   * Navigate to a profile screen
   */
  @OnClick(R.id.second_comment_user_img_layout)
  public void onClickCommentSecondUserImage() {
    if (preventTap.isPrevented()) {
      return;
    }
    preventTap.preventTapButtons();
    if (delegate == null) {
      return;
    }
    delegate.navigateToProfileScreen(getViewUserId(mSecondUserImageView));
  }

  /**
   * Navigate to a profile screen
   */
  @OnClick(R.id.second_comment_user_name)
  public void onClickCommentSecondUserName() {
    if (preventTap.isPrevented()) {
      return;
    }
    preventTap.preventTapButtons();
    if (delegate == null) {
      return;
    }
    delegate.navigateToProfileScreen(getViewUserId(mSecondUserNameView));
  }
}
