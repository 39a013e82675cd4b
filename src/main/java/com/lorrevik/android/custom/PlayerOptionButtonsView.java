/*
 * Shows playlist, repost and share buttons and passes their taps to a PlayerDelegate. The layout
 * is inflated by every constructor and bound in onFinishInflate, which also resets the repost
 * image; detaching releases the binding. Each tap handler needs a delegate, checks the delegate's
 * tap guard, arms its short variant and then calls the matching delegate action.
 * updateRepostButton records the repost state and swaps the repost image to match.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.PlayerDelegate;

public class PlayerOptionButtonsView extends ConstraintLayout {

  /**
   * Only the repost button is a field because only its image changes; the playlist and share
   * buttons serve just as click targets.
   */
  @BindView(R.id.player_repost_button)
  public ImageView mPlayerRepostButton;
  @Nullable
  private Unbinder mUnbinder = null;
  @Nullable
  private PlayerDelegate mPlayerDelegate = null;
  /**
   * Last value passed to updateRepostButton; false until then, and resetViews changes only the
   * image, not this flag.
   */
  private boolean mIsReposted;

  public PlayerOptionButtonsView(@NonNull Context context) {
    super(context);
    init();
  }

  public PlayerOptionButtonsView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PlayerOptionButtonsView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Skipped in the layout editor, so the buttons exist only at run time.
   */
  private void init() {
    if (isInEditMode()) {
      return;
    }
    LayoutInflater.from(getContext()).inflate(R.layout.layout_player_option_button, this, true);
  }

  public boolean isReposted() {
    return mIsReposted;
  }

  @OnClick
  public void onClickPlaylistButton(View view) {
    if (null == mPlayerDelegate) {
      return;
    }
    // Unlike PlayerHeaderView, the guard comes from the delegate, so any other code using that
    // delegate's guard shares it with these three buttons.
    if (mPlayerDelegate.getPreventTap().isPrevented()) {
      return;
    }
    mPlayerDelegate.getPreventTap().preventTapButtonsShort();
    mPlayerDelegate.onClickPlaylistButton();
  }

  @OnClick
  public void onClickRepostButton(View view) {
    if (null == mPlayerDelegate) {
      return;
    }
    if (mPlayerDelegate.getPreventTap().isPrevented()) {
      return;
    }
    mPlayerDelegate.getPreventTap().preventTapButtonsShort();
    mPlayerDelegate.onClickRepostButton();
  }

  @OnClick
  public void onClickShareButton(View view) {
    if (null == mPlayerDelegate) {
      return;
    }
    if (mPlayerDelegate.getPreventTap().isPrevented()) {
      return;
    }
    mPlayerDelegate.getPreventTap().preventTapButtonsShort();
    mPlayerDelegate.showShareDialog();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (mUnbinder == null) {
      return;
    }
    mUnbinder.unbind();
    mUnbinder = null;
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    mUnbinder = ButterKnife.bind(this);
    // resetViews needs the repost field, so it must come after bind; the view starts out showing
    // the not-reposted image.
    resetViews();
  }

  public void resetViews() {
    setEnableRepostButton();
  }

  public void setPlayerDelegate(@Nullable PlayerDelegate playerDelegate) {
    mPlayerDelegate = playerDelegate;
  }

  public void updateRepostButton(boolean isReposted) {
    mIsReposted = isReposted;
    // true shows btn_player_repost_on through setDisableRepostButton; false shows
    // btn_player_repost through setEnableRepostButton.
    if (isReposted) {
      setDisableRepostButton();
    } else {
      setEnableRepostButton();
    }
  }

  private void setDisableRepostButton() {
    mPlayerRepostButton.setImageResource(R.drawable.btn_player_repost_on);
  }

  private void setEnableRepostButton() {
    mPlayerRepostButton.setImageResource(R.drawable.btn_player_repost);
  }
}
