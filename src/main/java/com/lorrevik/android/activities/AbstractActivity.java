/*
 * Base activity that connects each screen to the music playback service, shows or hides a mini
 * player fragment according to the playback state, and opens the full player screen. In onStart a
 * MediaBrowserCompat connects to MusicService; once connected, connectToSession installs a
 * MediaControllerCompat whose callback keeps the mini player in step with metadata and state
 * changes and handles playback errors. The onResume and onPause pair toggles mIsPaused, registers
 * a local maintenance broadcast receiver and restores progress dialogs, and the dialog helpers
 * check mIsPaused before showing. onTextLinkClick turns in-app and web links into navigation or
 * into play requests for a SchemaInteractionListener.
 */
package com.lorrevik.android.activities;

import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.lorrevik.android.R;
import com.lorrevik.android.activities.viewmodel.ServiceMaintenanceViewModel;
import com.lorrevik.android.api.EnvironmentConfiguration;
import com.lorrevik.android.custom.NanaProgressDialog;
import com.lorrevik.android.data.FeedCellType;
import com.lorrevik.android.data.Scheme;
import com.lorrevik.android.di.ActivityComponent;
import com.lorrevik.android.fragments.AlertDialogFragment;
import com.lorrevik.android.fragments.MiniPlayerFragment;
import com.lorrevik.android.fragments.TutorialConfirmDialogFragment;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.interfaces.MediaBrowserListener;
import com.lorrevik.android.interfaces.SchemaInteractionListener;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.MediaMetadataCompatConverter;
import com.lorrevik.android.player.playback.PlaybackManager;
import com.lorrevik.android.player.utils.QueueHelper;
import com.lorrevik.android.service.MusicService;
import com.lorrevik.android.usecase.CheckServiceMaintenanceUseCase;
import com.lorrevik.android.usecase.impl.CheckServiceMaintenanceUseCaseImpl;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.ParseUtils;
import com.lorrevik.android.util.TutorialPreferences;

