/*
 * Shows a profile caption in full: a title, a message whose links can be tapped, a circular
 * profile picture and a cover image. getInstance packs the four strings into the arguments, and
 * onCreate passes them to the presenter, whose initViews callback fills the bound views. While the
 * view exists, a scroll listener on the scroll view's tree observer clears focus from the message,
 * unless text is selected in it. Taps on links and requests to play go through the main-activity
 * interface and the Rx bus.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bumptech.glide.Glide;
import unnamed.ProfileCaptionDetailView;
import unnamed.ProfileCaptionDetailPresenter;
import com.lorrevik.android.interfaces.TextLinkClickListener;

public class ProfileCaptionDetailFragment extends AbstractDaggerFragment implements
        ProfileCaptionDetailView, TextLinkClickListener {

    /**
     * Argument keys shared by getInstance and onCreate; renaming one side breaks the lookup.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_PROFILE_PIC_URL = "ARG_PROFILE_PIC_URL";
    private static final String ARG_COVER_URL = "ARG_COVER_URL";

    public ProfileCaptionDetailPresenter mPresenter;
    @BindView(R.id.coordinator_layout_profile_caption_detail)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.scroll_view) public NestedScrollView mScrollView;
    @BindView(R.id.txtClose) public TextView mCloseButton;
    @BindView(R.id.imgProfilePic) public ImageView mImgProfilePic;
    @BindView(R.id.imgCoverPic) public ImageView mImgCoverPic;
    @BindView(R.id.txtTitle) public TextView mTxtTitle;
    @BindView(R.id.txtMessage) public LinkEnabledTextView mTxtMessage;

    /**
     * One shared instance, so the same object can be added in initViews and removed in
     * onDestroyView. The destroyed-view guard covers callbacks that arrive late, and the selection
     * check keeps an active text selection from being dropped by clearFocus.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (isViewDestroyed()) {
                return;
            }
            if (mTxtMessage.hasSelection()) {
                return;
            }
            mTxtMessage.clearFocus();
        }
    };

    /**
     * Any of the four values may be null; Bundle stores null strings as-is, and onCreate reads
     * them back unchanged.
     */
    public static ProfileCaptionDetailFragment getInstance(String title, String message,
                                                           String profilePicUrl, String coverUrl) {
        final ProfileCaptionDetailFragment fragment = new ProfileCaptionDetailFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_PROFILE_PIC_URL, profilePicUrl);
        args.putString(ARG_COVER_URL, coverUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_profile_caption_detail,
                container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes the saved state through, so the presenter decides what to restore after
        // recreation.
        mPresenter.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so the presenter already holds the four strings
        // before any view exists.
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        final String title = args.getString(ARG_TITLE);
        final String message = args.getString(ARG_MESSAGE);
        final String profilePicUrl = args.getString(ARG_PROFILE_PIC_URL);
        final String coverUrl = args.getString(ARG_COVER_URL);
        mPresenter.initialize(this, title, message, profilePicUrl, coverUrl);
    }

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

    @Override
    public void onDestroyView() {
        // The listener is removed while mScrollView is still bound; after super completes, the
        // bindings may already be cleared.
        disableScrollChangedListener();
        super.onDestroyView();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.PROFILE_CAPTION_DETAIL;
    }

    @Override
    public void initViews(String title, String message, String imgProfilePicUrl, String coverPicUrl) {
        // The close button is an icon glyph drawn with the app's icon typeface, not an image.
        mCloseButton.setTypeface(AppUtils.nanaTypeface);
        mCloseButton.setText("\ue209");
        mTxtTitle.setText(title);

        // The link listener is set before the text and before the links are gathered, so taps
        // reach onTextLinkClick.
        mTxtMessage.setOnTextLinkClickListener(this);
        mTxtMessage.setText(message);
        mTxtMessage.gatherLinksForText(message);
        // The scroll listener is registered only once the message is in place. onDestroyView is
        // the matching removal.
        enableScrollChangedListener();

        // The profile image is decoded as a bitmap at a fixed square size in pixels taken from a
        // dimension resource, then cropped to a circle.
        final int glideSize = mImgProfilePic.getContext().getResources()
                .getDimensionPixelSize(com.lorrevik.android.data.R.dimen.glide_large_icon_width_dp);
        Glide.with(this)
                .asBitmap()
                .load(imgProfilePicUrl)
                .override(glideSize, glideSize)
                .circleCrop()
                .placeholder(com.lorrevik.android.data.R.drawable.default_user_icon_circle)
                .into(mImgProfilePic);

        // The cover is loaded without resize or crop, and the default cover shows while it loads.
        Glide.with(this)
                .load(coverPicUrl)
                .placeholder(com.lorrevik.android.data.R.drawable.default_cover)
                .into(mImgCoverPic);
    }

    @Override
    public void showProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void showInternetErrorSnackbar() {
        showMultiLineSnackBarShort(getString(com.lorrevik.android.data.R.string.lbl_no_internet));
    }

    @Override
    public void showErrorSnackbar(String errorMessage) {
        showMultiLineSnackBarShort(errorMessage);
    }

    @Override
    public void showErrorSnackbar(int messageResId) {
        showMultiLineSnackBarShort(getString(messageResId));
    }

    @Override
    public void showGeneralErrorSnackbar() {
        showMultiLineSnackBarShort(getString(R.string.lbl_error_general));
    }

    @Override
    public void showNotFoundSoundSnackBar() {
        showMultiLineSnackBarShort(getString(com.lorrevik.android.data.R.string.lbl_error_not_found_sound));
    }

    @Override
    public void onTextLinkClick(View view, String url) {
        if (getMainActivityInteractionInterface() == null) return;
        // The URL from the tapped link goes to the main-activity interface's scheme navigation,
        // with the presenter passed along.
        getMainActivityInteractionInterface().navigateScheme(url, mPresenter);
    }

    @OnClick(R.id.txtClose)
    public void onClickImgClose() {
        onBackPressed();
    }

    @Override
    public void openPlayerScreen(@NonNull List<Feed> playableFeeds, int selectedUserInex,
                                 PlaybackRefererType playbackRefererType) {
        // Opening the player is posted as an OpenPlayerEvent on the Rx bus, so any subscriber to
        // that event can respond.
        RxBusProvider.getInstance().send(new OpenPlayerEvent(playableFeeds, selectedUserInex,
                playbackRefererType));
    }

    private void enableScrollChangedListener() {
        // It must be the same observer and instance as in disableScrollChangedListener for the
        // later removal to take effect.
        mScrollView.getViewTreeObserver()
                .addOnScrollChangedListener(mScrollChangedListener);
    }

    private void disableScrollChangedListener() {
        mScrollView.getViewTreeObserver()
                .removeOnScrollChangedListener(mScrollChangedListener);
    }
}
