/*
 * Drives the full-screen player for the track that is current in the activity's media session.
 * Launch arguments and later presenter callbacks set a starting description and flags, and
 * MediaController playback-state and metadata callbacks are mirrored into the bound child views.
 * Most reads of the current track go through getCurrentFeed, which rebuilds a Feed from session
 * metadata and overlays the gift and applause counts the views already hold. User actions from the
 * child views and dialogs come back through the listener interfaces and go to the presenter, the
 * transport controls or a navigator. Three flags (mIsOnOpenPlayer, mIsEndTransition, mIsViewReset)
 * and Handler runnables decide when refreshes run, so setInitialParameters must run before the
 * media browser connects and starts playback.
 */
package com.lorrevik.android.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveDataKt;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.Player;
import com.lorrevik.android.R;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.ad.MainAdManager;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.common.fragments.AbstractFragment;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.common.premiumdialog.PremiumDialogView;
import com.lorrevik.android.custom.OverScrollLayout;
import com.lorrevik.android.custom.PlayerApplauseView;
import com.lorrevik.android.custom.PlayerBgmView;
import com.lorrevik.android.custom.PlayerCaptionView;
import com.lorrevik.android.custom.PlayerCollabButtonView;
import com.lorrevik.android.custom.PlayerCollabView;
import com.lorrevik.android.custom.PlayerCommentView;
import com.lorrevik.android.custom.PlayerControllerView;
import com.lorrevik.android.custom.PlayerGiftView;
import com.lorrevik.android.custom.PlayerHeaderView;
import com.lorrevik.android.custom.PlayerOptionButtonsView;
import com.lorrevik.android.data.SearchType;
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.data.util.PreventTapImpl;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedDescription;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.OpenPlayerItemMenuData;
import com.lorrevik.android.model.PartyGiftType;
import com.lorrevik.android.model.Permissions;
import com.lorrevik.android.model.PlaceType;
import com.lorrevik.android.model.PlayerAnimationData;
import com.lorrevik.android.model.PlayerRestoreData;
import com.lorrevik.android.model.PlayerScrollData;
import com.lorrevik.android.model.PremiumDialogViewType;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RepeatMode;
import com.lorrevik.android.model.RepostDescription;
import com.lorrevik.android.model.Sound;
import com.lorrevik.android.model.TrackCollabLaterNavigateType;
import com.lorrevik.android.model.network.response.CommentResponse;
import com.lorrevik.android.playeritem.PlayerItemMenuBottomSheetDialogFragment;
import com.lorrevik.android.sharesound.ShareSoundBottomSheetDialogFragment;
import com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogFragment;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import com.lorrevik.android.util.TooltipUtils;
import it.sephiroth.android.library.tooltip.Tooltip;
import unnamed.AdFactory;
import unnamed.AdSchedulers;
import unnamed.CampaignPopupHelper;
import unnamed.FeedMediaUtils;
import unnamed.FeedMetadataMapper;
import unnamed.FileCopier;
import unnamed.AppUtils;
import unnamed.BannerAdView;
import unnamed.MediaDescriptionMapper;
import unnamed.MediaFileUtils;
import unnamed.Navigator;
import unnamed.RationaleRequest;
import unnamed.PermissionDialogsKt;
import unnamed.PlayerPresenterContract;
import unnamed.PlayerDelegate;
import unnamed.PlayerEventHandler;
import unnamed.PlayerFragmentPermissions;
import unnamed.PlayerScreenCallbacks;
import unnamed.SoundPlayerView;
import unnamed.PremiumDialogListener;
import unnamed.PremiumDialogNavigator;
import unnamed.ProfileNavigator;
import com.lorrevik.android.player.utils.QueueHelper;
import unnamed.RecordingFeedMapper;
import unnamed.RepostDescriptionMapper;
import unnamed.ScreenTracker;
import unnamed.ScreenTrackerApi;
import unnamed.ShareTextBuilder;
import unnamed.SnackbarHelper;
import unnamed.SubscriptionNavigator;
import unnamed.ViewAnimUtils;
import unnamed.ViewUtils;

/**
 * Receives callbacks from its child views, dialogs, bottom sheets and presenter through the listed
 * interfaces, so nearly every public method is an entry point called from outside, not from this
 * class.
 */