import io.fabric.sdk.android.Fabric;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AbstractActivity extends AppCompatActivity implements MiniPlayerFragment.PlayerCallbackListener {

    /**
     * Action string of the local broadcast that makes a resumed activity query the maintenance
     * state again.
     */
    public static final String MAINTENANCE = "MAINTENANCE";
    private static final String TAG = AbstractActivity.class.getSimpleName();
    /**
     * Filter and receiver are registered with LocalBroadcastManager only between onResume and
     * onPause, so a broadcast sent while the activity is paused is not received.
     */
    private final IntentFilter filter = new IntentFilter(MAINTENANCE);
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            checkForMaintenanceText();
        }
    };
    /**
     * Set to defer the microphone permission dialog: onResume clears it and shows the dialog once.
     */
    public boolean mShouldShowMicPermissionErrorDialog;
    /**
     * Ready-made dialog listener that closes this activity when the OK button is pressed.
     */
    @NonNull
    public AlertDialogFragment.OnDialogInteractionListener mFinishOnClickListener = new AlertDialogFragment.OnDialogInteractionListener() {
        @Override
        public void onClickButtonOk() {
            finish();
        }
    };
    /**
     * Mini player fragment and its shadow view, both set by loadBottomPlayer; while either is
     * null, showPlaybackControls and hidePlaybackControls do nothing.
     */
    @Nullable
    private MiniPlayerFragment mMiniPlayer = null;
    @Nullable
    private View mMiniPlayerShadow = null;
    /**
     * Created in onCreate and run each time checkForMaintenanceText is called.
     */
    CheckServiceMaintenanceUseCase mCheckServiceMaintenanceUseCase;
    @Nullable
    private ActivityComponent mActivityComponent;
    /**
     * True from onPause to onResume; dialog helpers and controller callbacks return early while it
     * is set, because fragment transactions are not allowed after the state is saved.
     */
    private boolean mIsPaused;
    /**
     * Created on the thread that builds the activity, so posted runnables run on that thread's
     * looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Debounce gate for openPlayerScreen: cleared on each accepted call and set again 1000 ms
     * later.
     */
    private boolean mIsEnableOpenPlayer = true;
    private MediaBrowserCompat mMediaBrowser;
    @Nullable
    private MediaBrowserListener mMediaBrowserListener;
    //Dialog
    @Nullable
    private NanaProgressDialog mInternetProcessDialog = null;
    /**
     * Remembers that onPause dismissed a visible progress dialog, so onResume shows it again.
     */
    private boolean mIsDisplayedProcessDialogOnPause = false;
    /**
     * Cleared by openPlayerScreen and set by setOverridePlayer; this class only stores and returns
     * it.
     */
    private boolean mIsOverridePlayer = false;
    /**
     * While true, the controller callback leaves the mini player alone and does not handle
     * playback errors.
     */
    private boolean mIsOnPlayer = false;
    /**
     * Sentinel returned by getPostIdFromUrl when the last URL segment is not a number.
     */
    private long NOT_FOUND_POST_ID = -1;
    /**
     * Holds the maintenance-check subscription; set in onCreate and disposed and nulled in
     * onDestroy, so later checks are skipped.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * Registered in connectToSession and unregistered in onStop; it reacts only while the activity
     * is resumed and not on the player screen.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            if (!mIsOnPlayer && !isPaused()) {
                if (shouldShowControls()) {
                    showPlaybackControls();
                } else {
                    hidePlaybackControls();
                }
            }
        }

        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            if (!mIsOnPlayer && !isPaused()) {
                if (shouldShowControls()) {
                    showPlaybackControls();
                } else {
                    hidePlaybackControls();
                }

                // On error, the error message names a PlaybackErrorState: INTERNET and GENERAL
                // stop playback; DELETE and BLOCK skip to the next queue item when QueueHelper
                // reports one and stop otherwise.
                if (state.getState() == PlaybackStateCompat.STATE_ERROR) {
                    final MediaControllerCompat controller = MediaControllerCompat.getMediaController(AbstractActivity.this);
                    if (controller == null) {
                        return;
                    }
                    // Any other value reaches the empty default branch, so playback is left as it
                    // is.
                    final PlaybackManager.PlaybackErrorState errorState = PlaybackManager.PlaybackErrorState.forName(state.getErrorMessage());
                    switch (errorState) {
                        case INTERNET:
                        case GENERAL:
                            controller.getTransportControls().stop();
                            break;
                        case DELETE:
                        case BLOCK:
                            if (QueueHelper.hasNext(state)) {
                                controller.getTransportControls().skipToNext();
                            } else {
                                controller.getTransportControls().stop();
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Checked after the error branch, so the player-finish broadcast is sent for each
                // callback that reports STOPPED while the activity is resumed and off the player.
                if (state.getState() == PlaybackStateCompat.STATE_STOPPED) {
                    AppUtils.sendFinishPlayerBroadcast();
                }
            }
        }
    };
    /**
     * Runs once the browser reaches MusicService; a RemoteException while building the controller
     * hides the mini player and is reported to Crashlytics only when Fabric is set up.
     */
    private final MediaBrowserCompat.ConnectionCallback mConnectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    try {
                        connectToSession(mMediaBrowser.getSessionToken());
                    } catch (RemoteException e) {
                        hidePlaybackControls();
                        // The exception message fills the %s, and TAG is joined into the format
                        // string itself, giving e.g. "boom RemoteException in AbstractActivity".
                        String message = String.format("%s RemoteException in " + TAG, e.getMessage());
                        if (Fabric.isInitialized()) {
                            Crashlytics.logException(new Exception(message));
                        }
                    }
                }

            };

    /**
     * Walks a view tree depth first and drops its drawables so the images can be freed; a null
     * view does nothing, and a SwipeRefreshLayout returns before any clearing, so its whole
     * subtree is kept.
     */
    public static final void cleanupView(View view) {
        if (view instanceof SwipeRefreshLayout) {
            return;
        }
        // ImageButton is a subclass of ImageView, so it must be tested first to reach its own
        // branch; a SeekBar loses both its progress drawable and its thumb.
        if (view instanceof ImageButton) {
            ((ImageButton) view).setImageDrawable(null);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        } else if (view instanceof SeekBar) {
            ((SeekBar) view).setProgressDrawable(null);
            ((SeekBar) view).setThumb(null);
        }
        // Every non-null view, whatever its type, also has its drawable cleared through
        // AppUtils.setDrawable.
        if (view != null) {
            AppUtils.setDrawable(view, null);
        }

        // Children are read by index on each pass, so the count is taken once before the loop.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0, l = vg.getChildCount(); i < l; i++) {
                cleanupView(vg.getChildAt(i));
            }
        }
    }

    /**
     * Binds the browser's session token to a new controller and attaches it to this activity, so
     * MediaControllerCompat.getMediaController(this) returns it from now on.
     */
    private void connectToSession(MediaSessionCompat.Token token) throws RemoteException {
        MediaControllerCompat mediaController = new MediaControllerCompat(getApplicationContext(), token);
        MediaControllerCompat.setMediaController(this, mediaController);
        // The listener is told about the connection even when paused, but the control refresh and
        // the onMediaBrowserConnected hook wait for a resumed activity.
        mediaController.registerCallback(mMediaControllerCallback);

        if (mMediaBrowserListener != null) {
            mMediaBrowserListener.onConnectedMediaBrowser();
        }
        if (!isPaused()) {
            if (shouldShowControls()) {
                showPlaybackControls();
            } else {
                hidePlaybackControls();
            }
            onMediaBrowserConnected();
        }
    }

    /**
     * Builds a scene transition from the status bar, the navigation bar and, when the mini player
     * shows, its slider and bar; views not found are skipped by
     * AppUtils.addNonNullViewToTransitionParticipants.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private ActivityOptionsCompat getPlayerTransitionOptions() {
        View decorView = getWindow().getDecorView();
        View statusBar = decorView.findViewById(android.R.id.statusBarBackground);
        View navBar = decorView.findViewById(android.R.id.navigationBarBackground);

        List<Pair<View, String>> participants = new ArrayList<>(3);
        AppUtils.addNonNullViewToTransitionParticipants(statusBar, participants);
        AppUtils.addNonNullViewToTransitionParticipants(navBar, participants);

        // Shared-element transitions pair views by transition name, so the player screen needs
        // views named "seekBar" and "playerBar" for these to animate across.
        if (isMiniPlayerVisible()) {
            // Add the name of slider and player bar to use for that via player.
            mMiniPlayer.getSlider().setTransitionName("seekBar");
            mMiniPlayer.getPlayerBarView().setTransitionName("playerBar");
            AppUtils.addNonNullViewToTransitionParticipants(mMiniPlayer.getSlider(), participants);
            AppUtils.addNonNullViewToTransitionParticipants(mMiniPlayer.getPlayerBarView(), participants);
        }
        // The list holds between zero and four pairs, and its size sets the length of the array
        // passed on.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                participants.toArray(new Pair[participants.size()]));
    }

    /**
     * Reads the last element of the split URL as a post id: a last element "123" gives 123 and
     * "abc" gives NOT_FOUND_POST_ID, while other exceptions, such as an empty array, reach the
     * caller.
     */
    private long getPostIdFromUrl(String[] splitUrl) {
        long postId;
        try {
            String strPostId = splitUrl[splitUrl.length - 1];
            postId = Long.parseLong(strPostId);
        } catch (NumberFormatException e) {
            Log.e(TAG, "NumberFormatException on onTextLinkClick " + e.getMessage());
            postId = NOT_FOUND_POST_ID;
        }
        return postId;
    }

    private boolean isMiniPlayerVisible() {
        return (mMiniPlayer != null && mMiniPlayer.isVisible());
    }

    /**
     * The function to check if the current sound is the same as the one will be played.
     *
     * @param mediaItems
     * @param selectedIndex
     * @return True if the sound is different from the current one.
     */
    private boolean isPlayNewSong(@NonNull List<Feed> mediaItems, int selectedIndex) {
        boolean canPlayNewSong = false;
        // Every missing piece (controller, metadata, playback state) or a STOPPED state counts as
        // nothing playing, so a new song may start.
        final MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller == null) {
            canPlayNewSong = true;
        } else {
            final MediaMetadataCompat metaData = controller.getMetadata();
            if (metaData == null) {
                canPlayNewSong = true;
            } else {
                PlaybackStateCompat state = controller.getPlaybackState();
                if (state == null) {
                    canPlayNewSong = true;
                } else if (state.getState() == PlaybackStateCompat.STATE_STOPPED) {
                    canPlayNewSong = true;
                } else {
                    // A media id that ParseUtils cannot turn into a post id is also treated as a
                    // new song.
                    String mediaId = metaData.getDescription().getMediaId();
                    final long postId = ParseUtils.getPostIdFromMediaId(mediaId);
                    if (postId == ParseUtils.NOT_FOUND_POST_ID) {
                        canPlayNewSong = true;
                    } else {
                        // With post 10 playing, selecting post 10 returns false and playback goes
                        // on; selecting post 11 pauses post 10 first and returns true.
                        if (postId == mediaItems.get(selectedIndex).getPostId()) {
                            canPlayNewSong = false;
                        } else {
                            controller.getTransportControls().pause();
                            canPlayNewSong = true;
                        }
                    }
                }
            }
        }
        return canPlayNewSong;
    }

    /**
     * Parses the scheme URL into a search keyword and opens the instrument-only search or the
     * plain search; any parse or navigation exception goes to onParseFailed.
     */
    private void navigateToSearch(Scheme.Schemes schemeType) {
        try {
            Scheme.Search search = Scheme.Search.parse(schemeType.getUrl());
            if (search.isOnlyInst()) {
                ActivityNavigator.navigateToSearchWithSelectOnlyInst(this, search.getKeyword());
            } else {
                ActivityNavigator.navigateToSearch(this, search.getKeyword());
            }
        } catch (Exception e) {
            onParseFailed(schemeType.getSchemeType(), e);
        }
    }

    /**
     * Logs a fixed message built from TAG and sends it to Crashlytics when Fabric is set up; the
     * scheme and exception are not included.
     */
    private void onParseFailed(Scheme scheme, Exception e) {
        String message = String.format("%s onTextLinkClick EXCEPTION", TAG);
        Log.e(TAG, message);
        if (Fabric.isInitialized()) {
            Crashlytics.logException(new Exception(message));
        }
    }

    /**
     * Called from onPause: a showing dialog is dismissed and the flag set, but
     * mInternetProcessDialog is kept so onResume can show the same instance.
     */
    private void pauseInternetProcessDialog() {
        if (mInternetProcessDialog != null && mInternetProcessDialog.getShowsDialog()) {
            mIsDisplayedProcessDialogOnPause = true;
            mInternetProcessDialog.dismiss();
        }
    }

    private void removeMiniPlayerCallbackListener() {
        if (mMiniPlayer != null) {
            mMiniPlayer.setPlayerCallbackListener(null);
        }
    }

    /**
     * The flag is cleared before show, so a second resume without a new pause does not show the
     * dialog twice.
     */
    private void resumeInternetProcessDialog() {
        if (mInternetProcessDialog != null && mIsDisplayedProcessDialogOnPause) {
            mIsDisplayedProcessDialogOnPause = false;
            mInternetProcessDialog.show(getSupportFragmentManager(), NanaProgressDialog.class.getSimpleName());
        }
    }

    /**
     * Logs the concrete subclass name, so crash reports show which screen was open.
     */
    private void sendScreenNameToCrashlytics() {
        String screenName = AbstractActivity.this.getClass().getSimpleName();
        Crashlytics.log(screenName);
    }

    private void setMiniPlayerCallbackListener() {
        if (mMiniPlayer != null) {
            mMiniPlayer.setPlayerCallbackListener(this);
        }
    }

    /**
     * Shares the AlertDialogFragment tag with the error and microphone dialogs, so only one of
     * those dialogs shows at a time.
     */
    private void showServiceMaintenanceDialog(String title, String message) {

        if (getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) == null) {
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.getInstance(title, message);
            alertDialogFragment.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
        }
    }

    private void startFlurry() {
        FlurryAgent.onPageView();
    }

    private void stopFlurry() {
        FlurryAgent.onEndSession(this);
    }

    /**
     * Runs the maintenance use case on the io scheduler and shows the dialog on the main thread
     * only when the result is under maintenance; after onDestroy mDisposable is null and nothing
     * runs.
     */
    public void checkForMaintenanceText() {
        if (mDisposable != null) {
            // Adding the subscription to mDisposable lets onDestroy cancel a check that is still
            // running.
            mDisposable.add(mCheckServiceMaintenanceUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ServiceMaintenanceViewModel>() {
                        public void accept(ServiceMaintenanceViewModel viewModel) throws Exception {
                            if (viewModel.isUnderMaintenance()) {
                                showServiceMaintenanceDialog(viewModel.getTitle(), viewModel.getMessage());
                            }
                        }
                    }));
        }
    }

    /**
     * Stops playback through the transport controls; the stopped state then reaches the controller
     * callback, which hides the mini player.
     */
    public void clearMiniPlayer() {
        final MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);

        if (controller != null) {
            controller.getTransportControls().stop();
        }
    }

    /**
     * Stops playback, then goes to the main screen or the fragment controller screen according to
     * where the tutorial began.
     */
    protected void finishTutorial() {
        clearMiniPlayer();
        if (TutorialPreferences.getInstance(this).isStartFromMainActivity()) {
            ActivityNavigator.navigateToMainWithCancelTutorial(this);
        } else {
            ActivityNavigator.navigateToFragmentControllerWithCancelTutorial(this);
        }
    }

    /**
     * Created on first call from the application's component and cached, so each later call on
     * this activity returns the same instance.
     */
    @NonNull
    public ActivityComponent getComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = ((NanaApplication) getApplication()).getComponent().createActivityComponent();
        }
        return mActivityComponent;
    }

    @Nullable
    public MediaBrowserCompat getMediaBrowser() {
        return mMediaBrowser;
    }

    /**
     * Does nothing when there is no dialog or the activity is finishing; otherwise it dismisses
     * the dialog and drops it, so the next showInternetProcessDialog builds a new one.
     */
    public void hideInternetProcessDialog() {
        if (mInternetProcessDialog == null || isFinishing()) {
            return;
        }

        if (mInternetProcessDialog.getShowsDialog()) {
            mInternetProcessDialog.dismiss();
        }
        // Cleared as well so a later onResume does not bring back a dialog that was hidden on
        // purpose.
        mIsDisplayedProcessDialogOnPause = false;
        mInternetProcessDialog = null;
    }

    /**
     * Hides the shadow at once and the fragment through a transaction; a commit after the state is
     * saved throws IllegalStateException, which is logged instead of crashing.
     */
    protected void hidePlaybackControls() {
        if (mMiniPlayer == null || mMiniPlayerShadow == null) {
            return;
        }
        mMiniPlayerShadow.setVisibility(View.GONE);

        try {
            getSupportFragmentManager().beginTransaction().hide(mMiniPlayer).commit();
        } catch (IllegalStateException e) {
            Log.sendToFabric(TAG, e);
        }
    }

    /**
     * True when the launch intent has the FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY bit set.
     */
    protected boolean isLaunchedFromHistory() {
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
    }

    public boolean isOverridePlayer() {
        return mIsOverridePlayer;
    }

    public boolean isPaused() {
        return mIsPaused;
    }

    /**
     * Subclasses call this after their layout is set, and it needs R.id.mini_player_shadow and
     * R.id.mini_player in it; the mini player also becomes the media browser listener.
     */
    protected void loadBottomPlayer() {
        mMiniPlayerShadow = findViewById(R.id.mini_player_shadow);
        mMiniPlayer = (MiniPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.mini_player);
        setMediaBrowserListener(mMiniPlayer);

        // The mini player starts hidden; a later controller callback or onResume shows it if
        // playback is active.
        hidePlaybackControls();
    }

    /**
     * Returns true only when Scheme.Webview.parse gives a URL; that URL opens in an action view or
     * in the news header screen, as Scheme.isNavigateToActionView decides.
     */
    boolean navigateCustomWebviewScheme(@Nullable String url) {
        boolean result = false;
        if (url != null) {
            String parsedUrl = Scheme.Webview.parse(url);
            if (parsedUrl != null) {
                if (Scheme.isNavigateToActionView(parsedUrl)) {
                    ActivityNavigator.navigateToActionView(this, Uri.parse(parsedUrl));
                } else {
                    ActivityNavigator.navigateToNewsHeader(this, parsedUrl);
                }
                result = true;
            }
        }
        return result;
    }

    /**
     * Sets the shared typefaces once per process, logs the screen name, and creates the
     * maintenance use case and the subscription container used by checkForMaintenanceText.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The soft keyboard starts hidden and the window pans rather than resizes when it appears.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The typefaces live in static fields, so only the first activity created, or one created
        // after they are gone, loads them.
        if (AppUtils.sTtfNana == null || AppUtils.sTtfNana2 == null) {
            AppUtils.setTypeFace(getApplicationContext());
        }
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        sendScreenNameToCrashlytics();

        mCheckServiceMaintenanceUseCase = new CheckServiceMaintenanceUseCaseImpl(NetworkManager.getStaticService());
        mDisposable = new CompositeDisposable();
    }

    /**
     * Releases the browser if onStop left it connected, detaches the mini player listener and
     * cancels pending maintenance checks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaBrowser != null) {
            mMediaBrowser.disconnect();
            mMediaBrowser = null;
        }
        if (mMiniPlayer != null) {
            setMediaBrowserListener(null);
            mMiniPlayer = null;
        }
        mMiniPlayerShadow = null;
        mInternetProcessDialog = null;
        // Nulling the container after dispose makes any later checkForMaintenanceText call a
        // no-op.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Hook for subclasses, called from connectToSession only when the activity is not paused.
     */
    protected void onMediaBrowserConnected() {
    }

    /**
     * The home button pops the framework fragment back stack first, then the support back stack,
     * and only when both are empty acts as Back; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isConsumed = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                final FragmentManager fragmentManager = getFragmentManager();
                final android.support.v4.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
                // Each pop is wrapped because popping after the state is saved throws
                // IllegalStateException; the failure is logged and the back stack is left
                // unchanged.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    try {
                        fragmentManager.popBackStack();
                    } catch (IllegalStateException e) {
                        String message = String.format("%s : onOptionsItemSelected getFragmentManager", TAG);
                        Log.e(TAG, message);
                        if (Fabric.isInitialized()) {
                            Crashlytics.logException(new Exception(message));
                        }
                    }
                } else if (supportFragmentManager.getBackStackEntryCount() > 0) {
                    try {
                        supportFragmentManager.popBackStack();
                    } catch (IllegalStateException e) {
                        String message = String.format("%s : onOptionsItemSelected getSupportFragmentManager", TAG);
                        Log.e(TAG, message);
                        if (Fabric.isInitialized()) {
                            Crashlytics.logException(new Exception(message));
                        }
                    }
                } else {
                    // If onBackPressed throws, the activity is finished directly so the home
                    // button still leaves the screen.
                    try {
                        onBackPressed();
                    } catch (IllegalStateException e) {
                        String message = String.format("%s : onOptionsItemSelected", TAG);
                        Log.e(TAG, message);
                        if (Fabric.isInitialized()) {
                            Crashlytics.logException(new Exception(message));
                        }
                        finish();
                    }
                }
                break;
            default:
                isConsumed = super.onOptionsItemSelected(item);
        }
        return isConsumed;
    }

    /**
     * Marks the activity paused before the other steps, stops listening for maintenance
     * broadcasts, detaches the mini player callback and stores the progress dialog's visibility.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mIsPaused = true;
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        // Unregistering a receiver that was never registered throws, which is caught and logged.
        try {
            if (broadcastReceiver != null) {
                manager.unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            Log.e(AbstractActivity.class.getName(), "Receiver was not Registered : broadcastReceiver", e);
        }
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        removeMiniPlayerCallbackListener();

        pauseInternetProcessDialog();
    }

    /**
     * Reverses onPause: clears the paused flag, listens for maintenance broadcasts, reattaches the
     * mini player callback and restores a dismissed progress dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mIsPaused = false;
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, filter);
        setMiniPlayerCallbackListener();

        resumeInternetProcessDialog();

        // Posted so the mini player refresh runs after this resume pass finishes; it is skipped
        // while no controller is attached yet.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MediaControllerCompat controller = MediaControllerCompat.getMediaController(AbstractActivity.this);
                if (controller != null) {
                    if (shouldShowControls()) {
                        showPlaybackControls();
                    } else {
                        hidePlaybackControls();
                    }
                }
            }
        });

        // The flag is cleared first so the permission dialog shows once per request.
        if (mShouldShowMicPermissionErrorDialog) {
            mShouldShowMicPermissionErrorDialog = false;
            showMicPermissionErrorDialog();
        }

    }

    /**
     * Creates and connects a new browser only when none is kept from before; a connected browser
     * is nulled in onStop, so each start makes a fresh connection.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startFlurry();

        if (mMediaBrowser == null) {
            mMediaBrowser = new MediaBrowserCompat(
                    this,
                    new ComponentName(this, MusicService.class),
                    mConnectionCallback,
                    null);
            mMediaBrowser.connect();
        }
    }

    /**
     * Detaches the controller callback so stopped screens get no playback updates, and drops a
     * connected browser so onStart reconnects.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopFlurry();
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null) {
            controller.unregisterCallback(mMediaControllerCallback);
        }
        // A browser that is still connecting is kept, and onDestroy disconnects it later.
        if (mMediaBrowser != null && mMediaBrowser.isConnected()) {
            mMediaBrowser.disconnect();
            mMediaBrowser = null;
        }
    }

    /**
     * Builds one callback for each link kind and passes them with the parsed URI and the launch
     * intent to Scheme.navigateScheme; a null URL does nothing.
     */
    public void onTextLinkClick(@Nullable String url, @Nullable final SchemaInteractionListener listener) {
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        Scheme.NavigateSchemeInterface navigateSchemeInterface;
        navigateSchemeInterface = new Scheme.NavigateSchemeInterface() {
            @Override
            public void onCustomCommunities(@NonNull Scheme.Schemes schemeType) {
                try {
                    String[] splitUrl = schemeType.getSplitUrl();
                    // The id is the element at index 3 of the split URL; a shorter array or a
                    // non-numeric value throws and is routed to onParseFailed.
                    String strCommunityId = splitUrl[3];
                    int communityId = Integer.parseInt(strCommunityId);
                    ActivityNavigator.navigateToCommunityDetail(AbstractActivity.this, communityId);
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }

            public void onCustomInfoPost(@NonNull Scheme.Schemes schemeType) {
                // Play requests need the listener; without one the link is ignored, and an id of
                // NOT_FOUND_POST_ID is dropped as well.
                try {
                    if (listener == null) {
                        return;
                    }
                    String[] splitUrl = schemeType.getSplitUrl();
                    long postId = getPostIdFromUrl(splitUrl);
                    if (postId != NOT_FOUND_POST_ID) {
                        listener.onReceivePlaySoundFromPostId(postId);
                    }
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }

            // Here the user id is the last element of the split URL, not a fixed index as in
            // onCustomUsers.
            public void onCustomInfoUser(@NonNull Scheme.Schemes schemeType) {
                try {
                    String[] splitUrl = schemeType.getSplitUrl();
                    String strUserId = splitUrl[splitUrl.length - 1];
                    int userId = Integer.parseInt(strUserId);
                    ActivityNavigator.navigateToFragmentController(AbstractActivity.this, userId);
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }

            public void onCustomNewsShortcuts(@NonNull Scheme.Schemes s) {
                ActivityNavigator.navigateToNews(AbstractActivity.this);
            }

            public void onCustomPlaylists(@NonNull Scheme.Schemes schemeType) {
                try {
                    String[] splitUrl = schemeType.getSplitUrl();
                    String strPlaylistId = splitUrl[3];
                    int playlistId = Integer.parseInt(strPlaylistId);
                    ActivityNavigator.navigateToPlaylistDetailActivity(AbstractActivity.this, playlistId);
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }

            public void onCustomPosts(@NonNull Scheme.Schemes schemeType) {
                try {
                    if (listener == null) {
                        return;
                    }
                    String[] splitUrl = schemeType.getSplitUrl();
                    long postId = getPostIdFromUrl(splitUrl);
                    if (postId != NOT_FOUND_POST_ID) {
                        listener.onReceivePlaySoundFromPostId(postId);
                    }
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }

            public void onCustomPremium(@NonNull Scheme.Schemes s) {
                ActivityNavigator.navigateToPremiumPortal(AbstractActivity.this);
            }

            public void onCustomRecording(@NonNull Scheme.Schemes s) {
            }

            // Navigate to a search screen with keyword or instruments
            public void onCustomSearch(@NonNull Scheme.Schemes schemeType) {
                navigateToSearch(schemeType);
            }

            public void onCustomSearchArtist(@NonNull Scheme.Schemes schemeType) {
                navigateToSearch(schemeType);
            }

            public void onCustomSearchCaption(@NonNull Scheme.Schemes schemeType) {
                navigateToSearch(schemeType);
            }

            public void onCustomSearchScreenName(@NonNull Scheme.Schemes schemeType) {
                try {
                    Scheme.Search search = Scheme.Search.parse(schemeType.getUrl());
                    ActivityNavigator.navigateToSearchResultUser(AbstractActivity.this, search.getKeyword());
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }

            public void onCustomSearchShortcut(@NonNull Scheme.Schemes s) {
                ActivityNavigator.navigateToSearch(AbstractActivity.this);
            }

            public void onCustomSearchSounds(@NonNull Scheme.Schemes schemeType) {
                navigateToSearch(schemeType);
            }

            public void onCustomSearchTitle(@NonNull Scheme.Schemes schemeType) {
                navigateToSearch(schemeType);
            }

            public void onCustomUsers(@NonNull Scheme.Schemes schemeType) {
                try {
                    String[] splitUrl = schemeType.getSplitUrl();
                    String strUserId = splitUrl[3];
                    int userId = Integer.parseInt(strUserId);
                    ActivityNavigator.navigateToFragmentController(AbstractActivity.this, userId);
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }

            public void onCustomWebview(@NonNull Scheme.Schemes schemeType) {
                navigateCustomWebviewScheme(schemeType.getUrl());
            }

            @Override
            public void onHashtag(@NonNull Scheme.Schemes schemeType) {
                ActivityNavigator.navigateToSearch(AbstractActivity.this, schemeType.getUrl());
            }

            @Override
            public void onHttpBlogs(@NonNull Scheme.Schemes s) {
                ActivityNavigator.navigateToActionView(AbstractActivity.this, s.getUri());
            }

            @Override
            public void onHttpCommunities(@NonNull Scheme.Schemes schemeType) {
                try {
                    String[] splitUrl = schemeType.getSplitUrl();
                    String strCommunityId = splitUrl[4];
                    int communityId = Integer.parseInt(strCommunityId);
                    ActivityNavigator.navigateToCommunityDetail(AbstractActivity.this, communityId);
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }

            @Override
            public void onHttpDiscovery(@NonNull Scheme.Schemes s) {
                ActivityNavigator.navigateToNewsHeader(AbstractActivity.this,
                        EnvironmentConfiguration.DISCOVER_URL());
            }

            @Override
            public void onHttpDiscoveryHost(@NonNull Scheme.Schemes s) {
                ActivityNavigator.navigateToNewsHeader(AbstractActivity.this, s.getUrl());
            }

            @Override
            public void onHttpHibariPlayer(@NonNull Scheme.Schemes schemeType) {
                try {
                    if (listener == null) {
                        return;
                    }
                    // The blob id is the third parameter here and the second in onHttpHibariPosts;
                    // a short list throws and ends in onParseFailed.
                    String blobId = schemeType.getParams().get(2).toString();
                    if (blobId != null) {
                        listener.onReceivePlaySoundFromBlobId(blobId);
                    }
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }

            @Override
            public void onHttpHibariPosts(@NonNull Scheme.Schemes schemeType) {
                try {
                    if (listener == null) {
                        return;
                    }
                    String blobId = schemeType.getParams().get(1).toString();
                    if (blobId != null) {
                        listener.onReceivePlaySoundFromBlobId(blobId);
                    }
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }

            @Override
            public void onHttpHibariProfile(@NonNull Scheme.Schemes schemeType) {
                try {
                    int userId = Integer.parseInt(schemeType.getParams().get(2).toString());
                    ActivityNavigator.navigateToFragmentController(AbstractActivity.this, userId);
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }

            @Override
            public void onHttpNotification(@NonNull Scheme.Schemes s) {
            }

            @Override
            public void onHttpPlaylists(@NonNull Scheme.Schemes s) {
                // Unlike the other handlers this one has no try block, and a negative id parsed
                // from the second parameter is ignored.
                int playlistId = Integer.parseInt(s.getParams().get(1).toString());
                if (playlistId >= 0) {
                    ActivityNavigator.navigateToPlaylistDetailActivity(AbstractActivity.this, playlistId);
                }
            }

            // The blob id is the last element of the split URL and goes to the listener as it is,
            // without a numeric check.
            public void onHttpSounds(@NonNull Scheme.Schemes schemeType) {
                try {
                    if (listener == null) {
                        return;
                    }
                    String[] splitUrl = schemeType.getSplitUrl();

                    String blobId = splitUrl[splitUrl.length - 1];
                    listener.onReceivePlaySoundFromBlobId(blobId);
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }

            public void onHttpTopics(@NonNull Scheme.Schemes s) {
                ActivityNavigator.navigateToActionView(AbstractActivity.this, s.getUri());
            }

            @Override
            public void onHttpUsers(@NonNull Scheme.Schemes schemeType) {
                try {
                    String[] splitUrl = schemeType.getSplitUrl();
                    String strUserId = splitUrl[4];
                    int userId = Integer.parseInt(strUserId);
                    ActivityNavigator.navigateToFragmentController(AbstractActivity.this, userId);
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }

            // Any other link is handed to an action view with its URI; a failed navigation is
            // logged through onParseFailed.
            public void onUnknown(@NonNull Scheme.Schemes schemeType) {
                try {
                    ActivityNavigator.navigateToActionView(AbstractActivity.this, schemeType.getUri());
                } catch (Exception e) {
                    onParseFailed(schemeType.getSchemeType(), e);
                }
            }
        };

        // The current launch intent travels with the URI, so Scheme.navigateScheme can read it
        // when choosing a callback.
        Intent intent = getIntent();
        Scheme.navigateScheme(uri, intent, navigateSchemeInterface);
    }

    /**
     * Opens the system settings page for this app, used by the microphone permission dialog.
     */
    public void openApplicationDetailsSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Called by the mini player: opens the player for the current track without building a new
     * queue and without finishing this screen, and does nothing without a controller or metadata.
     */
    @Override
    public void openPlayer() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null) {
            MediaMetadataCompat metadata = controller.getMetadata();
            if (metadata != null) {
                transitionToPlayer(false, false, metadata.getDescription(), false);
            }
        }
    }

    public boolean openPlayerScreen(@NonNull final List<Feed> mediaItems, final int selectedIndex) {
        return openPlayerScreen(mediaItems, selectedIndex, false);
    }

    /**
     * Returns true once the queue rebuild has started; the queue is filled and the player opened
     * later on the main thread.
     */
    protected boolean openPlayerScreen(@NonNull final List<Feed> mediaItems, final int selectedIndex, final boolean isFinishSelf) {
        boolean result = false;
        // Rejects out-of-range input: with three items, index 3 or -1 returns false, as does any
        // call on an empty list.
        if (selectedIndex < 0 || mediaItems.isEmpty() || mediaItems.size() <= selectedIndex) {
            return result;
        }
        if (!mIsEnableOpenPlayer) {
            return result;
        }
        // The gate closes here and opens again 1000 ms later, so a second tap in that time returns
        // false.
        mIsEnableOpenPlayer = false;
        mIsOverridePlayer = false;

        //1秒間は再びこのメソッドが呼ばれないようにする
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIsEnableOpenPlayer = true;
            }
        }, 1000);

        // Computed before the queue is cleared; a different song also pauses the current one, as
        // isPlayNewSong does.
        final boolean isResetControllerView = isPlayNewSong(mediaItems, selectedIndex);
        final MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null) {
            Bundle bundle = new Bundle();
            // The bundle carries whether the service should reset its controller view along with
            // clearing the queue.
            bundle.putBoolean(PlaybackManager.CustomAction.CLEAR_QUEUE.getKey(), isResetControllerView);
            controller.getTransportControls().sendCustomAction(PlaybackManager.CustomAction.CLEAR_QUEUE.getKey(), bundle);

            // Non-feed cells are filtered out and each remaining feed becomes a queue item with
            // its post id as media id and its sound URL as media URI.
            Observable.fromIterable(mediaItems)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new Predicate<Feed>() {
                        @Override
                        public boolean test(@io.reactivex.annotations.NonNull Feed feed) throws Exception {
                            return FeedCellType.isFeed(feed.getCellType());
                        }
                    })
                    .map(new Function<Feed, MediaDescriptionCompat>() {
                        @Override
                        public MediaDescriptionCompat apply(Feed feed) throws Exception {
                            return new MediaDescriptionCompat.Builder()
                                    .setMediaId(String.valueOf(feed.getPostId()))
                                    .setMediaUri(Uri.parse(feed.getSoundUrl()))
                                    .build();
                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // doFinally runs after the last item is queued, so the player opens
                            // with the full queue; the described track is always
                            // mediaItems.get(selectedIndex) from the unfiltered list.
                            MediaDescriptionCompat desc = MediaMetadataCompatConverter.convert(mediaItems.get(selectedIndex)).getDescription();
                            transitionToPlayer(true, isResetControllerView, desc, isFinishSelf);
                        }
                    }).subscribe(new Consumer<MediaDescriptionCompat>() {
                @Override
                public void accept(MediaDescriptionCompat desc) throws Exception {
                    controller.addQueueItem(desc);
                }
            });
            // Without a controller nothing is queued and false is returned, even though the
            // debounce gate stays closed for 1000 ms.
            result = true;
        }
        return result;
    }

    public void setMediaBrowserListener(@Nullable MediaBrowserListener listener) {
        mMediaBrowserListener = listener;
    }

    public void setOnPlayer(boolean isOnPlayer) {
        mIsOnPlayer = isOnPlayer;
    }

    public void setOverridePlayer() {
        mIsOverridePlayer = true;
    }

    /**
     * True only with a controller, metadata and a playback state, outside the tutorial, and in any
     * state but NONE or STOPPED, so a paused or buffering track keeps the mini player showing.
     */
    protected boolean shouldShowControls() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        if (mediaController == null || mediaController.getMetadata() == null
                || mediaController.getPlaybackState() == null
                || TutorialPreferences.getInstance(this).isDoingTutorial()) {
            return false;
        }

        switch (mediaController.getPlaybackState().getState()) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
                return false;
            default:
                return true;
        }
    }

    /**
     * Skipped while paused; if any AlertDialogFragment is already showing, the new message is
     * dropped.
     */
    public void showErrorDialogFragment(String message) {
        if (isPaused()) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) == null) {
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.getInstance(message);
            alertDialogFragment.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Same rules as showErrorDialogFragment, with a listener for the OK button; an
     * IllegalStateException from show is reported with the message text instead of crashing.
     */
    public void showErrorDialogFragmentWithListener(String message, @NonNull AlertDialogFragment.OnDialogInteractionListener listener) {
        if (isPaused()) {
            return;
        }

        if (getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) == null) {
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.getInstance(message);
            alertDialogFragment.setDialogInteractionListener(listener);
            try {
                alertDialogFragment.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
            } catch (IllegalStateException e) {
                String stringMessage = String.format("%s IllegalStateException", message);
                if (Fabric.isInitialized()) {
                    Crashlytics.logException(new Exception(stringMessage));
                }
            }

        }
    }

    /**
     * Shows the tutorial exit dialog, whose OK button runs finishTutorial; unlike the alert
     * dialogs it does not check for one already showing.
     */
    public void showFinishTutorialDialog() {
        if (isPaused()) {
            return;
        }

        TutorialConfirmDialogFragment finishTutorialDialog = TutorialConfirmDialogFragment.getInstance();
        finishTutorialDialog.setDialogInteractionListener(new TutorialConfirmDialogFragment.OnDialogInteractionListener() {

            @Override
            public void onClickButtonOk() {
                finishTutorial();
            }

        });
        finishTutorialDialog.show(getSupportFragmentManager(), TutorialConfirmDialogFragment.class.getSimpleName());
    }

    /**
     * Same as showFinishTutorialDialog but lets the caller decide what OK does.
     */
    public void showFinishTutorialDialog(TutorialConfirmDialogFragment.OnDialogInteractionListener listener) {
        if (isPaused()) {
            return;
        }

        TutorialConfirmDialogFragment finishTutorialDialog = TutorialConfirmDialogFragment.getInstance();
        finishTutorialDialog.setDialogInteractionListener(listener);
        finishTutorialDialog.show(getSupportFragmentManager(), TutorialConfirmDialogFragment.class.getSimpleName());
    }

    //Dialog
    public void showInternetProcessDialog() {
        // At most one progress dialog exists: a second call while one is held does nothing, and
        // hideInternetProcessDialog must run before another can show.
        if (mInternetProcessDialog != null || isFinishing()) {
            return;
        }
        mInternetProcessDialog = NanaProgressDialog.getInstance();
        mInternetProcessDialog.show(getSupportFragmentManager(), NanaProgressDialog.class.getSimpleName());
    }

    /**
     * Same as showInternetProcessDialog but passes the progress color resource to the dialog.
     */
    public void showInternetProcessDialog(@ColorRes int progressColor) {
        if (mInternetProcessDialog != null || isFinishing()) {
            return;
        }

        mInternetProcessDialog = NanaProgressDialog.getInstance(progressColor);
        mInternetProcessDialog.show(getSupportFragmentManager(), NanaProgressDialog.class.getSimpleName());
    }

    /**
     * Not guarded by isPaused, so onResume shows it through mShouldShowMicPermissionErrorDialog
     * rather than calling it while paused; OK opens the app settings screen.
     */
    public void showMicPermissionErrorDialog() {
        if (getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) == null) {
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.getInstance("",
                    getResources().getString(R.string.lbl_permission_mic_message),
                    getResources().getString(R.string.lbl_open_setting_screen),
                    getResources().getString(R.string.lbl_cancel));
            alertDialogFragment.setDialogInteractionListener(new AlertDialogFragment.OnDialogInteractionListener() {
                @Override
                public void onClickButtonOk() {
                    openApplicationDetailsSettings();
                }
            });
            alertDialogFragment.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Mirror of hidePlaybackControls: the shadow shows at once and the fragment through a
     * transaction, with a commit after the state is saved caught and logged.
     */
    protected void showPlaybackControls() {
        if (mMiniPlayer == null || mMiniPlayerShadow == null) {
            return;
        }
        mMiniPlayerShadow.setVisibility(View.VISIBLE);
        try {
            getSupportFragmentManager().beginTransaction().show(mMiniPlayer).commit();
        } catch (IllegalStateException e) {
            // java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState
            Log.sendToFabric(TAG, e);
        }
    }

    /**
     * Sends the finish-player broadcast first, then opens the player with the queue flags; when
     * isFinishSelf is set this activity closes after the navigation starts.
     */
    public void transitionToPlayer(boolean isCreateQueue, boolean isReset, MediaDescriptionCompat desc, boolean isFinishSelf) {
        AppUtils.sendFinishPlayerBroadcast();

        // Lollipop and later try the scene transition; if that navigation throws, it is logged and
        // navigateToPlayer is called again with true instead of the options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityOptionsCompat options = getPlayerTransitionOptions();
            try {
                ActivityNavigator.navigateToPlayer(this, options.toBundle(), isCreateQueue, isReset, desc);
            } catch (Exception e) {
                String message = "transitionToPlayer: " + e.getMessage();
                Log.e(TAG, message);
                if (Fabric.isInitialized()) {
                    Crashlytics.logException(new Exception(message));
                }
                ActivityNavigator.navigateToPlayer(this, true, isCreateQueue, isReset, desc);
            }
        } else {
            ActivityNavigator.navigateToPlayer(this, false, isCreateQueue, isReset, desc);
        }

        if (isFinishSelf) {
            finish();
        }
    }
}
