/*
 * Drives a media player's control bar: play/pause, previous/next, repeat and applause buttons, a
 * seek slider, and elapsed and total time labels. Playback state arrives from the media session
 * through the registered controller callback and reaches updatePlaybackState. That method switches
 * button glyphs and starts or stops two repeating timers: a one-second progress refresh while
 * playing, and a half-second blink of the elapsed-time label while paused. Both timers run on one
 * scheduled executor whose tasks post back through a Handler, so view work happens on the
 * handler's thread. The host must call onConnected once the session controller exists; onStop
 * unregisters the callback, and onDestroyView cancels the timers before unbinding the views.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.fragments.AbstractFragment;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.interfaces.PlayerDelegate;
import com.lorrevik.android.model.RepeatMode;
import com.lorrevik.android.player.playback.PlaybackManager;
import com.lorrevik.android.player.utils.QueueHelper;
import com.lorrevik.android.service.MusicService;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.UserPreferences;
import com.lorrevik.android.util.ViewAnimationUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PlayerControllerFragment extends AbstractFragment {

    /**
     * Upper bound, in seconds, for the slider's max. updateTotalDuration clamps any longer track
     * to it, and the seek handler divides by it when the slider max is zero.
     */
    private static final int SEEK_BAR_MAX_VALUE = 90;
    /**
     * Period of the progress refresh, in milliseconds; the first refresh comes after the 100 ms
     * initial delay below.
     */
    private static final long PROGRESS_UPDATE_INTERNAL = 1000;
    private static final long PROGRESS_UPDATE_INITIAL_INTERVAL = 100;
    /**
     * The label toggles every 500 ms, so it is hidden and shown once per second.
     */
    private static final long TIME_BLINK_INTERVAL = 500;
    private static final long TIME_BLINK_INITIAL_INTERVAL = 100;
    /**
     * Bundle keys written by getInstance and read back in onActivityCreated.
     */
    private static final String ARG_SHOULD_PLAY_START = "ARG_SHOULD_PLAY_START";
    private static final String ARG_SHOULD_RESET_CONTROLLER_VIEW = "ARG_SHOULD_RESET_CONTROLLER_VIEW";

    @BindView(R.id.txt_pnl_repeat_bottom) TextView mRepeatBottomButton;
    @BindView(R.id.img_media_play) TextView mPlayPauseButton;
    @BindView(R.id.progress) ProgressBar mProgressBar;
    @BindView(R.id.img_media_next) TextView mNextButton;
    @BindView(R.id.repeat_text) TextView mRepeatLabel;
    @BindView(R.id.playing_time_label) TextView mTxtPlayingTimeLabel;
    @BindView(R.id.slider) SeekBar mSliderView;
    @BindView(R.id.player_duration_label) TextView mTxtPlayerDurationLabel;
    @BindView(R.id.img_pnl_applause_bottom) ApplauseButtonView mApplauseBottomButton;
    @BindView(R.id.controller_root_view) LinearLayout mPlayerBarView;
    @BindView(R.id.img_media_previous) TextView mPreviousButton;
    @BindView(R.id.player_time_layout) RelativeLayout mPlayerTimeView;
    @BindView(R.id.main_controller_layout) LinearLayout mRelativePlayerView;

    private Unbinder mUnBinder;
    /**
     * While true, every state update zeroes the slider and labels instead of following the state.
     * The first STATE_PLAYING sets it false, and only the argument read in onActivityCreated sets
     * it again.
     */
    private boolean mShouldResetControllerView;
    /**
     * True while the user drags the slider; it blocks updateProgress so a refresh already posted
     * cannot pull the thumb away from the finger.
     */
    private boolean mIsSeekBarTracking;
    /**
     * Set by resetViews for one second so that queued progress refreshes cannot write the previous
     * track's position over the zeroed slider.
     */
    private boolean mIsResetAlready;
    /**
     * Timer tasks post through this handler, which was created in the constructor, so view updates
     * run on that thread rather than the executor thread.
     */
    @NonNull private Handler mHandler;
    @NonNull private final ScheduledExecutorService mExecutorService;
    /**
     * Handle of the running progress timer; null until first scheduled. A cancelled future is
     * kept, and cancelling it again does nothing.
     */
    private ScheduledFuture<?> mSeekBarScheduleFuture;
    /**
     * Posted from the executor on each tick; runs updateProgress on the handler's thread.
     */
    private final Runnable mUpdateProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };
    private Runnable mTimeBlinkTask = new Runnable() {
        @Override
        public void run() {
            setBlinkView();
        }
    };
    /**
     * Handle of the running blink timer. Once it is non-null, every stopTimeBlink call also forces
     * the label visible.
     */
    private ScheduledFuture<?> mTimeBlinkScheduleFuture;
    /**
     * The attaching context when it implements PlayerDelegate, cleared in onDetach. Click handlers
     * that need it return early while it is null.
     */
    @Nullable private PlayerDelegate mPlayerDelegate = null;
    /**
     * Posted one second after updateIsResetAlready to lift the reset guard.
     */
    private final Runnable mClearResetTask = new Runnable() {
        @Override
        public void run() {
            mIsResetAlready = false;
        }
    };

    public PlayerControllerFragment() {
        mShouldResetControllerView = true;
        mIsSeekBarTracking = false;
        mIsResetAlready = false;
        mHandler = new Handler();
        // One background thread times both the progress and blink tasks. onDestroy shuts it
        // down.
        mExecutorService = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * Registered in onConnected and removed in onStop. Only state changes are acted on; metadata
     * changes are ignored.
     */
    private final MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            updatePlaybackState(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
        }
    };

    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        // Progress here is in seconds, matching updateProgress. For example, dragging to 75 shows
        // "01:15", while a value of 0 leaves the label unchanged.
        public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
            if (progress > 0 && progress < Integer.MAX_VALUE) {
                mTxtPlayingTimeLabel.setText(DateUtils.formatElapsedTime(progress));
            }
        }

        // Cancelling the refresh timer while dragging keeps it from fighting the thumb.
        public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
            mIsSeekBarTracking = true;
            stopSeekBarUpdate();
        }

        // Converts the slider position in seconds back to milliseconds for seekTo by scaling
        // against the service's track duration. After the seek, the timer matching the session's
        // current state is restarted.
        public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
            int progress = seekBar.getProgress();
            int max = seekBar.getMax();
            int duration = MusicService.getInstance().getDuration();
            int pos;
            if (max != 0) {
                // Example: progress 45, max 90 and duration 180000 ms give 45 * 180000 / 90 =
                // 90000 ms. Multiplying first keeps the integer division from truncating the ratio
                // to 0.
                pos = progress * duration / max;
            } else {
                // A max of 0 would divide by zero, so the cap constant is used as the divisor
                // instead.
                pos = progress * duration / SEEK_BAR_MAX_VALUE;
            }

            MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
            if (controller != null) {
                controller.getTransportControls().seekTo(pos);
                // A playing state resumes the position refresh; any other state, including a
                // missing one, goes back to blinking the paused time.
                if (controller.getPlaybackState() != null && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                    stopTimeBlink();
                    scheduleSeekBarUpdate();
                } else {
                    stopSeekBarUpdate();
                    scheduleTimeBlink();
                }
            }
            // The tracking flag is cleared whether or not a controller is available.
            mIsSeekBarTracking = false;

        }
    };

    /**
     * Shown while playing. onClickPlay decides what to do from the session state, not from this
     * glyph or tag.
     */
    private void changeButtonToPause() {
        mPlayPauseButton.setTypeface(AppUtils.sTtfNana2);
        mPlayPauseButton.setText(String.valueOf((char) 0xE723));
        mPlayPauseButton.setTag(R.drawable.media_pause);
    }

    private void changeButtonToPlay() {
        mPlayPauseButton.setTypeface(AppUtils.sTtfNana2);
        mPlayPauseButton.setText(String.valueOf((char) 0xE719));
        mPlayPauseButton.setTag(R.drawable.media_play);
    }

    /**
     * Stores both flags in the arguments bundle, so they are kept when the framework recreates the
     * fragment. They are read in onActivityCreated, not in the constructor.
     */
    public static PlayerControllerFragment getInstance(boolean shouldPlayStart, boolean shouldResetControllerView) {
        PlayerControllerFragment fragment = new PlayerControllerFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_SHOULD_PLAY_START, shouldPlayStart);
        bundle.putBoolean(ARG_SHOULD_RESET_CONTROLLER_VIEW, shouldResetControllerView);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Cancels any running refresh first, so this method never leaves two progress timers. The new
     * timer first ticks after 100 ms and then every 1000 ms.
     */
    private void scheduleSeekBarUpdate() {
        stopSeekBarUpdate();
        // Scheduling on a shut-down executor would throw RejectedExecutionException. After
        // onDestroy this becomes a no-op.
        if (!mExecutorService.isShutdown()) {
            mSeekBarScheduleFuture = mExecutorService.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            mHandler.post(mUpdateProgressTask);
                        }
                    }, PROGRESS_UPDATE_INITIAL_INTERVAL,
                    PROGRESS_UPDATE_INTERNAL, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Same pattern as scheduleSeekBarUpdate, applied to the blink: any previous blink is
     * cancelled, the first toggle comes after 100 ms, then one every 500 ms.
     */
    private void scheduleTimeBlink() {
        stopTimeBlink();
        if (!mExecutorService.isShutdown()) {
            mTimeBlinkScheduleFuture = mExecutorService.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            mHandler.post(mTimeBlinkTask);
                        }
                    }, TIME_BLINK_INITIAL_INTERVAL,
                    TIME_BLINK_INTERVAL, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Toggles between visible and invisible, not gone, so the layout does not shift while
     * blinking. The null check covers ticks delivered after the views are unbound.
     */
    private void setBlinkView() {
        if (mTxtPlayingTimeLabel != null) {
            if (mTxtPlayingTimeLabel.getVisibility() == View.VISIBLE) {
                mTxtPlayingTimeLabel.setVisibility(View.INVISIBLE);
            } else {
                mTxtPlayingTimeLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * cancel(false) does not interrupt a tick in progress, so an update already posted to the
     * handler can still run after this returns.
     */
    private void stopSeekBarUpdate() {
        if (mSeekBarScheduleFuture != null) {
            mSeekBarScheduleFuture.cancel(false);
        }
    }

    /**
     * Besides cancelling, makes the label visible, so stopping during the hidden half of a blink
     * does not leave the time hidden.
     */
    private void stopTimeBlink() {
        if (mTimeBlinkScheduleFuture != null) {
            mTimeBlinkScheduleFuture.cancel(false);
            mTxtPlayingTimeLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * SetIsResetAlready set to true during 1 second
     */
    private void updateIsResetAlready() {
        // This flag is set here and cleared only by the delayed runnable below. Calling this again
        // within the second replaces the pending clear, so the flag clears one second after the
        // latest call.
        mIsResetAlready = true;
        mHandler.removeCallbacks(mClearResetTask);
        mHandler.postDelayed(mClearResetTask, 1000);
    }

    /**
     * The next and previous glyphs never change; only the colour marks availability: dark grey
     * when the queue has an item in that direction, light grey otherwise.
     */
    private void updateNextButtonToBlack() {
        mNextButton.setTypeface(AppUtils.sTtfNana2);
        mNextButton.setText(String.valueOf((char) 0xE720));
        mNextButton.setTextColor(AppUtils.getColor(getContext(), R.color.grey_424242));
    }

    private void updateNextButtonToGrey() {
        mNextButton.setTypeface(AppUtils.sTtfNana2);
        mNextButton.setText(String.valueOf((char) 0xE720));
        mNextButton.setTextColor(AppUtils.getColor(getContext(), R.color.grey_9e9e9e));
    }

    /**
     * Called from the session callback and from onConnected. Updates are ignored when no activity
     * is attached or the state is null. The repeat and skip buttons are refreshed on every update,
     * even in reset mode.
     */
    private void updatePlaybackState(PlaybackStateCompat state) {
        if (getActivity() == null) {
            return;
        }

        if (state == null) {
            return;
        }

        updateRepeatButton(false);
        updatePreviousNextButton(state);

        // Clearing the reset flag before the check below means the update that first reports
        // playing is handled by the switch.
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            mShouldResetControllerView = false;
        }

        if (!mShouldResetControllerView) {
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    // Hiding the spinner shows the play/pause button again, now set to the pause
                    // glyph.
                    hideProgressBar();
                    changeButtonToPause();
                    stopTimeBlink();
                    scheduleSeekBarUpdate();
                    break;
                // updateProgress runs once here so the frozen time is current even though the
                // refresh timer has stopped.
                case PlaybackStateCompat.STATE_PAUSED:
                    changeButtonToPlay();
                    stopSeekBarUpdate();
                    scheduleTimeBlink();
                    updateProgress();
                    break;
                // No state and stopped both zero the slider and time label; only stopped also
                // hides the spinner.
                case PlaybackStateCompat.STATE_NONE:
                    changeButtonToPlay();
                    stopSeekBarUpdate();
                    stopTimeBlink();
                    mSliderView.setProgress(0);
                    mTxtPlayingTimeLabel.setText("00:00");
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                    hideProgressBar();
                    changeButtonToPlay();
                    stopSeekBarUpdate();
                    stopTimeBlink();
                    mSliderView.setProgress(0);
                    mTxtPlayingTimeLabel.setText("00:00");
                    break;
                // Errors other than EXO_ERROR keep the spinner up. EXO_ERROR hides it and zeroes
                // the views through resetViews, which also blocks the progress refresh for one
                // second.
                case PlaybackStateCompat.STATE_ERROR:
                    if (PlaybackManager.PlaybackErrorState.forName(state.getErrorMessage()) != PlaybackManager.PlaybackErrorState.EXO_ERROR) {
                        showProgressBar();
                    } else {
                        hideProgressBar();
                        resetViews();
                    }
                    changeButtonToPlay();
                    stopTimeBlink();
                    stopSeekBarUpdate();
                    break;
                // Buffering keeps the refresh timer running and leaves the button glyph untouched.
                case PlaybackStateCompat.STATE_BUFFERING:
                    stopTimeBlink();
                    scheduleSeekBarUpdate();
                    break;
                // Transitional states change nothing, leaving the views as the last handled state
                // set them.
                case PlaybackStateCompat.STATE_FAST_FORWARDING:
                case PlaybackStateCompat.STATE_REWINDING:
                case PlaybackStateCompat.STATE_CONNECTING:
                case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
                case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
                case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
                    break;
                default:
                    break;
            }
        } else {
            // In reset mode, views are zeroed and both timers stopped whatever the state, but an
            // EXO_ERROR still reaches the delegate's error dialog.
            mSliderView.setProgress(0);
            mTxtPlayingTimeLabel.setText("00:00");
            updateTotalDuration(0);
            stopTimeBlink();
            stopSeekBarUpdate();
            shouldShowGeneralErrorDialogCausedByExoPlayer(state);
        }
    }

    private void updatePreviousButtonToBlack() {
        mPreviousButton.setTypeface(AppUtils.sTtfNana2);
        mPreviousButton.setText(String.valueOf((char) 0xE721));
        mPreviousButton.setTextColor(AppUtils.getColor(getContext(), R.color.grey_424242));
    }

    private void updatePreviousButtonToGrey() {
        mPreviousButton.setTypeface(AppUtils.sTtfNana2);
        mPreviousButton.setText(String.valueOf((char) 0xE721));
        mPreviousButton.setTextColor(AppUtils.getColor(getContext(), R.color.grey_9e9e9e));
    }

    /**
     * QueueHelper reads availability from the playback state itself, so the buttons track each
     * state update.
     */
    private void updatePreviousNextButton(PlaybackStateCompat state) {
        if (QueueHelper.hasPrevious(state)) {
            updatePreviousButtonToBlack();
        } else {
            updatePreviousButtonToGrey();
        }

        if (QueueHelper.hasNext(state)) {
            updateNextButtonToBlack();
        } else {
            updateNextButtonToGrey();
        }
    }

    /**
     * Elapsed time comes from the service's position, not from the playback state; both service
     * values are milliseconds and are converted to whole seconds. Skipped while dragging, after
     * the views are unbound, or within a second of resetViews.
     */
    private void updateProgress() {
        if (mIsSeekBarTracking || mSliderView == null || mIsResetAlready) {
            return;
        }
        updateTotalDuration((int) TimeUnit.MILLISECONDS.toSeconds(MusicService.getInstance().getDuration()));
        // Forces the label visible in case a blink left it hidden.
        mTxtPlayingTimeLabel.setVisibility(View.VISIBLE);
        int progress = (int) TimeUnit.MILLISECONDS.toSeconds(MusicService.getInstance().getCurrentPosition());
        // Example: a position of 65400 ms becomes 65 s, so the slider moves to 65 and the label
        // reads "01:05". A position under one second gives 0, which zeroes the views and stops
        // blinking.
        if (progress > 0 && progress < Integer.MAX_VALUE) {
            mSliderView.setProgress(progress);
            mTxtPlayingTimeLabel.setText(DateUtils.formatElapsedTime(progress));
        } else {
            mSliderView.setProgress(0);
            mTxtPlayingTimeLabel.setText("00:00");
            stopTimeBlink();
        }
    }

    /**
     * Picks the button colour, glyph and label colour from the stored mode. The isRepeatOn and
     * isRepeatSingle modes are both red with different glyphs; any other mode is grey. The event
     * is sent only when shouldTrackEvent is true, which onClickRepeatBottom passes after a user
     * change.
     */
    private void updateRepeatButton(boolean shouldTrackEvent) {
        if (RepeatMode.isRepeatOn(UserPreferences.getInstance(getContext()).getPlayerRepeatMode())) {
            mRepeatBottomButton.setTextColor(ContextCompat.getColor(getContext(), R.color.red_dd316e));
            mRepeatBottomButton.setText(String.valueOf((char) 0xE711));
            mRepeatLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.red_dd316e));
            if (shouldTrackEvent) {
                FlurryAnalytics.Flurry.trackEvent("Repeat", "RepeatSelected", "RepeatSelectedList");
            }
        } else if (RepeatMode.isRepeatSingle(UserPreferences.getInstance(getContext()).getPlayerRepeatMode())) {
            mRepeatBottomButton.setTextColor(ContextCompat.getColor(getContext(), R.color.red_dd316e));
            mRepeatBottomButton.setText(String.valueOf((char) 0xE712));
            mRepeatLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.red_dd316e));
            if (shouldTrackEvent) {
                FlurryAnalytics.Flurry.trackEvent("Repeat", "RepeatSelected", "RepeatSelectedSingle");
            }
        } else {
            mRepeatBottomButton.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_9e9e9e));
            mRepeatBottomButton.setText(String.valueOf((char) 0xE711));
            mRepeatLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_9e9e9e));
            if (shouldTrackEvent) {
                FlurryAnalytics.Flurry.trackEvent("Repeat", "RepeatSelected", "RepeatSelectedNone");
            }
        }
    }

    /**
     * Sets the slider max and the total-time label from a duration in seconds. Example: 240 s is
     * cut to 90, so the max becomes 90 and the label shows "01:30"; 0 gives a max of 0 and
     * "00:00".
     */
    private void updateTotalDuration(int progress) {
        if (progress >= SEEK_BAR_MAX_VALUE) {
            progress = SEEK_BAR_MAX_VALUE;
        }
        mSliderView.setMax(progress);
        if (progress > 0 && progress < Integer.MAX_VALUE) {
            mTxtPlayerDurationLabel.setText(DateUtils.formatElapsedTime(progress));
        } else {
            mTxtPlayerDurationLabel.setText("00:00");
        }
    }

    /**
     * The play/pause button and the spinner swap visibility here and in showProgressBar.
     */
    public void hideProgressBar() {
        mPlayPauseButton.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires the fragment to have been created through getInstance; without arguments
        // getArguments returns null.
        boolean shouldPlayStart = getArguments().getBoolean(ARG_SHOULD_PLAY_START);
        mShouldResetControllerView = getArguments().getBoolean(ARG_SHOULD_RESET_CONTROLLER_VIEW);
        // The spinner is requested only when playback should start and the view begins in reset
        // mode. showProgressBar still does nothing until the session reports a state.
        if (shouldPlayStart && mShouldResetControllerView) {
            showProgressBar();
        } else {
            hideProgressBar();
        }

        mSliderView.setOnSeekBarChangeListener(mSeekBarChangeListener);
        // Before Lollipop, the thumb is tinted through a colour filter. From Lollipop on,
        // transition names let the slider and bar take part in shared-element transitions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mSliderView.getThumb().setColorFilter(ContextCompat.getColor(getContext(), R.color.red_dd316e), PorterDuff.Mode.SRC_IN);
        } else {
            mSliderView.setTransitionName("seekBar");
            mPlayerBarView.setTransitionName("playerBar");
        }
        // Sets the look before any session state arrives: applause off, repeat from preferences,
        // both skip buttons grey, play glyph.
        mApplauseBottomButton.setOffColor(R.color.grey_9e9e9e);
        mApplauseBottomButton.setButtonState(false);
        mRepeatBottomButton.setTypeface(AppUtils.sTtfNana2);
        updateRepeatButton(false);
        updatePreviousButtonToGrey();
        updateNextButtonToGrey();
        changeButtonToPlay();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement PlayerDelegate leave the delegate null. Play still works,
        // but the other buttons do nothing.
        if (context instanceof PlayerDelegate) {
            mPlayerDelegate = (PlayerDelegate) context;
        }
    }

    @OnClick(R.id.img_pnl_applause_bottom)
    void onClickApplause(View v) {
        if (mPlayerDelegate == null) {
            return;
        }

        // A short tap lock shared through the delegate drops rapid repeat taps. It is taken before
        // the tutorial check, so a tap during the tutorial still locks the buttons briefly.
        if (mPlayerDelegate.getPreventTap().isPrevented()) {
            return;
        }
        mPlayerDelegate.getPreventTap().preventTapButtonsShort();

        if (mPlayerDelegate.isOnTutorialAndShowDialog()) {
            return;
        }
        mPlayerDelegate.toggleApplauseState(v.getId());
    }

    @OnClick(R.id.img_media_next)
    void onClickNext() {
        if (getActivity() == null) {
            return;
        }

        if (mPlayerDelegate == null) {
            return;
        }

        if (mPlayerDelegate.getPreventTap().isPrevented()) {
            return;
        }
        // Next and previous take the longer lock and check the network before touching the
        // session. Without a network, only a snackbar appears.
        mPlayerDelegate.getPreventTap().preventTapButtons();

        if (!NetworkUtility.isNetworkAvailable()) {
            mPlayerDelegate.showSnackbar(getResources().getString(R.string.lbl_no_internet));
            return;
        }

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (controller == null) {
            return;
        }
        PlaybackStateCompat stateObj = controller.getPlaybackState();
        // Skips only when the queue has a next item; otherwise the tap is consumed silently.
        // Player views are reset unless repeat is set to single, and the spinner stays until a
        // playing, stopped or EXO_ERROR state hides it.
        if (QueueHelper.hasNext(stateObj)) {
            if (!RepeatMode.isRepeatSingle(UserPreferences.getInstance(getActivity()).getPlayerRepeatMode())) {
                mPlayerDelegate.resetPlayerViews();
            }
            showProgressBar();
            controller.getTransportControls().skipToNext();
        }
    }

    @OnClick(R.id.img_media_play)
    void onClickPlay() {
        if (getActivity() == null) {
            return;
        }

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (controller == null) {
            return;
        }
        // Acts on the session's current state rather than the button glyph; taps during states
        // such as buffering or connecting are ignored.
        PlaybackStateCompat stateObj = controller.getPlaybackState();
        if (stateObj == null) {
            return;
        }

        MediaControllerCompat.TransportControls controls = controller.getTransportControls();
        switch (stateObj.getState()) {
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_ERROR:
                // The timers are switched at once instead of waiting for the callback, which
                // repeats the same switch when the new state arrives.
                controls.play();
                stopTimeBlink();
                scheduleSeekBarUpdate();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                controls.pause();
                stopSeekBarUpdate();
                scheduleTimeBlink();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.img_media_previous)
    void onClickPrevious() {
        if (getActivity() == null) {
            return;
        }

        if (mPlayerDelegate == null) {
            return;
        }

        if (mPlayerDelegate.getPreventTap().isPrevented()) {
            return;
        }
        mPlayerDelegate.getPreventTap().preventTapButtons();

        if (!NetworkUtility.isNetworkAvailable()) {
            mPlayerDelegate.showSnackbar(getResources().getString(R.string.lbl_no_internet));
            return;
        }

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (controller == null) {
            return;
        }
        PlaybackStateCompat stateObj = controller.getPlaybackState();
        // Mirrors onClickNext, for the previous item.
        if (QueueHelper.hasPrevious(stateObj)) {
            if (!RepeatMode.isRepeatSingle(UserPreferences.getInstance(getActivity()).getPlayerRepeatMode())) {
                mPlayerDelegate.resetPlayerViews();
            }
            showProgressBar();
            controller.getTransportControls().skipToPrevious();
        }
    }

    @OnClick(R.id.txt_pnl_repeat_bottom)
    void onClickRepeatBottom() {
        if (getActivity() == null) {
            return;
        }

        if (mPlayerDelegate == null) {
            return;
        }

        if (mPlayerDelegate.isOnTutorialAndShowDialog()) {
            return;
        }

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (controller == null) {
            return;
        }

        // Order matters: the preference is advanced first, then the new value's ordinal is sent to
        // the session, then the button is redrawn from the same preference with tracking on.
        mPlayerDelegate.showRepeatTooltipController();

        UserPreferences.getInstance(getContext()).setNextPlayerRepeatMode();

        controller.getTransportControls().setRepeatMode(UserPreferences.getInstance(getContext()).getPlayerRepeatMode().ordinal());
        updateRepeatButton(true);
    }

    /**
     * The host must call this once the activity has a session controller. It syncs the views from
     * the current state before registering for further changes.
     */
    public void onConnected() {
        if (getActivity() == null) {
            return;
        }

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (controller == null) {
            return;
        }
        updatePlaybackState(controller.getPlaybackState());
        controller.registerCallback(mCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_player_contoroller, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Timers are cancelled before unbinding. A tick still in flight finds null views and is
     * skipped by the null checks in setBlinkView and updateProgress.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopSeekBarUpdate();
        stopTimeBlink();
        mUnBinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor is shut down here, not in onDestroyView, so a recreated view can schedule
        // timers again. Any timer scheduled after this is silently skipped.
        mExecutorService.shutdown();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mPlayerDelegate = null;
    }

    /**
     * Pairs with registerCallback in onConnected; after a restart, onConnected must run again to
     * resubscribe.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() == null) {
            return;
        }

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        if (controller == null) {
            return;
        }

        controller.unregisterCallback(mCallback);
    }

    /**
     * Zeroes the slider and both time labels but leaves the slider max unchanged. The one-second
     * guard keeps refreshes from overwriting the zeros.
     */
    public void resetViews() {
        updateIsResetAlready();
        mSliderView.setProgress(0);
        mTxtPlayingTimeLabel.setText("00:00");
        mTxtPlayerDurationLabel.setText("00:00");
    }

    /**
     * Fade-in loads an animation resource, while fade-out goes through ViewAnimationUtils. Both
     * act on the time row and the button row.
     */
    public void setFadeInView() {
        mPlayerTimeView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in_long));
        mRelativePlayerView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in_long));
    }

    public void setFadeOutView() {
        ViewAnimationUtils.setFadeOutView(mPlayerTimeView);
        ViewAnimationUtils.setFadeOutView(mRelativePlayerView);
    }

    /**
     * Only an error state whose message maps to EXO_ERROR raises the dialog. It is called only in
     * reset mode, where the switch in updatePlaybackState is skipped.
     */
    private void shouldShowGeneralErrorDialogCausedByExoPlayer(PlaybackStateCompat state) {
        if (state.getState() == PlaybackStateCompat.STATE_ERROR && PlaybackManager.PlaybackErrorState.forName(state.getErrorMessage()) == PlaybackManager.PlaybackErrorState.EXO_ERROR) {
            if (mPlayerDelegate != null) {
                mPlayerDelegate.showGeneralErrorDialogCausedByExoPlayer();
            }
        }
    }

    /**
     * Without a controller or playback state, the button stays visible, so the spinner cannot
     * appear before the session is ready.
     */
    public void showProgressBar() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(getActivity());
        PlaybackStateCompat stateObj =  controller != null ? controller.getPlaybackState() : null;

        if (stateObj != null) {
            mPlayPauseButton.setVisibility(View.INVISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets the host set the applause view's state; clicks on the button go to the delegate rather
     * than changing the view here.
     */
    public void updateApplauseButton(boolean hasApplauseState) {
        mApplauseBottomButton.clickedApplause(hasApplauseState);
    }

}
