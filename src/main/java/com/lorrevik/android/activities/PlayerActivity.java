/*
 * Runs the full-screen player for one media item, tying a media session controller, an injected
 * presenter, a bottom controller fragment and six section views together. onCreate reads the
 * intent extras, adds the controller fragment and registers for media browser connection.
 * onConnectedMediaBrowser then registers mCallback and either starts playback or waits for the
 * enter transition to end. Each metadata change becomes a Feed in mCurrentFeed and posts
 * mWaitEndTransitionRunnable, which polls until mIsEndTransition is set and then hands the feed to
 * the presenter. onPause clears mCurrentFeed and mIsOnOpenPlayer, so a later onResume only
 * re-prepares the session. The section views call back through PlayerDelegate, and the presenter
 * drives the screen through the PlayerInterface.View methods.
 */
package com.lorrevik.android.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.transition.Explode;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.Visibility;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.activities.viewmodel.SoundRecommendViewModel;
import com.lorrevik.android.custom.OverScrollLayout;
import com.lorrevik.android.custom.PlayerApplauseView;
import com.lorrevik.android.custom.PlayerCaptionView;
import com.lorrevik.android.custom.PlayerCollabView;
import com.lorrevik.android.custom.PlayerCommentView;
import com.lorrevik.android.custom.PlayerControllerFragment;
import com.lorrevik.android.custom.PlayerHeaderView;
import com.lorrevik.android.custom.PlayerRecommendView;
import com.lorrevik.android.custom.StatusBarView;
import com.lorrevik.android.data.AppsFlyerAnalytics;
import com.lorrevik.android.data.UserEntity;
import com.lorrevik.android.fragments.AddToPlaylistDialogFragment;
import com.lorrevik.android.fragments.AlertDialogFragment;
import com.lorrevik.android.fragments.CreatePlaylistDialogFragment;
import com.lorrevik.android.fragments.ReportSoundDialogFragment;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.helper.PreventTap;
import com.lorrevik.android.helper.ShareUtils;
import com.lorrevik.android.interfaces.MediaBrowserListener;
import com.lorrevik.android.interfaces.PlayerDelegate;
import com.lorrevik.android.interfaces.PlayerInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.converter.MediaMetadataCompatConverter;
import com.lorrevik.android.network.response.CommentResponse;
import com.lorrevik.android.player.playback.PlaybackManager;
import com.lorrevik.android.player.utils.QueueHelper;
import com.lorrevik.android.service.MusicService;
import com.lorrevik.android.util.AppConstant;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.SnackbarUtils;
import com.lorrevik.android.util.TooltipUtils;
import com.lorrevik.android.util.TutorialPreferences;
import com.lorrevik.android.util.UserPreferences;
import com.lorrevik.android.util.ViewAnimationUtils;

import io.fabric.sdk.android.Fabric;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation;

