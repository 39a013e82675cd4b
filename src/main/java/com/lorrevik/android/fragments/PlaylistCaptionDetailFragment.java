/*
 * Shows a playlist caption message in a scrollable text view whose links can be tapped, with a
 * close control. It also acts as the view side of a presenter. getInstance stores the message in
 * the arguments, onCreateView inflates and binds the layout, and onActivityCreated attaches the
 * presenter. initViews then fills the text and starts the scroll listener, which onDestroyView
 * removes again. Snackbars, progress, dialogs and scheme navigation all go through the main
 * activity interaction interface, and every call that uses it returns without effect when that
 * interface is null.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.R;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.custom.LinkEnabledTextView;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.OpenPlayerEvent;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseView;
import unnamed.ImageViewerView;
import unnamed.PlaylistCaptionDetailView;
import unnamed.SnackbarHelper;

public class PlaylistCaptionDetailFragment extends AbstractDaggerFragment implements BaseView, PlaylistCaptionDetailView {

  /**
   * Bundle key under which getInstance stores the caption text and initViews reads it back.
   */
  private static final String ARG_MESSAGE = "ARG_MESSAGE";
  @BindView(R.id.coordinator_layout) public CoordinatorLayout mCoordinatorLayout;
  @BindView(R.id.scroll_view) public NestedScrollView mScrollView;
  @BindView(R.id.txt_message) public LinkEnabledTextView mTxtMessage;
  @BindView(R.id.img_close) public TextView mCloseButton;

  /**
   * Must be assigned before onActivityCreated, which calls setPresenter on it. The lifecycle,
   * click and link handlers also call it without a null check.
   */
  public ImageViewerView mPresenter;

  /**
   * While the scroll view moves, drops focus from the message text unless the user has a text
   * selection, so an active selection is not cleared by scrolling. The null check covers the
   * listener firing after the binding has nulled mTxtMessage.
   */
  private ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
    @Override
    public void onScrollChanged() {
      if (mTxtMessage != null && !mTxtMessage.hasSelection()) {
        mTxtMessage.clearFocus();
      }
    }
  };

  private void disableScrollChangedListener(){
    mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
  }

  private void enableScrollChangedListener(){
    mScrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
  }

  /**
   * Creates the fragment with its message in the arguments. initViews reads that bundle without a
   * null check, so instances are expected to come from here.
   */
  public static PlaylistCaptionDetailFragment getInstance(String message) {
    PlaylistCaptionDetailFragment fragment = new PlaylistCaptionDetailFragment();
    Bundle args = new Bundle();
    args.putString(ARG_MESSAGE, message);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public AnalyticsScreenNameType getScreenNameType() {
    return AnalyticsScreenNameType.PLAYLIST_CAPTION_DETAIL;
  }

  @Override
  public void hideProgressBar() {
    if (getMainActivityInteractionInterface() == null) return;

    getMainActivityInteractionInterface().hideProgressBar();
  }

  @Override
  public void initViews() {
    Bundle bundle = getArguments();
    String message = bundle.getString(ARG_MESSAGE);

    // The typeface is set before the text so the single close character is drawn in that typeface.
    mCloseButton.setTypeface(AppUtils.nanaTypeface);
    mCloseButton.setText("\uE209");

    // Registers this fragment as the link handler before the text and links are set, so
    // onTextLinkClick receives taps on the gathered links.
    mTxtMessage.setOnTextLinkClickListener(this);

    mTxtMessage.setText(message);
    // Link detection runs on the same message just displayed. A null message from the arguments
    // reaches both calls unchanged.
    mTxtMessage.gatherLinksForText(message);

    // Started only once the views are filled. onDestroyView removes it.
    enableScrollChangedListener();

  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Hands this view to the presenter once the activity exists. Later presenter callbacks such as
    // openPlayerScreen or the snackbar methods land on this fragment.
    mPresenter.setPresenter(this);
  }

  /**
   * No id is given here. The generated binding wires R.id.img_close_ripple to this method.
   */
  @OnClick
  public void onClickImgClose() {
    mPresenter.onClickImgClose();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_playlist_caption_detail, container, false);
    setUnbinder(ButterKnife.bind(this, view));

    return view;
  }

  @Override
  public void onDestroyView() {
    // Removes the listener added in initViews while mScrollView still refers to the view, ahead of
    // the superclass teardown.
    disableScrollChangedListener();

    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();

    // The presenter is paused after the fragment, and on resume it is resumed after the fragment.
    mPresenter.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();

    mPresenter.onResume();
  }

  @Override
  public void onTextLinkClick(View view, String clickedString) {
    if (getMainActivityInteractionInterface() == null) return;

    // Passes the tapped link text to scheme navigation along with the presenter.
    getMainActivityInteractionInterface().navigateScheme(clickedString, mPresenter);
  }

  @Override
  public void openPlayerScreen(List<Feed> feeds, int position, PlaybackRefererType playbackRefererType) {
    // Opening the player is done by posting an event on the app bus with the feed list, start
    // position and referer, not by calling the activity directly.
    RxBusProvider.getInstance().send(new OpenPlayerEvent(feeds, position, playbackRefererType));
  }

  @Override
  public void showErrorSnackBar(int resId) {
    showSnackBar(getString(resId));
  }

  @Override
  public void showErrorSnackBar(String errorMessage) {
    showSnackBar(errorMessage);
  }

  @Override
  public void showGeneralErrorSnackBar() {
    showSnackBar(getString(R.string.lbl_error_general));
  }

  @Override
  public void showNoInternetSnackBar() {
    showSnackBar(getString(com.lorrevik.android.data.R.string.lbl_no_internet));
  }

  @Override
  public void showNotFoundSoundSnackBar() {
    showMultiLineSnackBarShort(getString(com.lorrevik.android.data.R.string.lbl_error_not_found_sound));
  }

  @Override
  public void showProgressBar() {
    if (getMainActivityInteractionInterface() == null) return;

    getMainActivityInteractionInterface().showProgressBar();
  }

  public void showSoundDeletedErrorDialog() {
    if (getMainActivityInteractionInterface() == null) return;

    getMainActivityInteractionInterface().showErrorDialogFragment(getString(com.lorrevik.android.data.R.string.lbl_sound_has_been_deleted));
  }

  private void showSnackBar(String msg) {
    if (getMainActivityInteractionInterface() == null) return;

    // Shared path for all error snackbars. The message is already resolved to text by the callers.
    SnackbarHelper.show(getMainActivityInteractionInterface(), msg, -1);
  }
}