public class PlayerFragment extends AbstractDaggerFragment
        implements CreatePlaylistDialogFragment.PlaylistCreateListener, AddToPlaylistDialogFragment.PlaylistDialogListener,
                   ReportSoundDialogFragment.ReportSoundListener, OverScrollLayout.OverScrollListener,
                   PopupMenu.OnMenuItemClickListener, PlayerDelegate, SoundPlayerView, PlayerEventHandler, AbstractFragment.MediaCallback,
                   AbstractFragment.ActivityResultListener, PlayerScreenCallbacks, SkipSoundBottomSheetDialogFragment.Listener,
                   PlayerItemMenuBottomSheetDialogFragment.MenuSnackBarListener, PlayerItemMenuBottomSheetDialogFragment.AnimationListener,
                   PlayerItemMenuBottomSheetDialogFragment.GiftPointListener, PremiumDialogListener {
    private static final String TAG = PlayerFragment.class.getSimpleName();
    /**
     * Public extra key that createIntentAppShortcuts puts on launcher-shortcut intents, with the
     * value true.
     */
    public static final String ARG_FROM_SHORTCUTS = "ARG_FROM_SHORTCUTS";
    /**
     * Delay in milliseconds between retries of mWaitEndTransitionRunnable while mIsEndTransition
     * is still false.
     */
    private static final int INTERVAL_WAIT_TRANSITION = 30;

    /**
     * Bound by ButterKnife in onCreateView, so these fields are usable only between onCreateView
     * and onDestroyView.
     */
    @BindView(R.id.root_container) public ConstraintLayout mRootViews;
    @BindView(R.id.player_bottom_half) public LinearLayout mPlayerBottomHalfLayout;
    @BindView(R.id.scroll_view) public NestedScrollView mScrollView;
    @BindView(R.id.player_header) public PlayerHeaderView mPlayerHeaderView;
    @BindView(R.id.view_player_collab) public PlayerCollabView mPlayerCollabView;
    @BindView(R.id.player_caption) public PlayerCaptionView mPlayerCaptionView;
    @BindView(R.id.view_player_gift) public PlayerGiftView mPlayerGiftView;
    @BindView(R.id.player_applause_container) public PlayerApplauseView mPlayerApplauseView;
    @BindView(R.id.player_comment_container) public PlayerCommentView mPlayerCommentView;
    @BindView(R.id.player_option_buttons_container) public PlayerOptionButtonsView mPlayerOptionButtonsView;
    @BindView(R.id.player_collab_button_container) public PlayerCollabButtonView mPlayerCollabButtonView;
    @BindView(R.id.player_bgm_container) public PlayerBgmView mPlayerBgmView;
    @BindView(R.id.status_bar_view) public StatusBarView mStatusBarView;
    @BindView(R.id.overscroll_view) public OverScrollLayout mOverScrollLayout;
    @BindView(R.id.controller_view) public PlayerControllerView mPlayerControllerView;
    @BindView(R.id.lottie_view) public LottieAnimationView lottieView;
    @BindView(R.id.lottie_view_constraint_layout) public ConstraintLayout lottieViewContainer;
    @BindView(R.id.lottieMatchView) public LottieAnimationView lottieMatchView;
    @BindView(R.id.back_button) public TextView mBackButton;
    @BindView(R.id.sponsor_text) public TextView mSponsortext;
    @BindView(R.id.view_snackbar) public CoordinatorLayout mSnackbarView;
    @BindView(R.id.tooltip_width_for_repeat) public View mTooltipMaxWidthView;
    @BindView(R.id.tooltip_width_for_gift) public View mGiftTooltipView;
    @BindView(R.id.frame_top_ads_feed) public FrameLayout mTopAdContainer;
    @BindView(R.id.premium_dialog_view) public PremiumDialogView mPremiumDialogView;

    /**
     * Set to null in onDestroy after its own onDestroy runs, so no code path may reach it once the
     * fragment is destroyed.
     */
    @Inject public PlayerPresenterContract mPresenter;
    @Inject public MainAdManager mMainAdManager;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment. It
     * runs the transition-wait, scroll-to-top, tooltip and scroll-out delays, and onDestroyView
     * removes most of those callbacks.
     */
    @NonNull private Handler mHandler = new Handler();
    /**
     * Description of the track to show and play. setInitialParameters and
     * updateCurrentMediaMetadata write it; playSound and initializePrimaryViews read it.
     */
    private FeedDescription mCurrentDescription;
    /**
     * Chooses playFromMediaId (true) or prepareFromMediaId (false) in playSound, and is also
     * handed to the controller view in setupLayout.
     */
    private boolean mShouldPlayStart = false;
    /**
     * Gate for mWaitEndTransitionRunnable. scrollToTop clears it, and onTransitionEnd or
     * mScrollToTopRunnable set it again, so metadata updates wait while a reset scroll is pending.
     */
    private boolean mIsEndTransition = false;
    /**
     * True from setInitialParameters until the first pass of the transition runnable, onPause or a
     * view reset. While it is set, prepareUpdatingViews does nothing and the runnable skips
     * initializePrimaryViews.
     */
    private boolean mIsOnOpenPlayer = true;
    /**
     * Cleared again in onScrolledOverThreshold, where it lets the close path run even when the
     * scroll did not pass the threshold.
     */
    private boolean mIsOnBackPressed = false; // set when the player is closed with the back button
    /**
     * Zero, used as the x coordinate in scrollTo, as both distances in smoothScrollBy and as the
     * queue index in addQueueItem.
     */
    private static final int IGNORE_INDEX = 0;
    /**
     * Passed to the controller view's initViews in setupLayout.
     */
    private boolean mShouldResetControllerView = false;
    /**
     * True until setInitialParameters and again after resetPlayerViewsForClosePlayer. While it is
     * true, onHide returns at once, so a second hide does not reset the views twice.
     */
    private boolean mIsViewReset = true;

    /**
     * Shared with the item-menu bottom sheet in showItemMenuDialog; playAnimation keeps its
     * animation flag true only while a Lottie gift animation runs.
     */
    private PlayerAnimationData mPlayerAnimationData = new PlayerAnimationData();
    /**
     * Holds the last post id seen, so onMetadataChanged can tell a track change from a repeated
     * update of the same track.
     */
    private PlayerRestoreData mRestoreData = new PlayerRestoreData();
    /**
     * Scroll flags and the last scroll Y read by mScrollChangedListener; cleared by the reset
     * methods.
     */
    private PlayerScrollData mScrollData = new PlayerScrollData();
    private ScreenTrackerApi mTrackScreenEvent = new ScreenTracker();
    /**
     * Created lazily by getPreventTap and kept for the fragment's lifetime.
     */
    @Nullable
    private PreventTapImpl mPreventTap = null;
    @Nullable
    private Tooltip.TooltipView mRepeatTooltip = null;
    @Nullable
    private Tooltip.TooltipView mGiftTooltip = null;
    /**
     * Kept only so dismissPopupMenu can close the most recently shown popup.
     */
    @Nullable
    private PopupMenu mPopupMenu = null;

    private static final String ARG_SHOULD_PLAY_START = "ARG_SHOULD_PLAY_START";
    private static final String ARG_SHOULD_RESET_CONTROLLER_VIEW = "ARG_SHOULD_RESET_CONTROLLER_VIEW";
    private static final String ARG_FEED_DESCRIPTION = "ARG_FEED_DESCRIPTION";
    private static final String ARG_TRACK_COLLABLATER_NAVIGATE_TYPE = "ARG_TRACK_COLLABLATER_NAVIGATE_TYPE";
    /**
     * Fixed cache file name, so each image picked for a collab overwrites the previous copy.
     */
    private static final String CACHE_FILE_NAME = "image_collab_selected_file";

    /**
     * Builds an ACTION_VIEW intent for the uri, marked with ARG_FROM_SHORTCUTS and restricted to
     * the app's own package so no other app resolves it.
     */
    public static Intent createIntentAppShortcuts(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri).putExtra(ARG_FROM_SHORTCUTS, true).setPackage("com.lorrevik.android");
    }

    /**
     * Use getInstance()
     */
    public PlayerFragment() {}

    /**
     * @param shouldPlayStart true if play back starts immediately
     * @param shouldResetControllerView true if Controller view is necessary to reset
     */
    public static Fragment getInstance(boolean shouldPlayStart, boolean shouldResetControllerView, MediaDescriptionCompat mediaDescription,
            TrackCollabLaterNavigateType navigateType) {
        // The media description is converted up front and stored as a Serializable, so
        // onActivityCreated can read it back without the media session.
        FeedDescription feedDescription = MediaDescriptionMapper.toFeedDescription(mediaDescription);
        Fragment fragment = new PlayerFragment();
        Bundle bundle = new Bundle();
        // The enum is stored as its ordinal and rebuilt with forOrdinal in onActivityCreated, so
        // reordering TrackCollabLaterNavigateType changes how saved arguments decode.
        bundle.putInt(ARG_TRACK_COLLABLATER_NAVIGATE_TYPE, navigateType.ordinal());
        bundle.putBoolean(ARG_SHOULD_PLAY_START, shouldPlayStart);
        bundle.putBoolean(ARG_SHOULD_RESET_CONTROLLER_VIEW, shouldResetControllerView);
        bundle.putSerializable(ARG_FEED_DESCRIPTION, feedDescription);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.PLAYER;
    }

    /**
     * The back button uses the same animated close as a completed hide, through closePlayer.
     */
    @OnClick(R.id.back_button)
    public void onClickBackPressed() {
        closePlayer();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the arguments bundle written by getInstance; getArguments() returning null
        // would throw here. A missing navigate type defaults to NAVIGATE_FROM_OTHER, and a missing
        // description reaches setInitialParameters as null.
        setInitialParameters(getArguments().getBoolean(ARG_SHOULD_PLAY_START, false), getArguments().getBoolean(ARG_SHOULD_RESET_CONTROLLER_VIEW,
                false), (FeedDescription)getArguments().getSerializable(ARG_FEED_DESCRIPTION),
                TrackCollabLaterNavigateType.forOrdinal(
                        getArguments().getInt(ARG_TRACK_COLLABLATER_NAVIGATE_TYPE, TrackCollabLaterNavigateType.NAVIGATE_FROM_OTHER.ordinal())));

        // The overscroll layout reports scroll position and threshold crossings back through
        // onUpdatedScrollVerticalPosition and onScrolledOverThreshold.
        mOverScrollLayout.setOverScrollListener(this);
        mPresenter.onActivityCreated();
        // Observes with the view's lifecycle, so updates stop when the view is destroyed. Removing
        // mPlayerListener before adding it again keeps exactly one registration when the same
        // player is emitted more than once. A null player is still passed to the controller view.
        LiveDataKt.observe(mPresenter.getPlayer(), this.getViewLifecycleOwner(), player -> {
            if (player != null) {
                player.removeListener(mPlayerListener);
                player.addListener(mPlayerListener);
            }
            mPlayerControllerView.setPlayer(player);
            return Unit.INSTANCE;
        });
        LiveDataKt.observe(mPresenter.getVisualizerData(), this.getViewLifecycleOwner(), visualizer -> {
            mPlayerControllerView.updateVisualizerData(visualizer);
            return Unit.INSTANCE;
        });
        // The collab record button is enabled or disabled from the upload status's
        // isEnableRecButton flag.
        LiveDataKt.observe(mPresenter.getMovieUploadProgressStatus(), this.getViewLifecycleOwner(), movieUploadProgressStatus -> {
            mPlayerCollabButtonView.setCollabButtonEnable(movieUploadProgressStatus.isEnableRecButton());
            return Unit.INSTANCE;
        });
    }

    @Override public void onActivityResultFromActivity(int requestCode, int resultCode, Intent data) {
        // Results can arrive after the view is gone, and the presenter may update views, so they
        // are dropped in that case.
        if (isViewDestroyed()) {
            return;
        }
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission outcomes are routed to PlayerFragmentPermissions, which calls back into the
        // show... and navigateToActionPick methods below.
        PlayerFragmentPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its listener before any view exists, so it must not
        // touch views until setupLayout and the view callbacks run.
        mPresenter.setListener(this);
        FlurryAnalytics.Flurry.screen("Playback");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        // The unbinder is handed to the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override public void onDestroy() {
        // The presenter is torn down before super.onDestroy, then the reference is dropped.
        mPresenter.onDestroy();
        mPresenter = null;
        super.onDestroy();
    }

    @Override public void onDestroyView() {
        // Runs before super.onDestroyView so the bound views are still reachable. It detaches
        // delegates, listeners and pending Handler callbacks that would otherwise reference views
        // after they are gone.
        removePlayerInterfaces();
        mOverScrollLayout.setOverScrollListener(null);
        mPlayerControllerView.onDestroyView();
        mHandler.removeCallbacks(mScrollToTopRunnable);
        mHandler.removeCallbacks(mWaitEndTransitionRunnable);
        mHandler.removeCallbacks(mShowTooltip);
        disableGlobalLayoutListenerForStatusBar();
        disableGlobalLayoutListenerForCaptionView();
        disableScrollChangedListener();
        // Drawables under the root are cleared as the last step, after every listener has been
        // detached.
        ViewUtils.clearDrawables(mRootViews);
        super.onDestroyView();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Sizes the controller view to the video surface height; the width is only checked. Zero sizes
     * are ignored. Example: a 1080x608 surface sets the controller's layout height to 608.
     */
    private Player.Listener mPlayerListener = new Player.Listener() {
        @Override public void onSurfaceSizeChanged(int width, int height) {
            if(width == 0 || height == 0) {
                return;
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mPlayerControllerView.getLayoutParams();
            params.height = height;
            mPlayerControllerView.setLayoutParams(params);
            mPlayerControllerView.requestLayout();
        }
    };

    @Override public void navigateToProfileScreen(int userId) {
        openProfileScreen(userId);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes the root view take focus in touch mode.
        if (getView() == null) {
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
    }

    /**
     * Updates are dropped while the fragment is hidden, paused or without a view. onResume later
     * catches up through prepareUpdatingViews.
     */
    @Override public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
        if (isHidden()) {
            return;
        }
        if (isPaused()) {
            return;
        }
        if (isViewDestroyed()) {
            return;
        }

        updateCurrentPlaybackState(state);
    }

    @Override public void onMetadataChanged(@NonNull MediaMetadataCompat metadata) {
        // A track change is detected before the hidden and paused checks, so the premium view and
        // shuffle are reset even in the background. If the view is already destroyed, the id is
        // not recorded and the next update detects the change again.
        long postId = MediaDescriptionMapper.toFeedDescription(metadata.getDescription()).getPostId();
        if (!mRestoreData.isLastPostId(postId)) {
            if (isViewDestroyed()) {
                return;
            }
            mPremiumDialogView.setVisibility(View.GONE);
            mPresenter.setShuffleEnabled(false);
            mRestoreData.setLastPostId(postId);
        }
        if (isHidden()) {
            return;
        }
        if (isPaused()) {
            return;
        }
        if (isViewDestroyed()) {
            return;
        }
        // Metadata whose description fails MediaDescriptionMapper.isValid is ignored, leaving the
        // previous track's views.
        boolean hasFeed = MediaDescriptionMapper.isValid(metadata.getDescription());
        if (!hasFeed) {
            return;
        }
        updateCurrentMediaMetadata(metadata);
    }

    @Override public void onUpdatedScrollVerticalPosition(float percentY) {
        if (isPaused()) {
            return;
        }
        if (isHidden()) {
            return;
        }
        // At the rest position the container behind the player is white, and once dragged it turns
        // transparent so the screen beneath shows through. Negative values change nothing.
        if (percentY == 0) {
            setPlayerFragmentContainerBackgroundColor(com.lorrevik.android.data.R.color.white);
        } else if (percentY > 0) {
            setPlayerFragmentContainerBackgroundColor(com.lorrevik.android.data.R.color.transparent);
        }
    }

    @Override public void onScrolledOverThreshold(boolean isOverThreshold) {
        if (isPaused()) {
            return;
        }
        // Continues when the drag passed the threshold or closePlayer set mIsOnBackPressed; a drag
        // released below the threshold without that flag is ignored.
        if (!isOverThreshold && !mIsOnBackPressed) {
            return;
        }
        mIsOnBackPressed = false;
        // Resets views, locks the layout against scrolling out, stops playback through the
        // presenter and finally asks the activity to hide the player container.
        resetPlayerViewsForClosePlayer();
        mOverScrollLayout.preventScrollOut();
        mPresenter.stop();
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hidePlayerFragmentContainerFromPlayer();
    }

    @Override public void onHide(boolean isCompletePlayer) {
        if (isViewDestroyed()) {
            return;
        }

        // Already reset by an earlier close, so a second hide is skipped until
        // setInitialParameters opens the player again.
        if (mIsViewReset) {
            return;
        }

        removePlayerInterfaces();
        mPlayerControllerView.stopControllerProgress();
        mHandler.removeCallbacks(mWaitEndTransitionRunnable);
        hideGiftTooltip();
        mHandler.removeCallbacks(mShowTooltip);

        // isCompletePlayer uses the animated closePlayer path; otherwise the views are reset in
        // place without animation.
        if (isCompletePlayer) {
            closePlayer();
        } else {
            resetPlayerViewsForClosePlayer();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // The overscroll offset is reset even while hidden, so the layout is back in place before
        // the next show.
        mOverScrollLayout.resetView();
        if (isHidden()) {
            return;
        }
        prepareUpdatingViews();
        trackScreenEventForPlayer(AnalyticsScreenNameType.PLAYER);
    }

    /**
     * Re-reads the playback state after the player was in the background. It does nothing during
     * the first open and when the session has no controller or no metadata.
     */
    public void prepareUpdatingViews() {
        if (mIsOnOpenPlayer) {
            return;
        }
        if (shouldReturnForUnexpectedState()) {
            return;
        }
        getCurrentPlayback();
        mPlayerControllerView.updateProgress();
    }

    private boolean shouldReturnForUnexpectedState() {
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            return true;
        }

        MediaMetadataCompat metadata = mediaController.getMetadata();
        if (metadata == null) {
            return true;
        }

        return false;
    }

    private void updateCurrentMediaMetadata(MediaMetadataCompat metadata) {
        mCurrentDescription = MediaDescriptionMapper.toFeedDescription(metadata.getDescription());
        // Does not update views directly; the runnable refreshes them once any reset scroll or
        // open transition has finished.
        mHandler.post(mWaitEndTransitionRunnable);
    }

    private void updateCurrentPlaybackState(PlaybackStateCompat state) {
        mPresenter.onPlaybackStateChanged(state);
        mPlayerControllerView.updatePlaybackState(state);
    }

    /**
     * This runnable is passed to mHandler to wait for the end of the transition.
     */
    private Runnable mWaitEndTransitionRunnable = new Runnable() {
        // Keeps re-posting itself every INTERVAL_WAIT_TRANSITION ms until mIsEndTransition is
        // true. Example: right after scrollToTop, the 500 ms delay gives roughly 17 retries at 30
        // ms. Being hidden or paused ends the polling without a repost.
        @Override public void run() {
            if (isHidden()) {
                return;
            }
            if (isPaused()) {
                return;
            }

            if (mIsEndTransition) {
                // 2回目以降はもう一度initializePrimaryViewsする
                if (!mIsOnOpenPlayer) {
                    // On the first pass after opening, onConnectedMediaBrowser has already bound
                    // the header and caption, so only later passes rebind them.
                    initializePrimaryViews(mCurrentDescription);
                }
                mIsOnOpenPlayer = false;

                Feed feed = getCurrentFeed();
                if (feed == null) {
                    return;
                }
                // Hands the rebuilt feed to the presenter, which loads the remaining views; a
                // session without metadata stops here.
                mPresenter.showFeed(feed);
            } else {
                waitEndTransition();
            }
        }
    };

    private void waitEndTransition() {
        mHandler.postDelayed(mWaitEndTransitionRunnable, INTERVAL_WAIT_TRANSITION);
    }

    private void getCurrentPlayback() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // The activity refreshes the current feed and calls back into this fragment's media
        // callbacks with the playback state.
        getMainActivityInteractionInterface().refreshCurrentFeedAndGetPlayback(this);
    }

    @Nullable
    private Feed getCurrentFeed() {
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            return null;
        }
        MediaMetadataCompat metadata = mediaController.getMetadata();
        if (metadata == null) {
            return null;
        }
        // Builds a new Feed from session metadata on each call, so callers must not expect changes
        // to a returned Feed to persist between calls.
        Feed feed = FeedMetadataMapper.toFeed(metadata);
        // -1 means the view has no count of its own yet
        int giftCount = mPlayerGiftView.getGiftCount();
        // Example: metadata reports 5 gifts and the gift view shows 7 after a local update, so the
        // returned feed carries 7.
        if (giftCount != -1) {
            feed.setGiftCount(giftCount);
        }
        int applauseCount = mPlayerApplauseView.getApplauseCount();
        if (applauseCount != -1) {
            feed.setApplauseCount(applauseCount);
        }
        return feed;
    }

    /**
     * Runs once the media browser is connected. It syncs state and progress, binds the header and
     * caption from mCurrentDescription, then starts or prepares playback through onTransitionEnd.
     */
    @Override public void onConnectedMediaBrowser() {
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            return;
        }
        updateCurrentPlaybackState(mediaController.getPlaybackState());
        mPlayerControllerView.updateProgress();
        initializePrimaryViews(mCurrentDescription);
        onTransitionEnd();
    }

    public void onTransitionEnd() {
        // When paused, the flag stays false and nothing plays, so pending transition polling keeps
        // waiting.
        if (isPaused()) {
            return;
        }
        mIsEndTransition = true;
        playSound();
    }

    /**
     * Keeps the scroll position and the status bar alpha in line with the scroll view.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        // Restores or tracks the scroll position and fades the status bar with scrolling.
        @Override public void onScrollChanged() {
            if (isViewDestroyed()) {
                return;
            }

            int scrollY = mScrollView.getScrollY();

            // After navigating through a scheme, the first scroll change snaps back to the last
            // stored Y once, then clears the flag.
            if (mScrollData.isNavigatedScheme()) {
                mScrollView.scrollTo(IGNORE_INDEX, mScrollData.getLastScrollY());
                mScrollData.setNavigatedScheme(false);
                return;
            }

            // After the caption has been touched, scrolling is pinned to the last Y on every
            // change and the caption is marked as scrolled.
            if (mScrollData.isScrolledAfterFirstCaptionTouch()) {
                mScrollData.setScrolledCaption(true);
                mScrollView.scrollTo(IGNORE_INDEX, mScrollData.getLastScrollY());
                return;
            }

            // At the top the status bar alpha is left alone. If the view came from a scrolled
            // position, a zero-distance smooth scroll is issued before recording 0.
            if (scrollY == 0) {
                if (mScrollData.getLastScrollY() > 0) {
                    mScrollView.smoothScrollBy(IGNORE_INDEX, IGNORE_INDEX);
                }
                mScrollData.setLastScrollY(scrollY);
                return;
            }

            // The fade distance is the cover image height, so the status bar reaches its maximum
            // alpha once the cover has scrolled away.
            float alphaLimit = getResources().getDimension(com.lorrevik.android.data.R.dimen.player_cover_image_height);
            float alpha = geAlpha(scrollY, alphaLimit);
            updateStatusBarViewAlpha(alpha);
            updateSongArtworkScrollView(scrollY);

            mScrollData.setLastScrollY(scrollY);
        }
    };

    /**
     * Clamps scrollY to 0..target, divides by target, then limits the result to 0.2..0.9. Example:
     * target 600 gives 150 → 0.25, 30 → 0.05 → 0.2, and 700 → 600 → 1.0 → 0.9.
     */
    private float geAlpha(int scrollY, float target) {
        float scrolledY = Math.min(Math.max(scrollY, 0), target);
        float alpha = scrolledY / target;
        if (alpha > 0.9) {
            alpha = 0.9f;
        }
        if (alpha < 0.2) {
            alpha = 0.2f;
        }
        return alpha;
    }

    private void updateSongArtworkScrollView(int scrollY) {
        int max = AdSchedulers.getMaxScroll();
        int newScrollY = Math.min(Math.max(scrollY, 0), max);
    }

    private void updateStatusBarViewAlpha(float alpha) {
        mStatusBarView.setAlpha(alpha);
    }

    /**
     * The enable/disable pairs use the same field instances, so removal matches the listener that
     * was added.
     */
    private void enableGlobalLayoutListenerForStatusBar() {
        mStatusBarView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListenerForStatusBar);
    }

    private void disableGlobalLayoutListenerForStatusBar() {
        mStatusBarView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListenerForStatusBar);
    }

    private void enableGlobalLayoutListenerForCaptionView() {
        mPlayerCaptionView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListenerForCaptionView);
    }

    private void disableGlobalLayoutListenerForCaptionView() {
        mPlayerCaptionView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListenerForCaptionView);
    }

    private void enableScrollChangedListener() {
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    private void disableScrollChangedListener() {
        mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
    }

    /**
     * One-shot listener. It removes itself first, then styles the status bar and back button once
     * layout has happened. The alpha 0.2 matches the floor in geAlpha, so scrolling continues from
     * the same look.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListenerForStatusBar = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
            disableGlobalLayoutListenerForStatusBar();
            mStatusBarView.setBackgroundColor(ContextCompat.getColor(getActivity(), com.lorrevik.android.data.R.color.red_e5a3b3));
            mStatusBarView.setAlpha(0.2f);
            mBackButton.setTypeface(AppUtils.nanaTypeface);
            mBackButton.setText("\uE20B");
        }
    };

    /**
     * One-shot listener that binds the caption after the next layout pass. It re-reads the current
     * feed rather than keeping the one passed to setupPlayerCaptionView.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListenerForCaptionView = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override public void onGlobalLayout() {
            disableGlobalLayoutListenerForCaptionView();
            Feed feed = getCurrentFeed();
            if (feed == null) {
                return;
            }
            // Escaped slashes in the caption are unescaped; for example a\/b becomes a/b.
            String caption = feed.getCaption().replace("\\/", "/");
            mPlayerCaptionView.bindFeed(feed, caption);
        }
    };

    private void setupPlayerCaptionView(Feed feed) {
        // A null or empty caption is bound at once as an empty string; any other caption waits for
        // the global layout listener.
        if ((feed.getCaption() == null) || (feed.getCaption().isEmpty())) {
            mPlayerCaptionView.bindFeed(feed, "");
        } else {
            enableGlobalLayoutListenerForCaptionView();
        }
    }

    private void setGiftAnimation(PartyGiftType giftType) {
        // Non-gift types play nothing. Full-screen gifts use lottieMatchView and others use
        // lottieView, both inside lottieViewContainer.
        if (!giftType.isGift()) {
            return;
        }
        if (giftType.isFullScreenAnimation()) {
            playAnimation(lottieMatchView, giftType);
        } else {
            playAnimation(lottieView, giftType);
        }
    }

    /**
     * While the animation runs, touches on the whole window are blocked and the shared animation
     * flag is set. The listener removes itself on end or cancel, so repeated plays do not stack
     * listeners on the same view.
     */
    private void playAnimation(LottieAnimationView view, PartyGiftType giftType) {
        view.addAnimatorListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
                windowNotTouchable();
                lottieViewContainer.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                mPlayerAnimationData.setAnimation(true);
            }

            @Override public void onAnimationEnd(Animator animation) {
                windowTouchable();
                lottieViewContainer.setVisibility(View.INVISIBLE);
                view.setVisibility(View.INVISIBLE);
                view.removeAnimatorListener(this);
                mPlayerAnimationData.setAnimation(false);
            }

            @Override public void onAnimationCancel(Animator animation) {
                windowTouchable();
                lottieViewContainer.setVisibility(View.INVISIBLE);
                view.setVisibility(View.INVISIBLE);
                view.removeAnimatorListener(this);
                mPlayerAnimationData.setAnimation(false);
            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
        });
        view.setAnimation(giftType.getJsonResId());
        view.playAnimation();
    }

    /**
     * Force-stops the gift overlay when the player closes mid-animation, restoring touch input
     * that onAnimationEnd of the Lottie listener would otherwise restore.
     */
    private void onAnimationEnd() {
        if (mPlayerAnimationData.isAnimation()) {
            mPlayerAnimationData.setAnimation(false);
            windowTouchable();
            lottieView.setVisibility(View.INVISIBLE);
            lottieMatchView.setVisibility(View.INVISIBLE);
            lottieViewContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both window helpers do nothing once the fragment is detached from its activity.
     */
    private void windowTouchable() {
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private void windowNotTouchable() {
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public void insertFeedAsNextForMediaSession(Feed feed) {
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            return;
        }
        // The queue item is built from the feed with FeedMediaUtils.toMediaDescription.
        mediaController.addQueueItem(FeedMediaUtils.toMediaDescription(feed), IGNORE_INDEX); // Insert feed as next
    }

    @Override public void showSnackBar(String message) {
        // All plain snackbars of this screen go through this method with the duration value -1.
        SnackbarHelper.show(mSnackbarView, message, -1);
    }

    @Override public void navigateToSearch(String keyword) {
        trackScreenEventForPlayer(AnalyticsScreenNameType.SEARCH_RESULT_INSTRUMENTAL_SOUND_HOME);
        ProfileNavigator.pushSearchWithType(SearchType.SearchInstrumental, keyword, getMainActivityInteractionInterface());
    }

    /**
     * The navigate methods below share one pattern: read the current feed, do nothing without one,
     * record the screen event, then push the target screen through the activity interface.
     */
    @Override public void navigateToCollaboratorActivity() {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        moveToCollaboActivity(feed.getPostId(), feed.getOverdubCount());
    }

    @Override public void navigateToApplauseScreen() {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        trackScreenEventForPlayer(AnalyticsScreenNameType.APPLAUSE_BY_USER_LIST);
        ProfileNavigator.pushApplauseByUser(feed.getPostId(), getMainActivityInteractionInterface());
    }

    @Override public void navigateToGiftScreen() {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }

        trackScreenEventForPlayer(AnalyticsScreenNameType.GIFT_BY_USER_LIST);
        ProfileNavigator.pushGiftByUser(feed.getPostId(), getMainActivityInteractionInterface());
    }

    @Override public void navigateToCommentScreen(boolean shouldOpenSoftKeyboard) {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }

        trackScreenEventForPlayer(AnalyticsScreenNameType.COMMENT);
        // The comment screen also gets the feed owner's user id and whether to open the soft
        // keyboard at once.
        ProfileNavigator.pushComment(feed.getPostId(), shouldOpenSoftKeyboard, feed.getFeedUser().getUserId(), getMainActivityInteractionInterface());
    }

    @Override public void navigateToReport() {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        navigateToReportActivity(feed);
    }

    @Override public void navigateToRepost() {
        RepostDescription repost;
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        // The repost editor works on a RepostDescription mapped from the current feed, not on the
        // Feed itself.
        repost = RepostDescriptionMapper.toRepostDescription(feed);
        trackScreenEventForPlayer(AnalyticsScreenNameType.EDIT_REPOST);
        ProfileNavigator.pushEditRepost(repost, getMainActivityInteractionInterface());
    }

    @Override public void navigateEditSoundActivity() {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        navigateEditSoundActivity(feed);
    }

    public void navigateEditSoundActivity(@NonNull Feed feed) {
        if (getActivity() == null) {
            return;
        }
        if (isPaused()) {
            return;
        }

        // The recording is handed to the presenter before the editor opens, so the edit screen
        // finds it already stored.
        mPresenter.addRecording(RecordingFeedMapper.toRecordingFeed(feed));
        Navigator.openEditSound(getActivity());
    }

    @Override public void navigateToCommunityUserCommunityList() {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        navigateToCommunityUserCommunityList(feed);
    }

    public void navigateToCommunityUserCommunityList(@NonNull Feed feed) {
        if (isPaused()) {
            return;
        }
        trackScreenEventForPlayer(AnalyticsScreenNameType.COMMUNITY_USER_COMMUNITY_LIST);
        // Passes the signed-in user id from the presenter together with the feed's post id, title
        // and artist.
        ProfileNavigator.pushCommunityUserCommunityListFromPlayer(mPresenter.getUserId(), feed.getPostId(), feed.getTitle(), feed.getArtist(),
                getMainActivityInteractionInterface());
    }

    @Override public void navigateToProfileScreen() {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        openProfileScreen(feed.getFeedUser().getUserId());
    }

    @Override public void navigateToImageCollab(Uri uri) {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }

        // The uri is tested as an image first and only then as a video, so content that passes
        // both checks follows the image path.
        boolean imageValid = MediaFileUtils.isImage(requireContext(), uri);
        boolean movieValid = MediaFileUtils.isVideo(requireContext(), uri);

        if (imageValid) {
            // Images are copied into the cache under CACHE_FILE_NAME. A null path means the copy
            // failed, and an error dialog is shown instead of navigating.
            String filePath = FileCopier.copyToCache(requireContext(), uri, CACHE_FILE_NAME);
            if (filePath == null) {
                AlertDialogFragment.getInstance(getString(com.lorrevik.android.data.R.string.lbl_error_not_load_file))
                        .show(getParentFragmentManager(), AlertDialogFragment.class.getSimpleName());
                return;
            }
            savePostFeed(feed);
            ProfileNavigator.pushImageCollabPreview(filePath, getMainActivityInteractionInterface());
        } else if (movieValid) {
            // Videos are rejected when their reported size reaches the byte limit written here,
            // and that check runs before the slower metadata check below.
            boolean isSizeValid = MediaFileUtils.getFileSize(requireContext(), uri) < 268435456L;
            if (!isSizeValid) {
                AlertDialogFragment.getInstance(getString(com.lorrevik.android.data.R.string.movie_file_size_over))
                        .show(getParentFragmentManager(), AlertDialogFragment.class.getSimpleName());
                return;
            }

            boolean isMediaMetaDataValid = MediaFileUtils.isValidVideo(requireContext(), uri);
            if (!isMediaMetaDataValid) {
                AlertDialogFragment.getInstance(getString(com.lorrevik.android.data.R.string.lbl_error_not_load_file))
                        .show(getParentFragmentManager(), AlertDialogFragment.class.getSimpleName());
                return;
            }

            savePostFeed(feed);
            ProfileNavigator.pushMovieTrimmer(uri, getMainActivityInteractionInterface());
        } else {
            // Any uri that is neither image nor video throws IllegalArgumentException, so callers
            // must pass only picker results of those kinds.
            throw new IllegalArgumentException("Invalid Uri. " + uri.toString());
        }
    }

    @Override public void onTouchCaptionText() {
        // Sets the flag that makes mScrollChangedListener pin the scroll position after a caption
        // touch.
        mScrollData.setTouchedCaption(true);
    }

    @OnClick
    public void onClickMoreButton(View view) {
        // A second tap within the short prevention window is ignored, so the popup cannot open
        // twice.
        if (getPreventTap().isPrevented()) {
            return;
        }
        getPreventTap().preventTapButtonsShort();
        showMorePopUp(view);
    }

    @Override public void onBgmClick(Feed feed) {
        mPresenter.onBgmClick(feed);
    }

    @Override public void onClickCollab() {
        // The collab sheet opens before the premium check, so it is shown even when the activity
        // interface is missing; only the presenter update is skipped then.
        openCollaborationScreen();
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        boolean isSubscriptionUser = getMainActivityInteractionInterface().isJoiningPremium();
        // The premium flag from the activity goes to the presenter's setBuffering.
        mPresenter.setBuffering(isSubscriptionUser);
    }

    @Override public void onClickCollabLater(boolean enable) {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }

        // The post id and the enable flag go to the presenter's seekAndPlay.
        mPresenter.seekAndPlay(feed.getPostId(), enable);
    }

    @Override public void onClickImageCollabStart() {
        // The skip-sound sheet is dismissed before the permission request, so the picker does not
        // open behind it.
        dismissSkipSoundBottomSheetDialogFragment();
        // API 33 and later request image permissions; earlier versions request storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PlayerFragmentPermissions.requestImagePermissions(this);
        } else {
            PlayerFragmentPermissions.requestStoragePermissions(this);
        }
    }

    @Override public void onClickApplauseButton(boolean isApplause) {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }

        // The collab button view is updated at once as a user action, before the presenter calls
        // are made.
        mPlayerCollabButtonView.setApplauded(isApplause, true);
        mPresenter.setPositionAndPlay(feed.getPostId(), isApplause);
        mPresenter.setVisible(isApplause);
    }

    @Override public void onClickPlay() {
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            return;
        }
        PlaybackStateCompat state = mediaController.getPlaybackState();
        if (state == null) {
            return;
        }

        MediaControllerCompat.TransportControls controls = mediaController.getTransportControls();
        // Only PLAYING pauses. ERROR, STOPPED and PAUSED all resume, and other states such as
        // buffering or connecting are ignored.
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                controls.pause();
                mPlayerControllerView.stopControllerProgress();
                break;
            case PlaybackStateCompat.STATE_ERROR:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                controls.play();
                mPlayerControllerView.startControllerProgress();
                break;
        }
    }

    @Override public void onClickNext() {
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            return;
        }

        // Does nothing when QueueHelper reports no next item, so the views are not reset for a
        // skip that cannot happen.
        boolean hasNext = QueueHelper.hasNext(mediaController.getPlaybackState());
        if (!hasNext) {
            return;
        }

        // With single repeat the same track plays again, so its views are kept; otherwise they are
        // cleared for the next track.
        if (!RepeatMode.isRepeatSingle(mPresenter.getRepeatMode())) {
            resetPlayerViews();
        }

        mPlayerControllerView.showProgressBar();
        mPresenter.hideProgress();
        mediaController.getTransportControls().skipToNext();
    }

    @Override public void onClickPrevious() {
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            return;
        }

        boolean hasPrevious = QueueHelper.hasPrevious(mediaController.getPlaybackState());
        if (!hasPrevious) {
            return;
        }

        if (!RepeatMode.isRepeatSingle(mPresenter.getRepeatMode())) {
            resetPlayerViews();
        }

        mPlayerControllerView.showProgressBar();
        mPresenter.showMenu();
        mediaController.getTransportControls().skipToPrevious();
    }

    /**
     * Skip-start requires premium. Non-premium users get the SKIP_SOUND premium dialog, and
     * premium users go to the collab screen starting at the current playback position.
     */
    @Override public void onClickSkipStart() {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        boolean isSubscriptionUser = getMainActivityInteractionInterface().isJoiningPremium();
        mPresenter.setControlsEnabled(isSubscriptionUser);

        if (!isSubscriptionUser) {
            PremiumDialogNavigator.showPremiumDialog(this, PremiumDialogViewType.SKIP_SOUND);
            return;
        }

        dismissSkipSoundBottomSheetDialogFragment();

        MediaControllerCompat mediaController = getMediaControllerCompat();
        // Without a controller the collab screen opens at position 0.
        long positionState = mediaController != null ? mediaController.getPlaybackState().getPosition() : 0;
        getMainActivityInteractionInterface().invokeNavigateToCollabScreenWithPermissionCheck(feed.getPostId(), positionState);
    }

    @Override public void onClickZeroStart() {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // Unlike skip-start there is no premium gate; the flag is only passed to the presenter's
        // setMuted.
        boolean isSubscriptionUser = getMainActivityInteractionInterface().isJoiningPremium();
        mPresenter.setMuted(isSubscriptionUser);

        mPlayerControllerView.hideProgressBar();
        mPlayerControllerView.stopControllerProgress();
        // The controller is put into a stopped look before the collab screen opens.
        mPlayerControllerView.resetPlayPauseButton();

        // The collab screen always starts from position 0 here.
        getMainActivityInteractionInterface().invokeNavigateToCollabScreenWithPermissionCheck(feed.getPostId(), 0);
    }

    public void resetPlayerViews() {
        // Scrolls to the top at once and again after scrollToTop's delay. That delay also holds
        // back pending metadata refreshes through mIsEndTransition.
        mScrollData.resetScrollData();
        mScrollView.scrollTo(0, 0);
        scrollToTop();
        resetCustomViewsAll();
        mPresenter.setRecording(true);
        // Clearing the open flag lets the next transition-runnable pass rebind the header and
        // caption.
        mIsOnOpenPlayer = false;

        FlurryAnalytics.Flurry.screen("Playback");
    }

    @Override public void onShow(MediaDescriptionCompat mediaDescription, TrackCollabLaterNavigateType navigateType, boolean isColbLaterOn,
            boolean isActionSound, boolean isJoiningPremium) {
        if (isViewDestroyed()) {
            return;
        }

        trackScreenEventForPlayer(AnalyticsScreenNameType.PLAYER);
        // The visible flags and the description go to the presenter, which decides the
        // collab-later state for the shown track.
        mPresenter.setCollabState(isColbLaterOn, isActionSound, MediaDescriptionMapper.toFeedDescription(mediaDescription), navigateType,
                isJoiningPremium);
    }

    @Override public void navigateScheme(String scheme) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }

        // Makes the next scroll change restore the stored Y, so returning from the scheme target
        // keeps the position.
        mScrollData.setNavigatedScheme(true);
        getMainActivityInteractionInterface().navigateScheme(scheme, mPresenter);
    }

    @Override public void onErrorReportSound(String errorMessage) {
        showSnackBar(errorMessage);
    }

    public void notifyPurchaseUseStatusChanged(boolean isEnable) {
        if (isViewDestroyed()) {
            return;
        }
        mPresenter.setVisualizerEnabled(isEnable);
    }

    @Override public void onHideInternetProcessDialog() {
        hideInternetProcessDialog();
    }

    @Override public void updateRepostButton(boolean isReposted) {
        mPlayerOptionButtonsView.updateRepostButton(isReposted);
    }

    public void scrollToTop() {
        // mIsEndTransition stays false for the 500 ms delay, so mWaitEndTransitionRunnable keeps
        // polling until the scroll to the top has run.
        mIsEndTransition = false;
        mHandler.postDelayed(mScrollToTopRunnable, 500);
    }

    /**
     * Scrolls back to the top after the delay set in scrollToTop().
     */
    private Runnable mScrollToTopRunnable = new Runnable() {
        @Override public void run() {
            mIsEndTransition = true;
            mScrollView.scrollTo(IGNORE_INDEX, IGNORE_INDEX);
        }
    };

    /**
     * Unlike resetPlayerViews, this also makes the main views visible again and sets mIsViewReset,
     * so later onHide calls return early until setInitialParameters opens the player again.
     */
    public void resetPlayerViewsForClosePlayer() {
        mScrollData.resetScrollData();

        mStatusBarView.setVisibility(View.VISIBLE);
        mPlayerCollabButtonView.setVisibility(View.VISIBLE);
        mPlayerControllerView.setVisibility(View.VISIBLE);
        mPlayerHeaderView.setVisibility(View.VISIBLE);
        resetCustomViewsOnHide();
        scrollToTop();
        mIsOnOpenPlayer = false;
        mIsViewReset = true;
    }

    @Override public void updateApplauseState(boolean isApplause) {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        mPlayerApplauseView.setApplauded(isApplause);
        mPresenter.setPositionAndPlay(feed.getPostId(), isApplause);
        mPresenter.setVisible(isApplause);
    }

    @Override public void onClickSeekTo(int position) {
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            return;
        }
        // The playback state is read right after the seek is sent, so the progress animation
        // follows whether playback was running.
        mediaController.getTransportControls().seekTo(position);
        if (mediaController.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
            mPlayerControllerView.startControllerProgress();
        } else {
            mPlayerControllerView.stopControllerProgress();
        }
    }

    @Override public void onClickRepeat() {
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            return;
        }

        showRepeatTooltipController();
        mPresenter.togglePlay();
        // The RepeatMode ordinal is sent as the session's repeat mode, so the enum order must
        // match the integer values the session side expects.
        mediaController.getTransportControls().setRepeatMode(mPresenter.getRepeatMode().ordinal());
        mPlayerControllerView.updateRepeatButton(true);
    }

    @Override public void onClickRepostButton() {
        if (isPaused()) {
            return;
        }
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        // Sends the button's current repost state together with the premium flag; the presenter
        // decides whether to repost or show the premium view.
        boolean isReposted = mPlayerOptionButtonsView.isReposted();
        boolean isSubscriptionUser = getMainActivityInteractionInterface().isJoiningPremium();
        mPresenter.setLoopFlags(isReposted, isSubscriptionUser);
    }

    @Override public void updateApplauseViews(boolean isApplause, boolean isFromUser) {
        // isFromUser reaches only the collab button view, which can react differently to a user
        // tap than to a state restore.
        mPlayerCollabButtonView.setApplauded(isApplause, isFromUser);
        mPlayerApplauseView.setApplauded(isApplause);
    }

    @Override public void setEnableViewAddCollabLater() {
        mPlayerCollabButtonView.setCollabLaterOn();
    }

    @Override public void setDisableAddCollabLater() {
        mPlayerCollabButtonView.setCollabLaterOff();
    }

    @Override public void initializeParameters(boolean shouldPlayStart, boolean shouldResetControllerView, FeedDescription currentDescription,
            TrackCollabLaterNavigateType navigateType) {
        setInitialParameters(shouldPlayStart, shouldResetControllerView, currentDescription, navigateType);
    }

    @Override public void setupLayout() {
        // Each view registered here must also be cleared in removePlayerInterfaces, so that views
        // do not keep this fragment as their delegate after onDestroyView.
        enableScrollChangedListener();

        mPlayerHeaderView.setPlayerDelegate(this);
        mPlayerCollabView.setPlayerDelegate(this);
        mPlayerCaptionView.setPlayerDelegate(this);
        mPlayerGiftView.setPlayerDelegate(this);
        mPlayerApplauseView.setPlayerDelegate(this);
        mPlayerCommentView.setPlayerDelegate(this);
        mPlayerOptionButtonsView.setPlayerDelegate(this);
        mPlayerCollabButtonView.setPlayerDelegate(this);
        mPlayerBgmView.setPlayerDelegate(this);
        // The controller is initialised before its delegate is set.
        mPlayerControllerView.initViews(mShouldPlayStart, mShouldResetControllerView, false);
        mPlayerControllerView.setPlayerDelegate(this);
        mPresenter.setRecording(false);
    }

    @Override public void onPause() {
        super.onPause();
        // Clearing the open flag makes the next onResume refresh playback through
        // prepareUpdatingViews.
        mIsOnOpenPlayer = false;
        mPresenter.onPause();
    }

    @Override public void showNotFoundSoundSnackBar() {
        showMultiLineSnackBarShort(getString(com.lorrevik.android.data.R.string.lbl_error_not_found_sound));
    }

    @Override public void initializeOverScrollLayout() {
        mOverScrollLayout.resetView();
    }

    @Override public void initializeOverScrollLayoutEnableScrollOut() {
        // Scroll-out to close is allowed only after a one-second delay; the runnable checks the
        // view still exists before acting.
        mHandler.postDelayed(() -> {
            if (isViewDestroyed()) {
                return;
            }
            mOverScrollLayout.enableScrollOut();
        }, 1000);
    }

    @Override public void initializeCustomView() {
        mPremiumDialogView.setVisibility(View.GONE);
        // getCurrentFeed may return null here, and the comment view receives that value as it is.
        mPlayerCommentView.bindFeed(getCurrentFeed());
        mPlayerGiftView.clearGifts();
        mPlayerApplauseView.showNoApplause();
    }

    @Override public void initializeViews(@NonNull Feed feed) {
        if (isPaused()) {
            return;
        }

        // The fade transition is started before any change, so all changes to the bottom half
        // below animate together.
        setTransitionManager();
        mPlayerCollabButtonView.setCounts(feed.getApplauseCount(), feed.getCommentCount());
        if (feed.isCollabLater()) {
            mPlayerCollabButtonView.setCollabLaterOn();
        } else {
            mPlayerCollabButtonView.setCollabLaterOff();
        }
        mPlayerCollabView.bindFeed(feed);
        mPlayerControllerView.initBackground(feed);
        setupPlayerCaptionView(feed);
        // The BGM view is given the accompaniment post and the current post id.
        mPlayerBgmView.showFeed(feed.getAccPost(), feed.getPostId());
        updateApplauseViews(feed.isApplaused(), false);
        updateRepostButton(feed.isReposted());
    }

    @Override public void initializeScrollToTop(boolean isScrollToTop) {
        if (isScrollToTop) {
            scrollToTop();
        }
    }

    public void setTransitionManager() {
        TransitionManager.beginDelayedTransition(mPlayerBottomHalfLayout, new Fade());
    }

    @Override public void initActionBar() {
        enableGlobalLayoutListenerForStatusBar();
    }

    public void startProgress() {
        mPlayerControllerView.showProgressBar();
    }

    private void playSound() {
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            return;
        }

        // Rebuilds a media description from mCurrentDescription. Without extras nothing is sent to
        // the session, and the track is neither played nor prepared.
        MediaDescriptionCompat media = FeedMediaUtils.fromFeedDescription(mCurrentDescription);
        Bundle bundle = media.getExtras();
        if (bundle == null) {
            return;
        }

        if (mShouldPlayStart) {
            mediaController.getTransportControls().playFromMediaId(media.getMediaId(), bundle);
        } else {
            mediaController.getTransportControls().prepareFromMediaId(media.getMediaId(), bundle);
        }
    }

    /**
     * Mutates the feed it receives (part id and collab-waiting flag) before mapping it to a
     * recording for the presenter.
     */
    private void savePostFeed(Feed feed) {
        feed.setPartId(Sound.Part.MoviePic.getPartId());
        feed.setCollabWaiting(false);
        RecordingFeed recordingFeed = RecordingFeedMapper.toRecordingFeed(feed);
        recordingFeed.setInitialCaption();
        mPresenter.addRecording(recordingFeed);
    }

    @Override public void removeCurrentFeedForMediaSession() {
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            return;
        }
        MediaMetadataCompat metadataCompat = mediaController.getMetadata();
        if (metadataCompat == null) {
            return;
        }
        // Removes the queue item whose description matches the session's current metadata.
        mediaController.removeQueueItem(metadataCompat.getDescription());
    }

    private void initializePrimaryViews(@Nullable FeedDescription feedDescription) {
        // A null description leaves the header and caption as they are.
        if (feedDescription == null) {
            return;
        }
        mPlayerHeaderView.setFeedDescription(feedDescription);
        mPlayerCaptionView.setUserInfo(feedDescription);
    }

    /**
     * Queues the feed, shows the progress bar, then clears the views for the track about to play.
     */
    @Override public void setupInsertFeedAsNextForMediaSession(Feed feed) {
        insertFeedAsNextForMediaSession(feed);
        startProgress();
        resetPlayerViews();
    }

    @Override public void showShareDialog() {
        if (getActivity() == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (isPaused()) {
            return;
        }
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }

        // Analytics events are recorded before the duplicate-sheet check, so a tap while the sheet
        // is already open is still counted.
        if (isSelf(feed.getFeedUser().getUserId())) {
            FlurryAnalytics.Flurry.trackEvent("ShareSound", "Created_by", "Self");
        } else {
            FlurryAnalytics.Flurry.trackEvent("ShareSound", "Created_by", "Others");
        }

        // AppsFlyer event
        AppsFlyerAnalytics.getInstance(context.getApplicationContext()).trackEvent(AppsFlyerAnalytics.Event.SHARE);

        String shareTitle = ShareTextBuilder.shareSoundText(context, feed);

        // Only one share sheet is kept in the child fragment manager at a time.
        if (getChildFragmentManager().findFragmentByTag(ShareSoundBottomSheetDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        ShareSoundBottomSheetDialogFragment.getInstance(feed.getPlayerUrl(), shareTitle)
                .show(getChildFragmentManager(), ShareSoundBottomSheetDialogFragment.class.getSimpleName());
    }

    private boolean isSelf(int feedUserId) {
        // Compares the presenter's signed-in user id with the given id; used to choose menus and
        // analytics labels.
        return mPresenter.getUserId() == feedUserId;
    }

    @Override public void showSnackbarInternetError() {
        showSnackBar(getResources().getString(com.lorrevik.android.data.R.string.lbl_no_internet));
    }

    @Override public void showSnackbarGeneral() {
        showSnackBar(getResources().getString(R.string.lbl_error_general));
    }

    @Override public void showSnackberSendRepost() {
        showSnackBar(getResources().getString(com.lorrevik.android.data.R.string.lbl_repost_send_snackber_message));
    }

    @Override public void showSnackbarPlaylistCreated() {
        showSnackBar(getResources().getString(com.lorrevik.android.data.R.string.lbl_playlist_created));
    }

    @Override public void showPremiumDialogView() {
        PremiumDialogNavigator.showPremiumDialog(this, PremiumDialogViewType.REPOST);
    }

    @Override public void showSnackbarAddCollab() {
        showSnackBar(getResources().getString(com.lorrevik.android.data.R.string.lbl_add_collab_sound));
    }

    @Override public void onClickPlaylistButton() {
        if (isPaused()) {
            return;
        }
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }

        // The playlist flow is started by giving the current feed to the presenter.
        mPresenter.setFeed(feed);
    }

    private void showMorePopUp(View view) {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }

        ContextThemeWrapper themedContext = new ContextThemeWrapper(getContext(), R.style.PopupMenu);
        mPopupMenu = new PopupMenu(themedContext, view);
        // Own sounds get the self menu and others get the others menu; item clicks return through
        // onMenuItemClick.
        if (isSelf(feed.getFeedUser().getUserId())) {
            mPopupMenu.getMenuInflater().inflate(R.menu.menu_playback_self, mPopupMenu.getMenu());
        } else {
            mPopupMenu.getMenuInflater().inflate(R.menu.menu_playback_others, mPopupMenu.getMenu());
        }
        mPopupMenu.setOnMenuItemClickListener(this);
        mPopupMenu.show();
    }

    @Override public void onClickPointMenuButton() {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }

        mPresenter.setDuration(feed.getPostId());
    }

    @Override public void showBlockedUserDialog() {
        // Posted to the scroll view's queue so the dialog is shown after pending layout work. The
        // null check guards a run after the views were unbound.
        mScrollView.post(new Runnable() {
            @Override public void run() {
                if (mScrollView == null) {
                    return;
                }
                if (getMainActivityInteractionInterface() == null) {
                    return;
                }
                getMainActivityInteractionInterface().showErrorDialogFragment(getString(com.lorrevik.android.data.R.string.block_text),
                        mOnNextToClickListener);
            }
        });
    }

    @Override public void showDeletedDialog() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().showErrorDialogFragment(getString(com.lorrevik.android.data.R.string.lbl_sound_deleted),
                mOnNextToClickListener);
    }

    private void dismissAddToPlaylistDialogFragment() {
        // Each dismiss helper finds its dialog by class-name tag and does nothing when none is
        // showing.
        AddToPlaylistDialogFragment fragment = (AddToPlaylistDialogFragment)getChildFragmentManager().findFragmentByTag(
                AddToPlaylistDialogFragment.class.getSimpleName());
        if (fragment == null) {
            return;
        }
        fragment.dismiss();
    }

    private void dismissCreatePlaylistDialogFragment() {
        CreatePlaylistDialogFragment fragment = (CreatePlaylistDialogFragment)getChildFragmentManager().findFragmentByTag(
                CreatePlaylistDialogFragment.class.getSimpleName());
        if (fragment == null) {
            return;
        }
        fragment.dismiss();
    }

    private void dismissDeletePlaybackDialogView() {
        AlertDialogFragment fragment = (AlertDialogFragment)getChildFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName());
        if (fragment == null) {
            return;
        }
        fragment.dismiss();
    }

    private void dismissReportSoundDialogFragment() {
        ReportSoundDialogFragment fragment = (ReportSoundDialogFragment)getChildFragmentManager().findFragmentByTag(
                ReportSoundDialogFragment.class.getSimpleName());
        if (fragment == null) {
            return;
        }
        fragment.dismiss();
    }

    private void dismissPopupMenu() {
        if (mPopupMenu == null) {
            return;
        }
        mPopupMenu.dismiss();
    }

    @Override public void onClickButtonCreatePlaylist() {
        showCreatePlaylistDialog();
    }

    @Override public void onClickButtonCreatePlaylist(String title, String explain) {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        // The post id, title and description go to the presenter's updateMovie.
        mPresenter.updateMovie(feed.getPostId(), title, explain);
    }

    public void showCreatePlaylistDialog() {
        if (isPaused()) {
            return;
        }
        CreatePlaylistDialogFragment.getInstance().show(getChildFragmentManager(), CreatePlaylistDialogFragment.class.getSimpleName());
    }

    @Override public void showAddToPlaylistDialog(Feed feed) {
        AddToPlaylistDialogFragment.getInstance(feed.getPostId())
                .show(getChildFragmentManager(), AddToPlaylistDialogFragment.class.getSimpleName());
    }

    @Override public void showDeletePlaybackDialogView() {
        if (isPaused()) {
            return;
        }
        // The delete, delete-repost and private-sound dialogs share the AlertDialogFragment tag,
        // so only one of them can be open at a time.
        if (getChildFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        AlertDialogFragment fragment = AlertDialogFragment.getInstance("",
                getString(com.lorrevik.android.data.R.string.lbl_delete_sound),
                getString(com.lorrevik.android.data.R.string.lbl_delete_text),
                getString(com.lorrevik.android.data.R.string.lbl_dont_delete_text));
        // OK on this dialog runs mOnDeleteOkClickListener.
        fragment.setDialogInteractionListener(mOnDeleteOkClickListener);
        fragment.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    @Override public void showDeleteRepostDialog() {
        if (isPaused()) {
            return;
        }
        if (getChildFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        AlertDialogFragment fragment = AlertDialogFragment.getInstance(getResources().getString(com.lorrevik.android.data.R.string.lbl_repost_delete),
                getResources().getString(com.lorrevik.android.data.R.string.lbl_repost_button_delete),
                getResources().getString(com.lorrevik.android.data.R.string.lbl_cancel));
        fragment.setDialogInteractionListener(mOnDeleteRepostClickListener);
        fragment.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Closes the player when there is no controller, no state or no next item, and stops playback
     * first in the last case. Otherwise it clears the views and skips.
     */
    private void skipToNextIfHasSound() {
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            closePlayer();
            return;
        }

        PlaybackStateCompat state = mediaController.getPlaybackState();
        if (state == null) {
            closePlayer();
            return;
        }

        if (!QueueHelper.hasNext(state)) {
            mediaController.getTransportControls().stop();
            closePlayer();
            return;
        }

        resetPlayerViews();
        mediaController.getTransportControls().skipToNext();
    }

    /**
     * The color is applied by the activity to the container around this fragment, not to a view of
     * its own.
     */
    private void setPlayerFragmentContainerBackgroundColor(@ColorRes int colorResId) {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().setPlayerFragmentContainerBackgroundColor(colorResId);
    }

    @Override public boolean isViewReset() {
        return mIsViewReset;
    }

    /**
     * Clears every child view for a new track and rebinds the comment view from whatever feed the
     * session holds at that moment.
     */
    private void resetCustomViewsAll() {
        mPlayerHeaderView.clearText();
        mPlayerCollabView.clearViews();
        mPlayerCaptionView.clearCaption();
        mPlayerGiftView.clearGifts();
        mPlayerApplauseView.showNoApplause();
        mPlayerCommentView.bindFeed(getCurrentFeed());
        mPlayerControllerView.resetViews();
        mPlayerOptionButtonsView.resetViews();
        mPlayerCollabButtonView.hideCollab();
        mPlayerBgmView.hideBgm();
    }

    /**
     * Same as resetCustomViewsAll except the comment view is not rebound, since the player is
     * being hidden.
     */
    private void resetCustomViewsOnHide() {
        mPlayerHeaderView.clearText();
        mPlayerCollabView.clearViews();
        mPlayerGiftView.clearGifts();
        mPlayerApplauseView.showNoApplause();
        mPlayerControllerView.resetViews();
        mPlayerOptionButtonsView.resetViews();
        mPlayerCollabButtonView.hideCollab();
        mPlayerBgmView.hideBgm();
        mPlayerCaptionView.clearCaption();
    }

    /**
     * Mirror of setupLayout: each child view loses its delegate so it cannot call back after the
     * view is torn down.
     */
    private void removePlayerInterfaces() {
        mPlayerHeaderView.setPlayerDelegate(null);
        mPlayerCollabView.setPlayerDelegate(null);
        mPlayerCaptionView.setPlayerDelegate(null);
        mPlayerGiftView.setPlayerDelegate(null);
        mPlayerApplauseView.setPlayerDelegate(null);
        mPlayerCommentView.setPlayerDelegate(null);
        mPlayerControllerView.setPlayerDelegate(null);
        mPlayerOptionButtonsView.setPlayerDelegate(null);
        mPlayerCollabButtonView.setPlayerDelegate(null);
        mPlayerBgmView.setPlayerDelegate(null);
    }

    /**
     * The dialogs in this group are called by the permission helper; both the API 33 and the older
     * variants show the Storage type.
     */
    public void showDeniedPermissionDialog() {
        PermissionDialogsKt.showPermissionDialogForFragment(this, new Permissions.Denied(Permissions.DeniedType.Storage), null);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void showDeniedPermissionDialogV33() {
        PermissionDialogsKt.showPermissionDialogForFragment(this, new Permissions.Denied(Permissions.DeniedType.Storage), null);
    }

    public void showRationalePermissionDialog(RationaleRequest callback) {
        PermissionDialogsKt.showPermissionDialogForFragment(this, new Permissions.Rationale(Permissions.RationaleType.Storage), callback);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void showRationalePermissionDialogV33(RationaleRequest callback) {
        PermissionDialogsKt.showPermissionDialogForFragment(this, new Permissions.Rationale(Permissions.RationaleType.Storage), callback);
    }

    /**
     * Asks the activity's media session to stop the sound before the image-only document picker
     * opens for the collab image.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public void navigateToActionPickV33() {
        ((MainActivity)requireActivity()).sendStopSoundActionToMediaSession();
        FlurryAnalytics.Flurry.screen("SelectImage");
        Navigator.openDocumentPickerImagesOnly(this);
    }

    /**
     * Same steps as the API 33 variant for older versions.
     */
    public void navigateToActionPick() {
        ((MainActivity)requireActivity()).sendStopSoundActionToMediaSession();
        FlurryAnalytics.Flurry.screen("SelectImage");
        Navigator.openDocumentPickerImagesOnly(this);
    }

    @Override public void giftChanged() {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        // A gift change sends the current post id to the presenter's skipTo.
        mPresenter.skipTo(feed.getPostId());
    }

    @Override public void initPlayerGiftViews(@NonNull List<FeedUser> feedUsers, int giftCount, int receiverCount) {
        // The three view initialisers drop data arriving while paused; onResume refreshes it
        // later.
        if (isPaused()) {
            return;
        }
        mPlayerGiftView.showGifts(feedUsers, giftCount, receiverCount);
    }

    @Override public void initPlayerCommentViews(@NonNull List<CommentResponse> comments, int commentCount) {
        if (isPaused()) {
            return;
        }
        // The collab button's counter and the comment list are updated from the same count.
        mPlayerCollabButtonView.setCommentCount(commentCount);
        mPlayerCommentView.bindComments(comments, commentCount);
    }

    @Override public void initPlayerApplauseViews(@NonNull List<FeedUser> feedUsers, int applauseCount) {
        if (isPaused()) {
            return;
        }
        mPlayerCollabButtonView.setApplauseCount(applauseCount);
        mPlayerApplauseView.setApplauseUsers(feedUsers, applauseCount);
    }

    @NonNull public Handler getHandler() {
        return mHandler;
    }

    /**
     * Shared by the blocked-user and deleted-sound dialogs so confirming either moves past the
     * track.
     */
    public AlertDialogFragment.ButtonListener mOnNextToClickListener = new AlertDialogFragment.ButtonListener() {
        @Override public void onClickButtonOk(boolean isDoNoNotAgainChecked) {
            skipToNextIfHasSound();
        }
    };

    public AlertDialogFragment.ButtonListener mOnDeleteOkClickListener = new AlertDialogFragment.ButtonListener() {
        @Override public void onClickButtonOk(boolean isDoNoNotAgainChecked) {
            // OK on the delete dialog sends the current post id to the presenter's seekTo.
            Feed feed = getCurrentFeed();
            if (feed == null) {
                return;
            }
            mPresenter.seekTo(feed.getPostId());
        }
    };

    public AlertDialogFragment.ButtonListener mOnAddToPlaylistListener = new AlertDialogFragment.ButtonListener() {
        @Override public void onClickButtonOk(boolean isDoNoNotAgainChecked) {
            Feed feed = getCurrentFeed();
            if (feed == null) {
                return;
            }
            // Used by the private-sound dialog; OK passes the current feed to the presenter's
            // removeFeed.
            mPresenter.removeFeed(feed);
        }
    };

    public AlertDialogFragment.NegativeButtonListener mOnDeleteRepostClickListener = new AlertDialogFragment.NegativeButtonListener() {
        @Override public void onClickButtonOk(boolean isDoNoNotAgainChecked) {
            Feed feed = getCurrentFeed();
            if (feed == null) {
                return;
            }
            // The positive button passes the post id to playTrack; the negative button calls the
            // presenter's prepare.
            mPresenter.playTrack(feed.getPostId());
        }

        @Override public void onClickButtonNegative(boolean isDoNoNotAgainChecked) {
            mPresenter.prepare();
        }
    };

    @Override public void showNotifyPrivateSoundDialog(Feed feed) {
        if (isPaused()) {
            return;
        }
        if (getChildFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        // Shown only when no other AlertDialogFragment is open and the fragment is not paused.
        AlertDialogFragment fragment =
                AlertDialogFragment.getInstance("", getString(com.lorrevik.android.data.R.string.lbl_confirm_add_secret_to_playlist_message),
                        getString(com.lorrevik.android.data.R.string.lbl_ok),
                        getString(com.lorrevik.android.data.R.string.lbl_cancel));
        fragment.setDialogInteractionListener(mOnAddToPlaylistListener);
        fragment.show(getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    private void closePlayer() {
        mPremiumDialogView.setVisibility(View.GONE);
        // Set before the overscroll layout closes, so onScrolledOverThreshold runs its close path
        // even without a threshold crossing.
        mIsOnBackPressed = true;
        mOverScrollLayout.enableScrollOut();

        mOverScrollLayout.closeOverScrollLayout(false);
        // Any running gift animation is ended so the window does not stay untouchable after
        // closing.
        onAnimationEnd();
    }

    @Override public void showReportDialogCopyRights() {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        showReportDialogCopyRights(feed);
    }

    private void showReportDialogCopyRights(@NonNull Feed feed) {
        if (isPaused()) {
            return;
        }
        ReportSoundDialogFragment fragment = ReportSoundDialogFragment.getInstance(feed.getPostId());
        fragment.show(getChildFragmentManager(), ReportSoundDialogFragment.class.getSimpleName());
    }

    public void navigateToReportActivity(@NonNull Feed feed) {
        if (getActivity() == null) {
            return;
        }
        if (isPaused()) {
            return;
        }
        // The report URL is built from a fixed base, the post id as a path segment and the
        // signed-in user id as the user_id query value.
        String openUrl = String.format("%s%s/?user_id=%s", "https://app.example/reports/", String.valueOf(feed.getPostId()),
                mPresenter.getUserId());
        Navigator.reportContent(getActivity(), openUrl);
    }

    private void moveToCollaboActivity(long postId, int overdubCount) {
        trackScreenEventForPlayer(AnalyticsScreenNameType.COLLABORATOR);
        // Gives the collaborator screen the post id and overdub count from the current feed.
        ProfileNavigator.pushCollaborator(postId, overdubCount, getMainActivityInteractionInterface());
    }

    private void setInitialParameters(boolean shouldPlayStart, boolean shouldResetControllerView, FeedDescription description,
            TrackCollabLaterNavigateType navigateType) {
        // Called from onActivityCreated and from the presenter through initializeParameters, so
        // every open resets the same state. The description must not be null because its post id
        // is read first.
        mPresenter.navigateCollab(description.getPostId(), navigateType);
        mScrollData.setLastScrollY(0);
        mScrollData.resetScrollData();
        mIsOnOpenPlayer = true;
        // The player counts as shown again, so onHide will act on the next hide.
        mIsViewReset = false;
        mPresenter.setShuffleEnabled(true);
        mShouldPlayStart = shouldPlayStart;
        mCurrentDescription = description;
        mShouldResetControllerView = shouldResetControllerView;

        // Records the opening track's id, so the first onMetadataChanged for it is not treated as
        // a track change.
        if (!mRestoreData.isLastPostId(description.getPostId())) {
            mRestoreData.setLastPostId(description.getPostId());
        }
    }

    private void openCollaborationScreen() {
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController != null) {
            // Playback is paused before the collab options sheet appears.
            mediaController.getTransportControls().pause();
        }

        showSkipSoundBottomSheetDialogFragment();
    }

    private void openProfileScreen(int userId) {
        // The profile push needs a current feed, even though the target user id is passed in.
        Feed feed = getCurrentFeed();
        if (feed == null) {
            return;
        }

        if (isSelf(userId)) {
            trackScreenEventForPlayer(AnalyticsScreenNameType.PROFILE_MY_PAGE);
        } else {
            trackScreenEventForPlayer(AnalyticsScreenNameType.PROFILE_PROFILE);
        }
        ProfileNavigator.pushProfile(userId, getMainActivityInteractionInterface());
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        // The presenter handles the menu item and its result tells the popup whether the click was
        // consumed.
        return mPresenter.isPermissionGranted(item.getItemId());
    }

    @Override public void showAnimation(@NotNull PartyGiftType giftType) {
        setGiftAnimation(giftType);
    }

    @Override public void showItemMenuDialog(OpenPlayerItemMenuData data) {
        if (isPaused()) {
            return;
        }
        if (getChildFragmentManager().findFragmentByTag(PlayerItemMenuBottomSheetDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        // Passes the shared animation data, so the sheet can see whether a gift animation is
        // running.
        PlayerItemMenuBottomSheetDialogFragment.Companion.newInstance(data, mPlayerAnimationData)
                .show(getChildFragmentManager(), PlayerItemMenuBottomSheetDialogFragment.class.getSimpleName());
    }

    private void showGiftTooltip() {
        // Not shown when the presenter reports playing. Otherwise it appears after 500 ms, and
        // onHide or onDestroyView can cancel it before then.
        if (mPresenter.isPlaying()) {
            return;
        }
        mHandler.postDelayed(mShowTooltip, 500);
    }

    /**
     * Anchors the gift tooltip above mGiftTooltipView, then calls the presenter's showLoading. The
     * tooltip is kept so hideGiftTooltip can close it.
     */
    private Runnable mShowTooltip = () -> {
        mGiftTooltip = TooltipUtils.showWithStyle(getActivity(), mGiftTooltipView, Tooltip.Gravity.TOP,
                com.lorrevik.android.data.R.string.lbl_player_tooltip_message, R.style.TooltipText);
        mPresenter.showLoading();
    };

    private void showRepeatTooltipController() {
        // Returns at once when the presenter reports a player; otherwise it scrolls to the top and
        // then shows the repeat tooltip.
        if (mPresenter.hasPlayer()) {
            return;
        }

        // Animates from the current scroll Y to 0 over 500 ms. Example: from 900 the view passes
        // through intermediate values down to 0.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(mScrollView.getScrollY(), 0);
        valueAnimator.setDuration(500L);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer)animation.getAnimatedValue();
                mScrollView.scrollTo(0, val);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                if (getActivity() == null) {
                    return;
                }
                FragmentActivity activity = getActivity();
                // The tooltip is anchored below the back button, its width taken from
                // mTooltipMaxWidthView, and shown only after the scroll animation ends.
                mRepeatTooltip = TooltipUtils.showWithClosePolicy(activity, mBackButton, Tooltip.Gravity.BOTTOM,
                        com.lorrevik.android.data.R.string.lbl_repeat_message, R.style.TooltipText, mTooltipMaxWidthView.getWidth());
            }
        });
        valueAnimator.start();

        // releasePlayer is called right after the animation starts, not after it finishes.
        mPresenter.releasePlayer();
    }

    private void trackScreenEventForPlayer(AnalyticsScreenNameType analyticsScreenNameType) {
        // Screen events are dropped while the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        mTrackScreenEvent.trackFragment(this, analyticsScreenNameType);
    }

    /**
     * Closes every playlist, alert and report dialog and the popup menu that this fragment may
     * have open.
     */
    public void dismissDialogAndPopupForPlayerIfNeeded() {
        dismissAddToPlaylistDialogFragment();
        dismissCreatePlaylistDialogFragment();
        dismissDeletePlaybackDialogView();
        dismissReportSoundDialogFragment();
        dismissPopupMenu();
    }

    @Nullable
    private MediaControllerCompat getMediaControllerCompat() {
        if (getActivity() == null) {
            return null;
        }
        return MediaControllerCompat.getMediaController(getActivity());
    }

    private void showTopAdView(boolean isAnimate) {
        // Returns without changes when the ad manager has no player top ad.
        BannerAdView headerAdView = mMainAdManager.getPlayerTopAdViewForBindToAdapter();
        if (headerAdView == null) {
            return;
        }
        // Load failure hides the ad container and the sponsor label; success attaches the ad view
        // and shows both.
        headerAdView.setListener(new BannerAdView.BannerListener() {
            @Override public void onAdFailedToLoad(int reason) {
                mTopAdContainer.setVisibility(View.GONE);
                mSponsortext.setVisibility(View.GONE);
            }

            @Override public void onAdLoaded(@NonNull View adView) {
                AdFactory.attachAdView(mTopAdContainer, adView);
                mTopAdContainer.setVisibility(View.VISIBLE);
                mSponsortext.setVisibility(View.VISIBLE);
            }
        });

        AdFactory.requestAd(headerAdView);
        // The container is shown before the load result arrives. The sponsor label is shown only
        // for non-house ads, with a fade when isAnimate is true.
        if (isAnimate) {
            ViewAnimUtils.fadeInDefault(mTopAdContainer);
            if (!headerAdView.isHouseAd()) {
                ViewAnimUtils.fadeInDefault(mSponsortext);
            }
        } else {
            mTopAdContainer.setVisibility(View.VISIBLE);
            if (!headerAdView.isHouseAd()) {
                mSponsortext.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override public void showAdViews(boolean isAnimate) {
        // Posted to the root view's queue and skipped if the view is destroyed before it runs.
        mRootViews.post(() -> {
            if (isViewDestroyed()) {
                return;
            }
            showTopAdView(isAnimate);
            showGiftTooltip();
        });
    }

    @Override public void hideAdViews() {
        mTopAdContainer.setVisibility(View.GONE);
        mSponsortext.setVisibility(View.GONE);
    }

    private void hideGiftTooltip() {
        if (mGiftTooltip != null) {
            mGiftTooltip.hide();
            mGiftTooltip = null;
        }
    }

    @NonNull @Override public PreventTapImpl getPreventTap() {
        // Lazily creates the shared tap guard on first use.
        if (mPreventTap == null) {
            mPreventTap = new PreventTapImpl();
        }
        return mPreventTap;
    }

    @Override public void showErrorSnackbar(int resId) {
        showSnackBar(getString(resId));
    }

    @Override public void hideRepeatTooltip() {
        if (mRepeatTooltip != null) {
            mRepeatTooltip.hide();
            mRepeatTooltip = null;
        }
    }

    @Override public void showCampaignPopupDialog(final CampaignPopupData data, PlaceType placeType) {
        CampaignPopupHelper.show(this, data, placeType);
    }

    @Override public boolean isInstanceOfPlayerFragment() {
        return true;
    }

    /**
     * The progress dialog from the presenter can be cancelled by the user, while the one from
     * onShowInternetProcessDialog cannot.
     */
    @Override public void showProgressDialog() {
        showInternetProcessDialogWithCancellable();
    }

    @Override public void hideProgressDialog() {
        hideInternetProcessDialog();
    }

    @Override public void onShowInternetProcessDialog() {
        showInternetProcessDialogUnCancellable();
    }

    @Override public void showErrorDialogInternetErrorAndFinish() {
        // Playback is stopped before the error dialog, whose button finishes through
        // getFinishOnClickListener. Without a controller neither happens.
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            return;
        }
        mediaController.getTransportControls().stop();
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().showErrorDialogFragment(getString(com.lorrevik.android.data.R.string.lbl_no_internet),
                getFinishOnClickListener());
    }

    @Override public void showErrorDialogGeneralAndFinish() {
        MediaControllerCompat mediaController = getMediaControllerCompat();
        if (mediaController == null) {
            return;
        }
        mediaController.getTransportControls().stop();
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().showErrorDialogFragment(getString(R.string.lbl_error_general), getFinishOnClickListener());
    }

    private void showSkipSoundBottomSheetDialogFragment() {
        // Only one skip-sound sheet exists at a time; a second request does nothing.
        if (getChildFragmentManager().findFragmentByTag(SkipSoundBottomSheetDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        SkipSoundBottomSheetDialogFragment.getInstance().show(getChildFragmentManager(), SkipSoundBottomSheetDialogFragment.class.getSimpleName());
    }

    private void dismissSkipSoundBottomSheetDialogFragment() {
        SkipSoundBottomSheetDialogFragment fragment =
                (SkipSoundBottomSheetDialogFragment)getChildFragmentManager().findFragmentByTag(SkipSoundBottomSheetDialogFragment.class.getSimpleName());
        if (fragment == null) {
            return;
        }
        fragment.dismiss();
    }

    @Override public void showMenuSnackBar(String message) {
        showSnackBar(message);
    }

    @Override public void hidePremiumDialogView() {
        PremiumDialogNavigator.dismissPremiumDialog(this);
    }

    @Override
    public void onClickPremiumDialogButton(@NotNull PremiumDialogViewType type) {
        if (getActivity() == null) {
            return;
        }
        // REPOST and SKIP_SOUND each open subscription with the matching billing event; any other
        // dialog type is ignored.
        switch (type) {
            case REPOST:
                SubscriptionNavigator.navigateToSubscription(getActivity(), BillingEventType.REPOST);
                break;
            case SKIP_SOUND:
                SubscriptionNavigator.navigateToSubscription(getActivity(), BillingEventType.SKIP_SOUND);
                break;
        }
    }
}
