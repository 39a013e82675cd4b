/*
 * Shows the detail page for a sound's caption. The page holds a title, a message with clickable
 * links, a part label, user and artist names, an optional genre label, the upload date, a circular
 * profile picture and a blurred, tinted cover. getInstance packs every value into the argument
 * Bundle. onCreate unpacks it and hands it, with this view, to a new PlayerCaptionDetailPresenter,
 * which then drives the screen through the View interface methods such as initViews, the
 * navigation calls and the error and progress displays. The widgets exist only between
 * onCreateView, where ButterKnife binds them, and onDestroyView, where they are unbound.
 */
package com.lorrevik.android.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lorrevik.android.R;
import com.lorrevik.android.activities.AbstractActivity;
import com.lorrevik.android.custom.LinkEnabledTextView;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.helper.PreventTap;
import com.lorrevik.android.interfaces.PlayerCaptionDetailInterface;
import com.lorrevik.android.interfaces.TextLinkClickListener;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.presenter.PlayerCaptionDetailPresenter;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.SnackbarUtils;
import com.lorrevik.android.util.TimeUtils;

import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation;

/**
 * Serves both as the presenter's view and as the link listener for the message text, so link taps
 * come back to onTextLinkClick.
 */
public class PlayerCaptionDetailFragment extends AbstractFragment implements PlayerCaptionDetailInterface.View,
		TextLinkClickListener {
	/**
	 * These are the keys of the argument Bundle; getInstance writes each one and onCreate reads
	 * it, so a renamed key must change in both places at once.
	 */
	private static final String ARG_TITLE = "ARG_TITLE";
	private static final String ARG_MESSAGE = "ARG_MESSAGE";
	private static final String ARG_USER_ID = "ARG_USER_ID";
	private static final String ARG_PROFILE_PIC_URL = "ARG_PROFILE_PIC_URL";
	private static final String ARG_COVER_URL = "ARG_COVER_URL";
	private static final String ARG_PROFILE_URL = "ARG_PROFILE_URL";
	private static final String ARG_USER_NAME = "ARG_USER_NAME";
	private static final String ARG_CREATED_AT = "ARG_CREATED_AT";
	private static final String ARG_PART_ID = "ARG_PART_ID";
	private static final String ARG_ARTIST = "ARG_ARTIST";
	private static final String ARG_GENRES ="ARG_GENRES";

	@BindView(R.id.coordinator_layout) CoordinatorLayout mCoordinatorLayout;
	@BindView(R.id.scroll_view) NestedScrollView mScrollView;
	@BindView(R.id.txt_message) LinkEnabledTextView mTxtMessage;
	@BindView(R.id.img_close) TextView mCloseButton;
	@BindView(R.id.txt_title) TextView mTxtTitle;
	@BindView(R.id.part_id) TextView mPartId;
	@BindView(R.id.user_name) TextView mUserName;
	@BindView(R.id.artist_name) TextView mArtistName;
	@BindView(R.id.img_profile_pic) ImageView mImgProfilePic;
	@BindView(R.id.cover_picture) ImageView mImgCoverPic;
	@BindView(R.id.genre_label) TextView mTxtGenreLabel;
	@BindView(R.id.created_at_label) TextView mCreatedAtLabel;
	/**
	 * Created fresh in onCreate and null before then; every lifecycle forward below assumes
	 * onCreate has already run.
	 */
	private PlayerCaptionDetailInterface.Presenter mPresenter;

	/**
	 * One instance is shared by all three click handlers, so a tap on one control blocks the
	 * others until PreventTap allows taps again; it stays null until initViews runs.
	 */
	private PreventTap mPreventTap;
	/**
	 * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
	 */
	private Unbinder mUnbinder;

	public PlayerCaptionDetailFragment() {
	}

	/**
	 * Method to create instance of fragment
	 * @param title title of sound
	 * @param message message of sound
	 * @param userId user id
	 * @param profilePicUrl profile pic url
	 * @param coverUrl cover pic url
	 * @param profileUrl profile url
	 * @param userName user name
	 * @param createdAt date sound was uploaded
	 */
	public static PlayerCaptionDetailFragment getInstance(String title, String message, int userId,
														  String profilePicUrl,
														  String coverUrl,
														  String profileUrl, String userName, String createdAt, int partId,
														  String artist, @Nullable Genres genres) {
		PlayerCaptionDetailFragment playerCaptionDetailFragment = new PlayerCaptionDetailFragment();
		Bundle bundle = new Bundle();
		bundle.putString(ARG_TITLE, title);
		bundle.putString(ARG_MESSAGE, message);
		bundle.putInt(ARG_USER_ID, userId);
		bundle.putString(ARG_PROFILE_PIC_URL, profilePicUrl);
		bundle.putString(ARG_COVER_URL, coverUrl);
		bundle.putString(ARG_PROFILE_URL, profileUrl);
		bundle.putString(ARG_USER_NAME, userName);
		// The date is formatted once, here, so the Bundle and everything read from it hold the
		// display string rather than the raw createdAt value.
		bundle.putString(ARG_CREATED_AT, TimeUtils.formatPlayerDate(createdAt));
		bundle.putInt(ARG_PART_ID, partId);
		bundle.putString(ARG_ARTIST, artist);
		// Genres is stored only when given; onCreate checks containsKey, so an absent key comes
		// back as null.
		if(genres != null) {
			bundle.putSerializable(ARG_GENRES, genres);
		}
		playerCaptionDetailFragment.setArguments(bundle);
		return playerCaptionDetailFragment;
	}

	@Override
	public void hideProgressBar() {
		hideInternetProcessDialog();
	}

	@Override
	public void initViews(String title, String message, int userId, String profilePicUrl, String coverUrl,
			  String profileUrl, String userName, String createdAt, int partId,
			  String artist, @Nullable Genres genres) {

        // Labels are indexed by partId; see the bounds check below.
        String[] partArray = getResources().getStringArray(R.array.part_array);

        mCloseButton.setTypeface(AppUtils.sTtfNana);
        // The close control is a text glyph drawn with the sTtfNana typeface rather than an image.
        mCloseButton.setText("\ue209");
        mTxtTitle.setText(title);
        mTxtMessage.setOnTextLinkClickListener(this);
        mTxtMessage.setText(message);
        // Links are gathered from the same message string that was just set, so both calls must be
        // given the same text.
        mTxtMessage.gatherLinksForText(message);
        // While the page scrolls, the message loses focus unless the user has text selected, so an
        // active selection survives the scroll.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (!mTxtMessage.hasSelection()) {
                    mTxtMessage.clearFocus();
                }
            }
        });
		// A partId past the end of the array shows empty text: with three labels, partId 1 shows
		// the second label and partId 3 shows nothing.
		if (partArray.length > partId) {
			mPartId.setText(partArray[partId]);
		} else {
			mPartId.setText("");
		}

		mUserName.setText(userName);
		mArtistName.setText(artist);

		// When hasGenreSound fails, the label is GONE, so it takes no layout space and cannot be
		// tapped.
		if (AppUtils.hasGenreSound(genres)) {
			mTxtGenreLabel.setVisibility(View.VISIBLE);
			mTxtGenreLabel.setText(genres.getLabel());
		} else {
			mTxtGenreLabel.setVisibility(View.GONE);
		}

		mCreatedAtLabel.setText(createdAt);

		// 128dp converted to pixels gives one square size, and both image loads below request
		// their bitmaps at that size.
		int imageSizeAddress = AppUtils.dpToPx(128.0f, getResources());

		// The profile picture is center-cropped to the square and then cut to a circle; the
		// circular default icon shows while it loads.
		Glide.with(getActivity())
				.asBitmap()
				.load(profilePicUrl)
				.override(imageSizeAddress, imageSizeAddress)
				.centerCrop()
				.placeholder(R.drawable.default_user_icon_circle)
				.transform(new CropCircleTransformation())
				.into(mImgProfilePic);

		// The cover is blurred with radius 25, brightened by 0.1 and overlaid with a near-white
		// tint at alpha 150 of 255.
		Glide.with(getActivity())
				.asBitmap()
				.load(coverUrl)
				.override(imageSizeAddress, imageSizeAddress)
				.centerCrop()
				.transform(new BlurTransformation(25),
						new BrightnessFilterTransformation(0.1f),
						new ColorFilterTransformation(Color.argb(150, 252, 244, 246)))
				.into(mImgCoverPic);

		// Created here rather than in onCreate; the click handlers below dereference it.
		mPreventTap = new PreventTap();
	}

	@Override
	public void navigateToFragmentController(int userId) {
		ActivityNavigator.navigateToFragmentController(this, userId);
	}


	@Override
	public void navigateToSoundListForSearch(String label, HashMap<String, String> paramsMap) {
		ActivityNavigator.navigateToSoundListForSearch(getActivity(), label, paramsMap);
	}

	/**
	 * In the fragment lifecycle this runs after onCreateView, so the presenter is notified only
	 * once the bound views exist.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		mPresenter.onActivityCreated();
	}

	/**
	 * Each guarded handler first checks PreventTap and then blocks further taps before acting, so
	 * a quick second tap on any guarded control does nothing.
	 */
	@OnClick(R.id.genre_label)
	void onClickGenreLabel() {
		if (!mPreventTap.isPrevented()) {
			mPreventTap.preventTapButtons();
			mPresenter.onClickGenreLabel();
		}
	}

	@OnClick(R.id.img_close_ripple)
	void onClickImgClose() {
		// Without an activity there is nothing to finish; this check comes before the tap guard,
		// so a detached fragment leaves the guard untouched.
		if (getActivity() == null || mPreventTap.isPrevented()) return;
		mPreventTap.preventTapButtons();
		getActivity().finish();
	}

	@OnClick(R.id.user_layout_container)
	void onClickProfilePic() {
		if (!mPreventTap.isPrevented()) {
			mPreventTap.preventTapButtons();
			mPresenter.onClickProfilePic();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter is built before the arguments are read, so it exists when
		// mPresenter.onCreate receives this view and the unpacked values.
		mPresenter = new PlayerCaptionDetailPresenter();

        // Assumes the fragment was made by getInstance, which is what sets these arguments.
        Bundle bundle = getArguments();
        String title = bundle.getString(ARG_TITLE);
        String message = bundle.getString(ARG_MESSAGE);
        int userId = bundle.getInt(ARG_USER_ID);
        String profilePicUrl = bundle.getString(ARG_PROFILE_PIC_URL);
        String coverUrl = bundle.getString(ARG_COVER_URL);
        String profileUrl = bundle.getString(ARG_PROFILE_URL);
        String userName = bundle.getString(ARG_USER_NAME);
        String createdAt = bundle.getString(ARG_CREATED_AT);
        int partId = bundle.getInt(ARG_PART_ID);
        String artist = bundle.getString(ARG_ARTIST);
		Genres genres = null;
		if (bundle.containsKey(ARG_GENRES)) {
			genres = (Genres) bundle.getSerializable(ARG_GENRES);
		}

		mPresenter.onCreate(this, title, message, userId, profilePicUrl, coverUrl, profileUrl, userName, createdAt, partId, artist, genres);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_player_caption_detail, container, false);
		mUnbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// After unbinding, every bound field is null, so nothing may touch the views once the view
		// is destroyed.
		mUnbinder.unbind();
	}

	/**
	 * Pause and resume are forwarded after the superclass call, so the fragment's own state has
	 * already changed when the presenter is told.
	 */
	@Override
	public void onPause() {
		super.onPause();

		mPresenter.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		mPresenter.onResume();
	}

	/**
	 * Method to navigate to specific link
	 */
	@Override
	public void onTextLinkClick(View textView, String clickedString) {
		((AbstractActivity) getActivity()).onTextLinkClick(clickedString, mPresenter);
	}

	/**
	 * Opens the player through the hosting AbstractActivity and then calls setOverridePlayer on
	 * it; the host must be an AbstractActivity or the cast fails.
	 */
	@Override
	public void openPlayerScreen(@NonNull List<Feed> feedList, int position) {
		((AbstractActivity) getActivity()).openPlayerScreen(feedList, position);
		((AbstractActivity) getActivity()).setOverridePlayer();
	}

	/**
	 * Both snackbars anchor to the coordinator layout and last LENGTH_SHORT; only the message
	 * string differs.
	 */
	@Override
	public void showGeneralErrorSnackbar() {
		SnackbarUtils.showMultiLineSnackbar(mCoordinatorLayout, getString(R.string.lbl_error_general), Snackbar.LENGTH_SHORT);
	}

	@Override
	public void showInternetErrorSnackbar() {
		SnackbarUtils.showMultiLineSnackbar(mCoordinatorLayout, getString(R.string.lbl_no_internet), Snackbar.LENGTH_SHORT);
	}

	@Override
	public void showProgressBar() {
		showInternetProcessDialog();
	}

	/**
	 * Unlike the snackbars, a deleted sound is reported in a dialog shown by AbstractFragment.
	 */
	@Override
	public void showSoundDeletedErrorDialog() {
		showErrorDialogFragment(getString(R.string.lbl_sound_has_been_deleted));
	}

}