public class PlayerActivity extends AbstractActivity implements PopupMenu.OnMenuItemClickListener, OverScrollLayout
        .OnOverScrollListener, AddToPlaylistDialogFragment.OnDialogInteractionListener, CreatePlaylistDialogFragment
        .OnDialogInteractionListener, ReportSoundDialogFragment.OnDialogInteractionListener, MediaBrowserListener,
        PlayerDelegate, PlayerInterface.View {

    /**
     * Extra key set to true by createIntentAppShortcuts; it is public so other code can test for
     * it, and nothing in this class reads it.
     */
    public static final String ARG_FROM_SHORTCUTS = "ARG_FROM_SHORTCUTS";

    private static final String TAG = PlayerActivity.class.getSimpleName();
    /**
     * Keys for the extras that createIntent writes and that onCreate and
     * addPlayerControllerFragment read back.
     */
    private static final String ARG_HAS_EXCEPTION_WHILE_TRANSITION = "ARG_HAS_EXCEPTION_WHILE_TRANSITION";
    private static final String ARG_SHOULD_PLAY_START = "ARG_SHOULD_PLAY_START";
    private static final String ARG_MEDIA_DESCRIPTION = "ARG_MEDIA_DESCRIPTION";
    private static final String ARG_SHOULD_RESET_CONTROLLER_VIEW = "ARG_SHOULD_RESET_CONTROLLER_VIEW";

    /**
     * Converted to pixels in the artwork pre-draw listener; starting the artwork scroll view this
     * far down leaves room for the parallax to move it both up and down.
     */
    private static final int INITIAL_SCROLL_POSITION_DP = 1000;
    /**
     * Delay in milliseconds between checks of mIsEndTransition while mWaitEndTransitionRunnable
     * waits for the enter transition.
     */
    private static final int INTERVAL_WAIT_TRANSITION = 30;
    /**
     * Queue index passed to removeQueueItemAt, so the item at position 0 of the session queue is
     * the one removed.
     */
    private static final int IGNORE_INDEX = 0;

    @BindView(R.id.overScrollLayout) OverScrollLayout mOverScrollLayout;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.toolbar_back) TextView mBackButton;
    @BindView(R.id.status_bar_view) StatusBarView mStatusBarView;

    @BindView(R.id.snackbar_layout) CoordinatorLayout mSnackbarView;

    @BindView(R.id.allview) RelativeLayout mAllViews;
    @BindView(R.id.songArtwork) ImageView mArtwork;
    @BindView(R.id.scrollView) NestedScrollView mScrollView;
    @BindView(R.id.artworkScrollView) ScrollView mSongArtworkScrollView;

    @BindView(R.id.player_header_view) PlayerHeaderView mPlayerHeaderView;
    @BindView(R.id.player_collaborator_view) PlayerCollabView mPlayerCollabView;
    @BindView(R.id.player_caption_view) PlayerCaptionView mPlayerCaptionView;
    @BindView(R.id.player_applause_view) PlayerApplauseView mPlayerApplauseView;
    @BindView(R.id.player_comment_view) PlayerCommentView mPlayerCommentView;
    @BindView(R.id.player_recommend_view) PlayerRecommendView mPlayerRecommendView;

    @BindView(R.id.mCollaboButton) ImageButton mCollaboButton;

    /**
     * Injected by getComponent().inject in onCreate, which comes before any presenter call.
     */
    @Inject public PlayerInterface.Presenter mPresenter;

    @BindView(R.id.tooltip_view) View mTooltipView;
    @BindView(R.id.tooltip_max_width) View mTooltipMaxWidthView;

    /**
     * Tutorial snackbar and tooltip references are kept so confirmResumeForTutorial can tell
     * whether they were ever created and whether they need showing again.
     */
    @Nullable private Snackbar mTutorialSnackbar;
    @Nullable private Tooltip.TooltipView mTutorialTooltip;
    /**
     * Set when the repeat-tooltip scroll animation ends and cleared by hideRepeatTooltip.
     */
    @Nullable private Tooltip.TooltipView mRepeatTooltip;
    /**
     * Created lazily by getPreventTap, so callers should use that method rather than this field.
     */
    @Nullable private PreventTap mPreventTap;

    /**
     * Stays 0 until the artwork pre-draw listener sets it; both parallax paths and scrollToTop use
     * it as the base offset.
     */
    private int mInitialScrollPosition = 0;
    /**
     * Shared handler for the transition polling, the delayed collab-button reveal and the
     * scrollToTop reset; onPause removes only mCollabButtonRunnable.
     */
    @NonNull private Handler mHandler = new Handler();

    /**
     * Post id saved when the microphone permission is requested; onRequestPermissionsResult uses
     * it because mCurrentFeed is cleared in onPause, which can run while the permission dialog is
     * showing.
     */
    private long mCollabPostId;

    /**
     * Both flags come from the intent in onCreate and default to false when the extra is absent.
     */
    private boolean mHasExceptionWhileTransition = false;
    private boolean mShouldPlayStart = false;

    /**
     * Gates mWaitEndTransitionRunnable; it is set by onTransitionEnd, forced to true in
     * initializeViewsFromMediaController, and cleared by scrollToTop for 500 ms.
     */
    private boolean mIsEndTransition = false;
    /**
     * True only for the first feed after the screen opens; it is cleared by the runnable, onPause
     * and resetPlayerViews, so later feeds take the re-initialising path.
     */
    private boolean mIsOnOpenPlayer = true;

    /**
     * Starts as the intent's description and is replaced on each metadata change; playSound takes
     * its media id from it.
     */
    private MediaDescriptionCompat mCurrentDescription;
    /**
     * Null until metadata arrives and again after onPause; most feed actions below check it and do
     * nothing when it is null.
     */
    @Nullable Feed mCurrentFeed = null;

    /**
     * Packs the four extras that onCreate and addPlayerControllerFragment read; the description
     * must be non-null for initializePrimaryViews to work.
     */
    public static Intent createIntent(
            Context context,
            boolean hasExceptionWhileTransition,
            boolean shouldPlayStart,
            boolean shouldResetControllerView,
            MediaDescriptionCompat mediaDescriptionCompat
    ) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(ARG_HAS_EXCEPTION_WHILE_TRANSITION, hasExceptionWhileTransition);
        intent.putExtra(ARG_SHOULD_PLAY_START, shouldPlayStart);
        intent.putExtra(ARG_SHOULD_RESET_CONTROLLER_VIEW, shouldResetControllerView);
        intent.putExtra(ARG_MEDIA_DESCRIPTION, mediaDescriptionCompat);
        return intent;
    }

    /**
     * Builds a VIEW intent for the URL that is limited to this application's package, and flags it
     * as coming from a shortcut.
     */
    public static Intent createIntentAppShortcuts(Uri url) {
        return new Intent(Intent.ACTION_VIEW, url)
                .putExtra(ARG_FROM_SHORTCUTS, true)
                .setPackage("com.lorrevik.android");
    }

    /**
     * Maps scroll distance to status-bar alpha clamped to 0.2..0.9: with range 300, scroll 150
     * gives 0.5, scroll 30 gives 0.1 and then 0.2, scroll 400 is capped at 300, giving 1.0 and
     * then 0.9, and a negative scroll gives 0.2.
     */
    private float geAlpha(int scrollPosition, float range) {
        float statusBar = (float) Math.min(Math.max(scrollPosition, 0), range) / range;
        float alpha = statusBar > 0.9f ? 0.9f : statusBar;
        return alpha < 0.2f ? 0.2f : alpha;
    }

    /**
     * Sets the parts that come straight from the media description, the blurred background artwork
     * and the header, before any Feed is available.
     */
    private void initializePrimaryViews(@NonNull final MediaDescriptionCompat description) {
        updateArtWork(description);
        mPlayerHeaderView.initViews(description);
    }

    /**
     * Shows the tutorial snackbar and the collab tooltip only while the tutorial is running; it is
     * called after the reveal animation ends, or at once before Lollipop.
     */
    private void initializeTutorialViews() {
        if (TutorialPreferences.getInstance(this).isDoingTutorial()) {
            mTutorialSnackbar = SnackbarUtils.showTutorialSnackbar(mOverScrollLayout, getString(R.string
                    .lbl_tutorial_snackbar_4), mScrollView);
            mTutorialTooltip = TooltipUtils.show(this, mTooltipView, Tooltip.Gravity.LEFT, R.string
                    .lbl_tutorial_tooltip_collabo_fab);
        }
    }

    /**
     * Called from onConnectedMediaBrowser; it dereferences the controller without a null check, so
     * it relies on the connection having provided one.
     */
    private void initializeViewsFromMediaController() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        //Observe changing from MediaSession
        mediaController.registerCallback(mCallback);

        // Let the media session handle stop requests
        sendShouldStopToMediaSession(true);

        // Update views
        PlaybackStateCompat state = mediaController.getPlaybackState();
        // The callback reports only later changes, so the current state is pushed to the presenter
        // here once.
        mPresenter.onPlaybackStateChanged(state);

        // On the first open the primary views come from the intent's description, because no
        // metadata callback has arrived yet.
        if (mIsOnOpenPlayer) {
            initializePrimaryViews(mCurrentDescription);

            // Before Lollipop no enter transition is set, and after a transition failure
            // onTransitionEnd may never fire. So the transition is marked finished here and
            // playback starts at once, as it does when the transition ended before the connection.
            // Otherwise playSound runs from onTransitionEnd.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || mHasExceptionWhileTransition
                    || mIsEndTransition) {
                mIsEndTransition = true;
                playSound();
            }
        } else {
            // When coming back to an already-open player, the session is only prepared and
            // playback is not restarted.
            mediaController.getTransportControls().prepare();
        }
    }

    /**
     * Uses -1 as the feed's user id when no feed or feed user is loaded, so the result is false
     * then unless the stored user id is also -1.
     */
    private boolean isSelf() {
        int feedUserId = (mCurrentFeed != null && mCurrentFeed.getFeedUser() != null) ? mCurrentFeed.getFeedUser()
                .getUserId() : -1;
       return UserPreferences.getInstance(this).getUserId() == feedUserId;
    }

    private void moveToCollaboActivity(long postId, int duetCount) {
        ActivityNavigator.navigateToCollaboratorActivity(this, postId, duetCount);
    }

    /**
     * Shows the dialog only when the activity isn't paused and a feed is loaded, keyed by the
     * feed's post id.
     */
    private void openAddToPlaylistDialog() {
        if (!isPaused() && mCurrentFeed != null) {
            AddToPlaylistDialogFragment.getInstance(mCurrentFeed.getPostId())
                    .show(getSupportFragmentManager(), AddToPlaylistDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Both branches end in the same three steps: a START_RECORD custom action to the session,
     * hiding the controller's progress bar, and opening the recording screen. Without microphone
     * permission those steps are deferred to onRequestPermissionsResult using request code 2.
     */
    private void openCollaborationScreen() {
        if (mCurrentFeed != null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, AppConstant.AUDIO_PERMISSION, 2);
                // Saved after the request call; the grant result arrives asynchronously, so the id
                // must outlive mCurrentFeed.
                mCollabPostId = mCurrentFeed.getPostId();
            } else {
                MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
                if (controller != null) {
                    controller.getTransportControls()
                            .sendCustomAction(PlaybackManager.CustomAction.START_RECORD.getKey(), null);
                }
                PlayerControllerFragment fragment = (PlayerControllerFragment) getSupportFragmentManager()
                        .findFragmentByTag(PlayerControllerFragment.class.getSimpleName());
                if (fragment != null) {
                    fragment.hideProgressBar();
                }
                ActivityNavigator.navigateToCollabRecord(this, mCurrentFeed.getPostId());
            }
        }
    }

    /**
     * The guard requires a loaded feed with a user even though navigation uses the userId
     * argument, so the profile of any user (for example one from applause or comments) opens only
     * while a feed is loaded.
     */
    private void openProfileScreen(int userId) {
        if (mCurrentFeed != null && mCurrentFeed.getFeedUser() != null) {
            ActivityNavigator.navigateToFragmentController(this, userId);
        }
    }

    /**
     * A missing controller means nothing happens; otherwise mShouldPlayStart chooses between only
     * preparing the current media id and playing it.
     */
    private void playSound() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller == null) {
            // Do nothing
        } else {
            if (!mShouldPlayStart) {
                controller.getTransportControls().prepareFromMediaId(mCurrentDescription.getMediaId(), null);
            } else {
                controller.getTransportControls().playFromMediaId(mCurrentDescription.getMediaId(), null);
            }
        }
    }

    /**
     * Inflates the player menu and replaces each of the three items with a glyph TextView using
     * the icon font. The share and overflow items are wired only when the icon view before them is
     * found. Every click first checks tutorial mode and shows the finish-tutorial dialog instead
     * of acting.
     */
    private void refreshMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.player_menu, menu);

        MenuItem addPlaylist = menu.findItem(R.id.add_playlist);
        MenuItemCompat.setActionView(addPlaylist, R.layout.custom_default_icon);
        TextView addPlaylistTextView = (TextView) MenuItemCompat.getActionView(addPlaylist).findViewById(R.id
                .default_icon);
        if (addPlaylistTextView != null) {
            addPlaylistTextView.setTypeface(AppUtils.sTtfNana);
            addPlaylistTextView.setText("\ue020");
            addPlaylistTextView.setTextColor(AppUtils.getColor(this, R.color.grey_424242));

            addPlaylistTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TutorialPreferences.getInstance(PlayerActivity.this).isDoingTutorial()) {
                        showFinishTutorialDialog();
                    } else {
                        openAddToPlaylistDialog();
                    }
                }
            });

            MenuItem shareItem = menu.findItem(R.id.action_share);
            MenuItemCompat.setActionView(shareItem, R.layout.custom_default_icon);
            TextView shareIcon = (TextView) MenuItemCompat.getActionView(shareItem).findViewById(R.id.default_icon);
            if (shareIcon != null) {
                shareIcon.setTypeface(AppUtils.sTtfNana);
                shareIcon.setText("\ue25a");
                shareIcon.setTextColor(AppUtils.getColor(this, R.color.grey_424242));

                shareIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TutorialPreferences.getInstance(PlayerActivity.this).isDoingTutorial()) {
                            showFinishTutorialDialog();
                        } else {
                            showShareDialog();
                        }
                    }
                });

                shareIcon.setText("\ue25a");

                MenuItem overflowItem = menu.findItem(R.id.overflow_options);
                MenuItemCompat.setActionView(overflowItem, R.layout.custom_default_icon);
                TextView overflowIcon = (TextView) MenuItemCompat.getActionView(overflowItem).findViewById(R.id
                        .default_icon);
                if (overflowIcon != null) {
                    overflowIcon.setTypeface(AppUtils.sTtfNana);
                    overflowIcon.setText("\ue210");
                    overflowIcon.setTextColor(AppUtils.getColor(this, R.color.grey_424242));

                    overflowIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (TutorialPreferences.getInstance(PlayerActivity.this).isDoingTutorial()) {
                                showFinishTutorialDialog();
                            } else {
                                if (mCurrentFeed != null) {
                                    // The themed wrapper gives the popup the PopupMenu style
                                    // instead of the activity theme.
                                    ContextThemeWrapper ctw = new ContextThemeWrapper(PlayerActivity.this, R.style
                                            .PopupMenu);
                                    PopupMenu popupMenu = new PopupMenu(ctw, view);
                                    // The user's own sound gets the menu variant with the delete
                                    // entry; onMenuItemClick handles the items of both variants.
                                    if (isSelf()) {
                                        popupMenu.getMenuInflater().inflate(R.menu.player_overflow_menu_delete,
                                                popupMenu.getMenu());
                                    } else {
                                        popupMenu.getMenuInflater().inflate(R.menu.player_overflow_menu, popupMenu
                                                .getMenu());
                                    }
                                    // Popup selections are routed to onMenuItemClick on this
                                    // activity.
                                    popupMenu.setOnMenuItemClickListener(PlayerActivity.this);
                                    popupMenu.show();
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Set MediaControlCompat can control stop.
     */
    private void sendShouldStopToMediaSession(boolean shouldStop) {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            Bundle args = new Bundle();
            args.putBoolean(PlaybackManager.CustomAction.SHOULD_STOP.getKey(), shouldStop);
            mediaController.getTransportControls()
                    .sendCustomAction(PlaybackManager.CustomAction.SHOULD_STOP.getKey(), args);
        }
    }

    /**
     * Returns true when the browser is missing or disconnected, or when the controller or its
     * metadata is missing; onResume skips its prepare call in any of those cases, since that call
     * dereferences the controller.
     */
    private boolean shouldReturnForUnexpectedState() {
        //Check both MediaBrowser and MediaController
        MediaBrowserCompat mediaBrowser = getMediaBrowser();
        if (mediaBrowser == null || !mediaBrowser.isConnected()) {
            return true;
        }
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        return (mediaController == null || mediaController.getMetadata() == null);
    }

    @OnClick(R.id.toolbar_back)
    void onClickBackPressed() {
        onBackPressed();
    }

    /**
     * Acts only when the shared PreventTap isn't already set, and sets it before opening the
     * screen so a second tap is ignored.
     */
    @OnClick(R.id.mCollaboButton)
    void onClickCollaboButton() {
        if (!getPreventTap().isPrevented()) {
            getPreventTap().preventTapButtons();
            openCollaborationScreen();
        }
    }

    /**
     * Records whether the sound is the user's own before sending both analytics events and opening
     * the share chooser with a message built from the feed.
     */
    private void showShareDialog() {
        if (mCurrentFeed != null && !isPaused()) {
            if (isSelf()) {
                FlurryAnalytics.Flurry.trackEvent("ShareSound", "Created_by", "Self");
            } else {
                FlurryAnalytics.Flurry.trackEvent("ShareSound", "Created_by", "Others");
            }

            AppsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.SHARE);
            ActivityNavigator.navigateToShare(this, ShareUtils.getMessageFromFeed(this, mCurrentFeed));
        }
    }

    /**
     * Used after the blocked or deleted dialogs: with no controller or no playback state the
     * screen closes, with no next queue item playback is stopped and the screen closes, and
     * otherwise the views are reset and the session skips ahead.
     */
    private void skipToNextIfHasSound() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller == null) {
            finish();
        } else {
            PlaybackStateCompat state = controller.getPlaybackState();
            if (state == null) {
                finish();
            } else {
                if (!QueueHelper.hasNext(state)) {
                    controller.getTransportControls().stop();
                    finish();
                } else {
                    // Resetting first clears mIsEndTransition and mIsOnOpenPlayer, so the next
                    // track's metadata waits for the scroll reset and then re-initialises the
                    // primary views.
                    resetPlayerViews();
                    controller.getTransportControls().skipToNext();
                }
            }
        }
    }

    /**
     * Cancels any pending load through the application-context request manager, then loads the
     * icon as a 128 dp square that is blurred, slightly brightened and tinted with a translucent
     * colour (alpha 150 of 255), showing a white placeholder until it fades in.
     */
    private void updateArtWork(@NonNull final MediaDescriptionCompat description) {
        int size = AppUtils.dpToPx(128, getResources());
        Glide.with(mArtwork.getContext().getApplicationContext()).clear(mArtwork);
        Glide.with(this)
                .asBitmap()
                .load(description.getIconUri())
                .override(size, size)
                .centerCrop()
                .transform(new BlurTransformation(25), new BrightnessFilterTransformation(0.1f),
                        new ColorFilterTransformation(Color.argb(150, 252, 244, 246)))
                .placeholder(R.drawable.white_square)
                .transition(GenericTransitionOptions.with(ViewAnimationUtils.sFadeInObject))
                .into(mArtwork);
    }

    /**
     * Only INVISIBLE becomes VISIBLE; a GONE button is left hidden.
     */
    private void updateCollaboButtonToVisible() {
        if (mCollaboButton.getVisibility() == View.INVISIBLE) {
            mCollaboButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the artwork by 0.4 of the scroll, capped at one screen height: with a 2000 px screen,
     * scroll 500 gives 2000 × 0.25 × 0.4 = 200, so the view goes to the initial offset plus 200;
     * scroll 3000 is capped, giving the initial offset plus 800.
     */
    private void updateSongArtworkScrollView(int scrollPosition) {
        int range = AppUtils.getScreenHeight();
        int updateScroll = (int) (range * ((float) Math.min(
                Math.max(scrollPosition, 0), range) / range) * 0.4F) + mInitialScrollPosition;
        mSongArtworkScrollView.scrollTo(0, updateScroll);
    }

    private void updateStatusBarViewAlpha(float alpha) {
        mStatusBarView.setAlpha(alpha);
    }

    /**
     * Re-posts the polling runnable after INTERVAL_WAIT_TRANSITION milliseconds, so it checks
     * about every 30 ms until the transition ends.
     */
    private void waitEndTransition() {
        mHandler.postDelayed(mWaitEndTransitionRunnable, INTERVAL_WAIT_TRANSITION);
    }

    /**
     * Registered in initializeViewsFromMediaController and removed in onStop. A null metadata is
     * ignored, keeping the previous feed, and the runnable is posted rather than run so that all
     * feed handling goes through mHandler.
     */
    private final MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if (metadata != null) {
                mCurrentDescription = metadata.getDescription();
                mCurrentFeed = FeedConverter.convert(metadata);
                mHandler.post(mWaitEndTransitionRunnable);
            }
        }

        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            mPresenter.onPlaybackStateChanged(state);
        }
    };

    /**
     * Stops without re-posting when the activity is paused or mCurrentFeed is null, so onPause
     * ends the polling. On the first open the primary views were already set from the intent, so
     * only later feeds re-initialise them here before the presenter receives the feed.
     */
    private Runnable mWaitEndTransitionRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPaused() && mCurrentFeed != null) {
                if (mIsEndTransition) {
                    if (!mIsOnOpenPlayer) {
                        initializePrimaryViews(mCurrentDescription);
                    }
                    mIsOnOpenPlayer = false;

                    mPresenter.onFeedChanged(mCurrentFeed);
                } else {
                    waitEndTransition();
                }
            }
        }
    };

    /**
     * Hides, but keeps, the tutorial snackbar and tooltip so they can be shown again on resume.
     */
    @Override
    public void confirmPauseForTutorial() {
        if (TutorialPreferences.getInstance(this).isDoingTutorial()) {
            if (mTutorialSnackbar != null) {
                mTutorialSnackbar.dismiss();
            }
            if (mTutorialTooltip != null) {
                mTutorialTooltip.hide();
            }
        }
    }

    /**
     * Re-shows only prompts that were created before and are no longer visible; prompts that were
     * never created stay null.
     */
    @Override
    public void confirmResumeForTutorial() {
        if (TutorialPreferences.getInstance(this).isDoingTutorial()) {
            if (mTutorialSnackbar != null && !mTutorialSnackbar.isShown()) {
                mTutorialSnackbar = SnackbarUtils.showTutorialSnackbar(mOverScrollLayout, getString(R.string
                        .lbl_tutorial_snackbar_4), mScrollView);
            }
            if (mTutorialTooltip != null && !mTutorialTooltip.isShown()) {
                mTutorialTooltip = TooltipUtils.show(this, mTooltipView, Tooltip.Gravity.LEFT, R.string
                        .lbl_tutorial_tooltip_collabo_fab);
            }
        }
    }

    /**
     * Copies the feed's player URL to the clipboard under the copy-link label, and does nothing
     * while paused.
     */
    public void copyAndDismiss(@NonNull Feed feed) {
        if (!isPaused()) {
            ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(getResources().getString(R.string.lbl_copy_link), feed
                    .getPlayerUrl());
            manager.setPrimaryClip(clipData);
        }
    }

    /**
     * Circular reveal from the button's centre with radius half its larger side: a 56 × 56 button
     * reveals from (28, 28) out to 28. It runs 250 ms into the enter transition via
     * mCollabButtonRunnable.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    void enterReveal() {
        updateCollaboButtonToVisible();

        int cx = (mCollaboButton.getMeasuredWidth() / 2);
        int cy = (mCollaboButton.getMeasuredHeight() / 2);
        int finalRadius = Math.max(mCollaboButton.getWidth(), mCollaboButton.getHeight()) / 2;

        Animator anim = android.view.ViewAnimationUtils.createCircularReveal(mCollaboButton, cx, cy, 0, finalRadius);

        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The tutorial prompts appear only once the collab button has been fully revealed.
                initializeTutorialViews();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                //Do nothing
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //Do nothing
            }
        });

        anim.start();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Never returns null; the instance is created on first use and reused afterwards.
     */
    @NonNull
    @Override
    public PreventTap getPreventTap() {
        if (mPreventTap == null) {
            mPreventTap = new PreventTap();
        }
        return mPreventTap;
    }

    @Override
    public void hideProgressDialog() {
        hideInternetProcessDialog();
    }

    @Override
    public void hideRecommendLayout() {
        mPlayerRecommendView.hideRecommendLayout();
    }

    @Override
    public void hideRepeatTooltip() {
        // The reference is cleared after hiding, so later calls do nothing until a new tooltip is
        // shown.
        if (mRepeatTooltip != null) {
            mRepeatTooltip.hide();
            mRepeatTooltip = null;
        }
    }

    @Override
    public void initActionBar() {
        // Runs 500 ms later on a new main-thread handler and skips the work if the activity is
        // already finishing by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // From Lollipop the status-bar view gets a tint and starts at alpha 0.2,
                        // the lowest value geAlpha returns; before Lollipop it is removed from
                        // layout.
                        mStatusBarView.setBackgroundColor(AppUtils.getColor(getApplicationContext(), R.color
                                .red_e5a3b3));
                        mStatusBarView.setAlpha(0.2f);
                    } else {
                        mStatusBarView.setVisibility(View.GONE);
                    }

                    mToolbar.setTitle("");
                    setSupportActionBar(mToolbar);

                    mBackButton.setTypeface(AppUtils.sTtfNana);
                    mBackButton.setText("\ue20b");
                }
            }
        }, 500);
    }

    @Override
    public void initPlayerApplauseViews(@NonNull List<FeedUser> applauseList, int applauseCount) {
        // The presenter's section callbacks are dropped while paused, so late network results
        // don't update a hidden screen.
        if (!isPaused()) {
            mPlayerApplauseView.initUserViews(applauseList, applauseCount);
        }
    }

    @Override
    public void initPlayerCommentViews(@NonNull List<CommentResponse> comments, int size) {
        if (!isPaused()) {
            mPlayerCommentView.initViews(comments, size);
        }
    }

    @Override
    public void initRecommendViews(@NonNull SoundRecommendViewModel soundRecommendViewModel) {
        if (!isPaused()) {
            mPlayerRecommendView.initViews(soundRecommendViewModel);
        }
    }

    /**
     * updateApplauseViews writes to mCurrentFeed, not to the feed argument, and does nothing when
     * mCurrentFeed is null.
     */
    @Override
    public void initializeViews(@NonNull Feed feed) {
        if (!isPaused()) {
            mPlayerCollabView.initViews(feed);
            mPlayerCaptionView.initViews(feed);
            mPlayerHeaderView.setOfficialBadge(feed);
            updateApplauseViews(feed.isApplaused());
        }
    }

    /**
     * Converts the feed to session metadata and adds its description to the session queue at index
     * 0.
     */
    @Override
    public void insertFeedAsNextForMediaSession(Feed feed) {
       // Add MediaMetadata to MediaSession.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null) {
            controller.addQueueItem(MediaMetadataCompatConverter.convert(feed).getDescription(), 0);
        }
    }

    /**
     * Returns true after showing the finish-tutorial dialog so callers can abandon the action; it
     * returns false outside the tutorial.
     */
    @Override
    public boolean isOnTutorialAndShowDialog() {
        if (TutorialPreferences.getInstance(this).isDoingTutorial()) {
            showFinishTutorialDialog();
            return true;
        }
        return false;
    }

    public void navigateEditSoundActivity(@NonNull Feed feed) {
        if (!isPaused()) {
            ActivityNavigator.navigateEditSoundActivity(this, feed);
        }
    }

    @Override
    public void navigateToActionView(Uri url) {
        ActivityNavigator.navigateToActionView(this, url);
    }

    @Override
    public void navigateToApplauseScreen() {
        if (mCurrentFeed != null) {
            ActivityNavigator.navigateToApplauseActivity(this, mCurrentFeed.getPostId());
        }
    }

    @Override
    public void navigateToCollaboratorActivity() {
        if (mCurrentFeed != null) {
            moveToCollaboActivity(mCurrentFeed.getPostId(), mCurrentFeed.getOverdubCount());
        }
    }

    @Override
    public void navigateToCommentScreen(boolean isComment) {
        if (mCurrentFeed != null && mCurrentFeed.getFeedUser() != null) {
            ActivityNavigator.navigateToCommentActivity(this, mCurrentFeed.getPostId(), isComment, mCurrentFeed.getFeedUser()
                    .getUserId());
        }
    }

    public void navigateToCommunityUserCommunityList(@NonNull Feed feed) {
        if (!isPaused()) {
            ActivityNavigator.navigateToCommunityUserCommunityList(this, UserPreferences.getInstance(this).getUserId
                    (), feed.getPostId(), feed.getTitle(), feed.getArtist());
        }
    }

    @Override
    public void navigateToProfileScreen() {
        if (mCurrentFeed != null && mCurrentFeed.getFeedUser() != null) {
            openProfileScreen(mCurrentFeed.getFeedUser().getUserId());
        }
    }

    @Override
    public void navigateToProfileScreen(int userId) {
        openProfileScreen(userId);
    }

    /**
     * Builds the report page address from a fixed base, the post id and a user_id query value:
     * post 42 and user 7 give the base followed by "42/?user_id=7".
     */
    public void navigateToReportActivity(@NonNull Feed feed) {
        if (!isPaused()) {
            ActivityNavigator.navigateToReportActivityForPlayer(this, String.format("%s%s/?user_id=%s",
                    "https://app.example/reports/", String.valueOf(feed.getPostId()), UserPreferences.getInstance(this)
                    .getUserId()));
        }
    }

    @Override
    public void navigateToSearch(String keyword) {
        ActivityNavigator.navigateToSearch(this, keyword);
    }

    @Override
    public void navigateToTranslucentScreen(String displayName) {
        if (mCurrentFeed != null && mCurrentFeed.getFeedUser() != null) {
            // Passes the whole current feed, the tapped display name and the feed's genres to the
            // caption detail screen.
            ActivityNavigator.navigateToPlayerCaptionDetailActivity(this, mCurrentFeed, displayName, mCurrentFeed.getGenres());
        }
    }

    @Override
    public void onBackPressed() {
        // The return transition and fade-outs are set before super.onBackPressed starts the exit,
        // so they apply to it.
        animateFinish();

        setResult(Activity.RESULT_OK);
        // If the platform back handling throws IllegalStateException, the error is logged,
        // reported to Crashlytics only when Fabric is initialised, and the activity is finished
        // directly so back still closes the screen.
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            String error = String.format("%s : onOptionsItemSelected", TAG);
            Log.e(TAG, error);
            if (Fabric.isInitialized()) {
                Crashlytics.logException(new Exception(error));
            }
            finish();
        }
    }

    @Override
    public void onClickButtonCreatePlaylist() {
        showCreatePlaylistDialog();
    }

    /**
     * This two-argument overload forwards the entered name and description to the presenter, while
     * the no-argument one only opens the dialog.
     */
    @Override
    public void onClickButtonCreatePlaylist(String name, String description) {
        mPresenter.onClickButtonCreatePlaylist(name, description);
    }

    /**
     * Views are initialised and playback is started or prepared before the controller fragment is
     * told about the connection.
     */
    @Override
    public void onConnectedMediaBrowser() {
        // Initialize views
        initializeViewsFromMediaController();

        PlayerControllerFragment fragment = (PlayerControllerFragment) getSupportFragmentManager()
                .findFragmentByTag(PlayerControllerFragment.class.getSimpleName());
        if (fragment != null) {
            fragment.onConnected();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Records launch timing for startup tracing before the superclass onCreate runs.
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.PlayerActivity");
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.activity_player);
        // Binding must follow setContentView, because the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);

        // Without a running music service the activity finishes at once, and mPresenter.onCreate
        // and the browser listener are never set up.
        if (MusicService.getInstance() == null) {
            finish();
        } else {
            mHasExceptionWhileTransition = getIntent().getBooleanExtra(ARG_HAS_EXCEPTION_WHILE_TRANSITION, false);
            mShouldPlayStart = getIntent().getBooleanExtra(ARG_SHOULD_PLAY_START, false);
            mCurrentDescription = getIntent().getParcelableExtra(ARG_MEDIA_DESCRIPTION);

            // This comes after mShouldPlayStart is read, because the fragment is created with that
            // flag.
            addPlayerControllerFragment(savedInstanceState);

            mPresenter.onCreate(this);
            // Registers this activity so onConnectedMediaBrowser runs once the media browser
            // connects.
            setMediaBrowserListener(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        refreshMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down first, then the finish receiver and every delegate and
        // listener set in setupLayout are detached.
        mPresenter.onDestroy();

        // The receiver is registered only if setFinishPlayerReceiver ran, and unregistering one
        // that isn't registered throws, so any exception here is only logged.
        try {
            getApplicationContext().unregisterReceiver(mFinishPlayerReceiver);
        } catch (Exception e) {
            Log.d(TAG, "Receiver was not Registered");
        }

        mPlayerHeaderView.setPlayerDelegate(null);
        mPlayerCollabView.setPlayerDelegate(null);
        mPlayerCaptionView.setPlayerDelegate(null);
        mPlayerApplauseView.setPlayerDelegate(null);
        mPlayerCommentView.setPlayerDelegate(null);
        mPlayerRecommendView.onDestroyView();
        mPlayerRecommendView.setPlayerDelegate(null);
        mOverScrollLayout.setOverScrollListener(null);
        setMediaBrowserListener(null);

        super.onDestroy();
    }

    @Override
    public void onErrorReportSound(String errorUser) {
        showSnackbar(errorUser);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean isMatched = true;
        if (mCurrentFeed != null) {
            switch (item.getItemId()) {
                case R.id.action_report:
                    if (UserEntity.isJapanese()) {
                        navigateToReportActivity(mCurrentFeed);
                    } else {
                        showReportDialogCopyRights(mCurrentFeed);
                    }
                    break;
                case R.id.action_copy_sound_url:
                    FlurryAnalytics.Flurry.trackEvent("ShareSound", "Shared_on", "URL");
                    copyAndDismiss(mCurrentFeed);
                    break;
                case R.id.action_post_to_community:
                    navigateToCommunityUserCommunityList(mCurrentFeed);
                    break;
                case R.id.action_edit_track:
                    navigateEditSoundActivity(mCurrentFeed);
                    break;
                case R.id.action_delete:
                    showDeletePlaybackDialogView();
                    break;
                default:
                    isMatched = false;
                    break;
            }
        }

        return isMatched;
    }

    /**
     * Clearing mCurrentFeed disables feed actions and stops the transition polling, and clearing
     * mIsOnOpenPlayer makes onResume only prepare the session. The pending collab-button reveal is
     * cancelled.
     */
    @Override
    public void onPause() {
        super.onPause();
        mCurrentFeed = null;
        mIsOnOpenPlayer = false;

        sendShouldStopToMediaSession(false);
        setOnPlayer(false);

        mPresenter.onPause();
        mHandler.removeCallbacks(mCollabButtonRunnable);
    }

    /**
     * Request code 2 matches openCollaborationScreen. A grant repeats that method's record steps
     * using the saved post id. Any denied entry sets mShouldShowMicPermissionErrorDialog, while an
     * empty result array, such as a cancelled request, sets nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[]
            grantResults) {
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
                    if (controller != null) {
                        controller.getTransportControls()
                                .sendCustomAction(PlaybackManager.CustomAction.START_RECORD.getKey(), null);
                    }
                    PlayerControllerFragment fragment = (PlayerControllerFragment) getSupportFragmentManager()
                            .findFragmentByTag(PlayerControllerFragment.class.getSimpleName());
                    if (fragment != null) {
                        fragment.hideProgressBar();
                    }
                    ActivityNavigator.navigateToCollabRecord(this, mCollabPostId);
                } else {
                    for (int permissionLineItem : grantResults) {
                        if (permissionLineItem != PackageManager.PERMISSION_GRANTED) {
                            mShouldShowMicPermissionErrorDialog = true;
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // Records resume timing for startup tracing before the superclass runs.
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.PlayerActivity");
        super.onResume();
        setOnPlayer(true);

        // The first open is handled by the browser connection, so only a return to the screen with
        // a connected browser and loaded metadata re-sends SHOULD_STOP true and prepares the
        // session.
        mPresenter.onResume();

        // Check if this is not first time to show Player
        if (!mIsOnOpenPlayer && !shouldReturnForUnexpectedState()) {
            sendShouldStopToMediaSession(true);
            MediaControllerCompat.getMediaController(this).getTransportControls().prepare();
        }
    }

    /**
     * Overscrolling past the threshold finishes at once, without the animations that animateFinish
     * sets up.
     */
    @Override
    public void onScrolledOverThreshold() {
        finish();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.PlayerActivity");
        super.onStart();
    }

    /**
     * The callback is registered again only through the next onConnectedMediaBrowser, not in
     * onStart.
     */
    @Override
    public void onStop() {
        super.onStop();

        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController != null) {
            mediaController.unregisterCallback(mCallback);
        }
    }

    /**
     * Moves the artwork against the overscroll: with a vertical position of 100 the artwork goes
     * to the initial offset minus 100.
     */
    @Override
    public void onUpdatedScrollVerticalPosition(float verticalPosition) {
        if (mSongArtworkScrollView != null) {
            mSongArtworkScrollView.scrollTo(0, mInitialScrollPosition - (int) verticalPosition);
        }
    }

    /**
     * Removes the session queue item at IGNORE_INDEX, which is 0.
     */
    @Override
    public void removeCurrentFeedForMediaSession() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null) {
            controller.removeQueueItemAt(IGNORE_INDEX);
        }
    }

    /**
     * Clears every section, the artwork and the controller fragment before the next track.
     * Clearing mIsOnOpenPlayer makes the next feed re-initialise the primary views, and
     * scrollToTop holds the runnable back for 500 ms.
     */
    @Override
    public void resetPlayerViews() {
        scrollToTop();
        updateApplauseViews(false);
        Glide.with(mArtwork.getContext().getApplicationContext()).clear(mArtwork);
        mIsOnOpenPlayer = false;

        mPlayerHeaderView.resetViews();
        mPlayerCollabView.resetViews();
        mPlayerCaptionView.resetViews();
        mPlayerApplauseView.resetViews();
        mPlayerCommentView.resetViews();
        mPlayerRecommendView.resetViews();

        PlayerControllerFragment fragment = (PlayerControllerFragment) getSupportFragmentManager()
                .findFragmentByTag(PlayerControllerFragment.class.getSimpleName());
        if (fragment != null) {
            fragment.resetViews();
        }
    }

    /**
     * Fades both views and clears mIsEndTransition; after 500 ms the flag is restored and both
     * scroll views go back to their start positions. This delayed runnable is not cancelled in
     * onPause.
     */
    public void scrollToTop() {
        ViewAnimationUtils.fadeOutAndInViews(mScrollView);
        ViewAnimationUtils.fadeOutAndInViews(mArtwork);
        mIsEndTransition = false;

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIsEndTransition = true;
                mScrollView.scrollTo(0, 0);
                mSongArtworkScrollView.scrollTo(0, mInitialScrollPosition);
            }
        },500);
    }

    @Override
    public void setFinishPlayerReceiver() {
        // Registered on the application context, which is also the context onDestroy unregisters
        // from.
        IntentFilter filter = new IntentFilter("finish_player");
        getApplicationContext().registerReceiver(mFinishPlayerReceiver, filter);
    }

    /**
     * Adds the fragment only on a fresh start; after recreation the fragment manager restores the
     * existing one under the same tag. shouldReset defaults to true when the extra is missing.
     */
    private void addPlayerControllerFragment(@Nullable Bundle savedInstanceState) {
        // Check whether we're recreating a previously destroyed instance
        if (savedInstanceState == null) {
            boolean shouldReset = true;
            if (getIntent() != null) {
                shouldReset = getIntent().getBooleanExtra(ARG_SHOULD_RESET_CONTROLLER_VIEW, true);
            }

            PlayerControllerFragment controller = PlayerControllerFragment.getInstance(mShouldPlayStart, shouldReset);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.player_controller_view, controller, PlayerControllerFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * Finishes the activity when the "finish_player" action is broadcast; a null or empty action
     * is ignored.
     */
    private BroadcastReceiver mFinishPlayerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String receiveIntent = intent.getAction();
            if (receiveIntent != null && !receiveIntent.isEmpty() && receiveIntent.equals("finish_player")) {
                finish();
            }
        }
    };

    /**
     * Called once to wire layout, scrolling and delegates. Each view-tree listener either removes
     * itself after its first call or stays for the life of the view.
     */
    @Override
    public void setupLayout() {
        // Sets the artwork to full screen height on the first layout pass and then removes itself
        // so the height isn't set again.
        mArtwork.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mArtwork.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mArtwork.getLayoutParams().height = AppUtils.getScreenHeight();
                mArtwork.requestLayout();
            }
        });

        // Before Lollipop there is no circular reveal, so the collab button is shown at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mCollaboButton.setVisibility(View.VISIBLE);
        }

        if (UserEntity.isJapanese()) {
            mCollaboButton.setBackgroundResource(R.drawable.custom_fab_collab_jp);
        } else {
            mCollaboButton.setBackgroundResource(R.drawable.custom_fab_collab_en);
        }
        // Bringing the button to the front keeps it drawn above the scrolling content.
        mCollaboButton.bringToFront();

        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollPosition = mScrollView.getScrollY();
                // A scroll position of exactly 0 leaves the status-bar alpha and the artwork
                // offset at their last values.
                if (scrollPosition != 0) {
                    float range = getResources().getDimension(R.dimen.player_cover_image_height);
                    updateStatusBarViewAlpha(geAlpha(scrollPosition, range));
                    updateSongArtworkScrollView(scrollPosition);

                    // The presenter is notified on every scroll event past the recommend-loading
                    // height in dp, not only the first one.
                    boolean overThreshold = scrollPosition > AppUtils.dpToPx(getResources().getInteger(R.integer
                            .recommend_loading_height), getResources());
                    if (overThreshold) {
                        mPresenter.onScrollOverRecommendThreshold();
                    }
                }
            }
        });

        // Applies the initial artwork offset once, before the first draw; returning false cancels
        // that draw pass so the first frame that appears already has the offset.
        mSongArtworkScrollView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Start the artwork scroll view at its initial offset
                mSongArtworkScrollView.getViewTreeObserver().removeOnPreDrawListener(this);

                mInitialScrollPosition = AppUtils.dpToPx(INITIAL_SCROLL_POSITION_DP, getResources());
                mSongArtworkScrollView.setScrollY(mInitialScrollPosition);
                return false;
            }
        });

        mOverScrollLayout.setOverScrollListener(this);

        mPlayerHeaderView.setPlayerDelegate(this);
        mPlayerCollabView.setPlayerDelegate(this);
        mPlayerCaptionView.setPlayerDelegate(this);
        mPlayerApplauseView.setPlayerDelegate(this);
        mPlayerCommentView.setPlayerDelegate(this);
        mPlayerRecommendView.setPlayerDelegate(this);
    }


    /**
     * Explode transition that leaves the status and navigation bar backgrounds out. On start it
     * schedules the collab reveal 250 ms later and fades in the controller; on end it opens the
     * gate for the runnable and starts playback.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Transition buildEnterTransition() {
        Explode e = new Explode();

        e.excludeTarget(android.R.id.navigationBarBackground, true);
        e.excludeTarget(android.R.id.statusBarBackground, true);
        e.setDuration(getResources().getInteger(R.integer.anim_duration_long));

        e.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                mHandler.postDelayed(mCollabButtonRunnable, 250);

                PlayerControllerFragment fragment = (PlayerControllerFragment) getSupportFragmentManager()
                        .findFragmentByTag(PlayerControllerFragment.class.getSimpleName());
                if (fragment != null) {
                    fragment.setFadeInView();
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                mIsEndTransition = true;

                playSound();
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                // Do nothing
            }

            @Override
            public void onTransitionPause(Transition transition) {
                // Do nothing
            }

            @Override
            public void onTransitionResume(Transition transition) {
                // Do nothing
            }
        });

        return e;
    }

    /**
     * createCircularReveal throws IllegalStateException when the view is detached, so the button
     * is then just made visible.
     */
    private Runnable mCollabButtonRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                enterReveal();
            } catch (IllegalStateException e) {
                Log.e(TAG, "IllegalStateException at enterReveal()");
                updateCollaboButtonToVisible();
            }
        }
    };

    /**
     * Slide used when the screen closes, leaving the system bar backgrounds out so they don't
     * slide with the content.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Visibility buildReturnTransition() {
        Slide slide = new Slide();

        slide.excludeTarget(android.R.id.navigationBarBackground, true);
        slide.excludeTarget(android.R.id.statusBarBackground, true);
        slide.setDuration(getResources().getInteger(R.integer.anim_duration_short));

        return slide;
    }

    /**
     * Before Lollipop there is no enter transition, and so no reveal to wait for, so the tutorial
     * prompts are shown at once.
     */
    @Override
    public void setupWindowAnimations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition enterTransition = buildEnterTransition();
            getWindow().setEnterTransition(enterTransition);
        } else {
            initializeTutorialViews();
        }
    }

    @Override
    public void showBlockedUserDialog() {
        // Posted to the scroll view so it runs after the current UI work; the pause check is
        // repeated at that point, and OK skips to the next sound.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                if (!isPaused() && mScrollView != null) {
                    showErrorDialogFragmentWithListener(getString(R.string.block_text), mOnNextToClickListener);
                }
            }
        });
    }

    @Override
    public void showCreatePlaylistDialog() {
        if (!isPaused()) {
            CreatePlaylistDialogFragment.getInstance()
                    .show(getSupportFragmentManager(), CreatePlaylistDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Sets the return transition just before leaving and fades out the status bar and the
     * controller; before Lollipop it does nothing.
     */
    public void animateFinish() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Visibility slide = buildReturnTransition();
            getWindow().setReturnTransition(slide);

            ViewAnimationUtils.setFadeOutView(mStatusBarView);

            PlayerControllerFragment fragment = (PlayerControllerFragment) getSupportFragmentManager()
                    .findFragmentByTag(PlayerControllerFragment.class.getSimpleName());
            if (fragment != null) {
                fragment.setFadeOutView();
            }
        }
    }

    @Override
    public void showDeletePlaybackDialogView() {
        if (!isPaused()) {
            // An existing AlertDialogFragment under the same tag blocks a second dialog; OK on it
            // asks the presenter to delete the post.
            if (getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) == null) {
                AlertDialogFragment dialog = AlertDialogFragment.getInstance("", getString(R.string.lbl_delete_sound),
                        getString(R.string.lbl_delete_text),
                        getString(R.string.lbl_dont_delete_text));

                dialog.setDialogInteractionListener(mOnDeleteOkClickListener);
                dialog.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
            }
        }
    }

    @Override
    public void showDeletedDialog() {
        showErrorDialogFragmentWithListener(getString(R.string.lbl_sound_deleted), mOnNextToClickListener);
    }

    @Override
    public void showErrorDialogGeneralAndFinish() {
        // Playback is stopped as soon as the dialog is shown, without waiting for OK, and OK then
        // finishes the activity.
        showErrorDialogFragmentWithListener(getString(R.string.lbl_error_general), mFinishOnClickListener);

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null) {
            controller.getTransportControls().stop();
        }
    }

    @Override
    public void showErrorDialogInternetErrorAndFinish() {
        showErrorDialogFragmentWithListener(getString(R.string.lbl_no_internet), mFinishOnClickListener);

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null) {
            controller.getTransportControls().stop();
        }
    }

    @Override
    public void showGeneralErrorDialogCausedByExoPlayer() {
        showErrorDialogGeneralAndFinish();
    }

    @Override
    public void showProgressDialog() {
        showInternetProcessDialog();
    }

    /**
     * Shown at most once: the preference is marked closed as soon as the animation starts. The
     * content scrolls to the top over 500 ms, then the tooltip is anchored under the back button
     * with the width of mTooltipMaxWidthView.
     */
    @Override
    public void showRepeatTooltipController() {
        if (!UserPreferences.getInstance(this).isClosedRepeatToolTip()) {
            ValueAnimator mAnimation = ValueAnimator.ofInt(mScrollView.getScrollY(), 0);
            mAnimation.setDuration(500);
            mAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer value = (Integer) animation.getAnimatedValue();
                    mScrollView.scrollTo(0, value);
                }
            });
            mAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mRepeatTooltip = TooltipUtils.showWithClosePolicy(PlayerActivity.this, mBackButton,
                            Tooltip.Gravity.BOTTOM, R.string.lbl_repeat_message, R.style
                                    .ToolTipLayoutDefaultStyle, mTooltipMaxWidthView.getWidth());
                }
            });
            mAnimation.start();
            UserPreferences.getInstance(this).closeRepeatToolTip();
        }
    }

    public void showReportDialogCopyRights(@NonNull Feed feed) {
        if (!isPaused()) {
            ReportSoundDialogFragment.getInstance(feed.getPostId())
                    .show(getSupportFragmentManager(), ReportSoundDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void showSnackbar(String message) {
        SnackbarUtils.showMultiLineSnackbar(mSnackbarView, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showSnackbarGeneral() {
        showSnackbar(getResources().getString(R.string.lbl_error_general));
    }

    @Override
    public void showSnackbarInternetError() {
        showSnackbar(getResources().getString(R.string.lbl_no_internet));
    }

    @Override
    public void showSnackbarPlaylistCreated() {
        showSnackbar(getResources().getString(R.string.lbl_playlist_created));
    }

    @Override
    public void startProgress() {
        PlayerControllerFragment fragment = (PlayerControllerFragment) getSupportFragmentManager()
                .findFragmentByTag(PlayerControllerFragment.class.getSimpleName());
        if (fragment != null) {
            fragment.showProgressBar();
        }
    }

    @Override
    public void supportInvalidateOptionsMenu() {
        super.supportInvalidateOptionsMenu();
    }

    /**
     * Toggle Applause state
     */
    @Override
    public void toggleApplauseState(int sourceType) {
        if (mCurrentFeed != null) {
            boolean isApplaused = !mCurrentFeed.isApplaused();
            updateApplauseViews(isApplaused);

            if (isApplaused) {
                mPresenter.onApplaused();
            } else {
                mPresenter.onUnApplaused();
            }

            AppUtils.sendFlurryApplauseEvent(sourceType, isApplaused);
        }
    }

    /**
     * Stores the flag on mCurrentFeed and mirrors it to both the applause section and the
     * controller fragment, so they show the same state; without a feed nothing changes.
     */
    @Override
    public void updateApplauseViews(boolean isApplaused) {
        if (mCurrentFeed != null) {
            mCurrentFeed.setApplaused(isApplaused);
            mPlayerApplauseView.updateApplauseButton(isApplaused);
            PlayerControllerFragment fragment = (PlayerControllerFragment) getSupportFragmentManager()
                    .findFragmentByTag(PlayerControllerFragment.class.getSimpleName());
            if (fragment != null) {
                fragment.updateApplauseButton(isApplaused);
            }
        }
    }

    /**
     * OK handler shared by the blocked-user and deleted-sound dialogs, which moves on to the next
     * queued sound or closes the player.
     */
    public AlertDialogFragment.OnDialogInteractionListener mOnNextToClickListener = new AlertDialogFragment
            .OnDialogInteractionListener() {

        @Override
        public void onClickButtonOk() {
            skipToNextIfHasSound();
        }
    };

    public AlertDialogFragment.OnDialogInteractionListener mOnDeleteOkClickListener = new AlertDialogFragment
            .OnDialogInteractionListener() {

        @Override
        public void onClickButtonOk() {
            mPresenter.onClickButtonOkDeletePostDialog();
        }
    };

}
