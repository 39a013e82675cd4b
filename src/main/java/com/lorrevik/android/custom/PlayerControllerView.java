/*
 * A full-screen player controller view that inflates its own layout, binds its child views with
 * ButterKnife and hands button taps and seek-bar drags to a PlayerDelegate. Callers push
 * PlaybackStateCompat updates into updatePlaybackState, which sets the play/pause, previous/next
 * and repeat icons, the seek bar, the time labels and the controller fades. While playing, a
 * single-thread scheduled executor ticks every 10 ms after a 100 ms delay and posts updateProgress
 * to a Handler, so view changes happen on the Handler's thread. Expected order is
 * setPlayerDelegate and initViews after inflation, then state updates, then onDestroyView, which
 * shuts the executor down for good.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.os.Handler;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackErrorState;
import com.lorrevik.android.model.RepeatMode;
import com.lorrevik.android.model.util.EnvironmentUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.AdSchedulers;
import unnamed.DateTimeUtils;
import unnamed.ConnectivityNetworkChecker;
import unnamed.PlayerDelegate;
import com.lorrevik.android.player.utils.QueueHelper;
import unnamed.ViewAnimUtils;

/**
 * Positions and durations are treated as milliseconds throughout, and the seek bar's progress uses
 * the same unit.
 */
public class PlayerControllerView extends ConstraintLayout {

    private static final String TAG = PlayerControllerView.class.getSimpleName();

    /**
     * Delay in milliseconds before the first progress tick after scheduleSeekBarUpdate.
     */
    private static final long PROGRESS_UPDATE_INITIAL_INTERVAL = 100;
    /**
     * Period in milliseconds between progress ticks.
     */
    private static final long PROGRESS_UPDATE_INTERNAL = 10;

    private static final long FADE_IN_OUT_DURATION = 300;

    /**
     * Floor for the seek bar maximum, so setMax never receives zero or a negative value.
     */
    private static final int SEEK_ARK_MAX_DURATION_MIN = 1;
    /**
     * Upper bound in milliseconds for positions and durations: 90000 ms is 90 s, which
     * formatElapsedTime(90) shows as "01:30".
     */
    private static final int SEEK_BAR_MAX_VALUE = 90000;

    @BindView(R.id.controller_layout) public ConstraintLayout mControllerLayout;

    @BindView(R.id.left_button_view) public RelativeLayout mLeftButtonView;
    @BindView(R.id.ic_play_pause) public ImageView mPlayPauseButton;
    @BindView(R.id.ic_prev) public ImageView mPreviousButton;
    @BindView(R.id.ic_next) public ImageView mNextButton;

    @BindView(R.id.media_route_button) public MediaRouteButton mMediaRouteButton;
    @BindView(R.id.repeat) public ImageView mRepeatButton;

    @BindView(R.id.visualizer_view) public VisualizerView mVisualizerView;

    @BindView(R.id.playing_time) public TextView mPlayingTimeLabel;
    @BindView(R.id.player_duration) public TextView mPlayerDurationLabel;
    @BindView(R.id.seekBarPlayback) public SeekBar mSeekBar;

    @BindView(R.id.image_collab_view) public ImageCollabView mImageCollabView;
    @BindView(R.id.player_view) public PlayerView mPlayerView;

    /**
     * While true, updatePlaybackState zeroes the seek bar and labels and returns early. initViews
     * sets it, and the first STATE_PLAYING clears it.
     */
    private boolean mShouldResetControllerView = true;
    /**
     * True while the user drags the seek bar, so updateProgress does not move the thumb under the
     * finger.
     */
    private boolean mIsSeekBarTracking = false;

    /**
     * Set by setPreviewMode. It only takes effect on the next initViews call.
     */
    private boolean mIsPreviewMode = false;

    /**
     * Last positive duration seen by updateProgress, replayed by updateLatestTotalDuration.
     */
    private int mDuration = 0;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this view, and every
     * progress tick runs there.
     */
    @NonNull
    private Handler mHandler = new Handler();
    @NonNull
    private final ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
    /**
     * Null until the first schedule. Cancelling keeps the reference, so stopSeekBarUpdate may
     * cancel an already-cancelled future, which is harmless.
     */
    private ScheduledFuture<?> mSeekBarScheduleFuture;
    @Nullable
    private Unbinder mUnbinder = null;

    /**
     * One shared Runnable that each tick posts to mHandler.
     */
    private final Runnable mUpdateProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * Most recent non-null state, read by updateProgress and updateVisualizerData. Reset to null
     * by resetViews and onDestroyView.
     */
    @Nullable
    private PlaybackStateCompat mLastPlaybackState = null;
    @Nullable
    private PlayerDelegate mPlayerDelegate = null;

    public PlayerControllerView(@NonNull Context context) {
        super(context);
        init();
    }

    public PlayerControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerControllerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In the layout editor the child layout is not inflated.
        if (isInEditMode()) {
            return;
        }
        // Inflates the children into this view. The ButterKnife fields are only filled later, in
        // onFinishInflate.
        inflate(getContext(), R.layout.controller_fullscreen_pager_item, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding must happen after the children exist. It also wires the @OnClick and
        // @OnLongClick handlers below.
        mUnbinder = ButterKnife.bind(this);
        // Reads mLeftButtonView, so it must follow the bind.
        updateArcSeekViewsSize();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Guards against a second detach, or a detach with no earlier bind.
        if (mUnbinder == null) {
            return;
        }
        // Releases the bindings made in onFinishInflate. Nothing rebinds them on a later attach.
        mUnbinder.unbind();
        mUnbinder = null;
    }

    //************************************************************
    // Click Events on Itself
    //************************************************************

    @OnClick
    public void onClickImageCollabView() {
        // Tapping the background image fades the controls back in.
        ViewAnimUtils.fadeIn(mControllerLayout, FADE_IN_OUT_DURATION);
    }

    @OnClick
    public void onClickFilterView() {
        // Tapping the filter fades the controls out.
        ViewAnimUtils.fadeOut(mControllerLayout, FADE_IN_OUT_DURATION);
    }

    //************************************************************
    // Click Events on Controller
    //************************************************************

    @OnClick
    public void onClickPlay() {
        if (mPlayerDelegate == null) {
            return;
        }

        // Play and pause are both delegated. The icon only changes when the resulting state comes
        // back through updatePlaybackState.
        mPlayerDelegate.onClickPlay();
    }

    @OnLongClick
    public boolean onLongClickPlay() {
        if (mPlayerDelegate == null) {
            // Returns true even without a delegate, so the long press is consumed and no click
            // follows it.
            return true;
        }

        // Seeks to zero and resets the bar and label at once, without waiting for the next
        // progress tick.
        mPlayerDelegate.onClickSeekTo(0);
        mSeekBar.setProgress(0);
        mPlayingTimeLabel.setText("00:00");
        return true;
    }

    @OnClick
    public void onClickPrevious() {
        if (mPlayerDelegate == null) {
            return;
        }

        // Debounce: a tap is ignored while the shared tap guard is armed.
        if (mPlayerDelegate.getPreventTap().isPrevented()) {
            return;
        }
        // The guard is armed before the network check, so a tap that fails for lack of network
        // still blocks taps that follow it.
        mPlayerDelegate.getPreventTap().preventTapButtons();

        if (!isNetworkAvailable()) {
            mPlayerDelegate.showSnackBar(getResources().getString(R.string.lbl_no_internet));
            return;
        }

        mPlayerDelegate.onClickPrevious();
    }

    @OnClick
    public void onClickNext() {
        if (mPlayerDelegate == null) {
            return;
        }

        // Same debounce-then-network order as onClickPrevious.
        if (mPlayerDelegate.getPreventTap().isPrevented()) {
            return;
        }
        mPlayerDelegate.getPreventTap().preventTapButtons();

        if (!isNetworkAvailable()) {
            mPlayerDelegate.showSnackBar(getResources().getString(R.string.lbl_no_internet));
            return;
        }

        mPlayerDelegate.onClickNext();
    }

    @OnClick
    public void onClickRepeatBottom() {
        if (mPlayerDelegate == null) {
            return;
        }

        mPlayerDelegate.onClickRepeat();
    }

    private boolean isNetworkAvailable() {
        return ConnectivityNetworkChecker.create(getContext()).isNetworkAvailable();
    }

    public void updateLatestTotalDuration() {
        // Redraws the duration label and seek bar maximum from the cached mDuration, for example
        // after something overwrote the label.
        updateTotalDuration(mDuration);
    }

    public void initBackground(String file) {
        mImageCollabView.applyForPlayer(file);
    }

    public void initBackgroundAsBitmap(String file) {
        mImageCollabView.applyForPlayerAsBitmap(file);
    }

    public void initBackground(Feed feed) {
        // A movie URL selects video mode: the PlayerView is shown, and the background image and
        // visualizer are skipped.
        mImageCollabView.clear();
        final boolean hasMovieUrl = feed.getMovieUrl() != null;
        if (!hasMovieUrl) {
            mImageCollabView.applyForPlayer(feed);
        }
        // The visualizer appears only for audio feeds that ask for it.
        boolean shouldShowVisualizer = feed.showVisualizer() && !hasMovieUrl;
        mVisualizerView.setVisibility(shouldShowVisualizer ? VISIBLE : GONE);
        mPlayerView.setVisibility(hasMovieUrl ? VISIBLE : GONE);
    }

    public void initViews(boolean showSeekBar, boolean shouldResetControllerView, boolean enabledController) {
        mShouldResetControllerView = shouldResetControllerView;
        // Both branches end in changeButtonToGrey, so either one leaves the same grey play icon.
        if (showSeekBar && mShouldResetControllerView) {
            showProgressBar();
        } else {
            hideProgressBar();
        }

        // The listener is attached here rather than at bind time, so drags have no effect before
        // initViews.
        mSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);

        mControllerLayout.setVisibility(enabledController ? VISIBLE : GONE);

        final boolean isDevelopment = EnvironmentUtils.isDevelopment();
        // The cast button is shown and set up only in the development environment. INVISIBLE keeps
        // its layout space.
        mMediaRouteButton.setVisibility(isDevelopment ? VISIBLE : INVISIBLE);
        if (isDevelopment) {
            CastButtonFactory.setUpMediaRouteButton(getContext().getApplicationContext(), mMediaRouteButton);
        }

        // Passing false refreshes the icon without logging an analytics event.
        updateRepeatButton(false);
        updatePreviousButtonToGrey();
        updateNextButtonToGrey();
        // Every control starts grey until a playback state arrives.
        changeButtonToGrey();

        // Preview mode swaps grey for the play icon and hides previous, next and repeat while
        // keeping their space.
        if (mIsPreviewMode) {
            changeButtonToPlay();
            mPreviousButton.setVisibility(INVISIBLE);
            mNextButton.setVisibility(INVISIBLE);
            mRepeatButton.setVisibility(INVISIBLE);
        }
    }

    public void setPlayer(@Nullable Player player) {
        mPlayerView.setPlayer(player);
    }

    public void setPreviewMode() {
        mIsPreviewMode = true;
    }

    public void updatePlaybackState(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }

        // The previous state is kept so the PLAYING branch can tell a transition from a repeat.
        PlaybackStateCompat oldPlaybackState = mLastPlaybackState;
        mLastPlaybackState = state;

        updateRepeatButton(false);
        updatePreviousNextButton(state);

        // Clearing the flag here ends reset mode. With reset on, a STATE_PAUSED zeroes the views
        // and returns. A later STATE_PLAYING clears the flag, and every state after that reaches
        // the switch.
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            mShouldResetControllerView = false;
        }

        if (mShouldResetControllerView) {
            mSeekBar.setProgress(0);
            mPlayingTimeLabel.setText("00:00");
            // Zero shows "--:--" and sets the seek bar maximum to 1.
            updateTotalDuration(0);
            stopSeekBarUpdate();
            return;
        }

        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                hideProgressBar();
                scheduleSeekBarUpdate();
                // A first state, or a change from another state while the controls are visible,
                // fades the controls out and swaps in the pause icon when the fade ends. A
                // repeated PLAYING only sets the icon.
                boolean isChanging = (oldPlaybackState == null
                                || state.getState() != oldPlaybackState.getState())
                                && mControllerLayout.getVisibility() == VISIBLE;
                if (isChanging) {
                    // Posting runs the fade from the view's message queue after the current work,
                    // not inside this call.
                    mControllerLayout.post(() -> {
                        ViewAnimUtils.fadeOutWithCallback(mControllerLayout, FADE_IN_OUT_DURATION, () -> changeButtonToPause());
                    });
                } else {
                    changeButtonToPause();
                }
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                changeButtonToPlay();
                stopSeekBarUpdate();
                // One last update after the ticks stop, so the labels show the paused position.
                updateProgress();
                mControllerLayout.post(() -> {
                    ViewAnimUtils.fadeIn(mControllerLayout, FADE_IN_OUT_DURATION);
                });
                break;
            // Unlike STATE_STOPPED, this branch neither fades the controls in nor changes the
            // progress icon.
            case PlaybackStateCompat.STATE_NONE:
                changeButtonToPlay();
                stopSeekBarUpdate();
                mSeekBar.setProgress(0);
                mPlayingTimeLabel.setText("00:00");
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                hideProgressBar();
                changeButtonToPlay();
                stopSeekBarUpdate();
                mSeekBar.setProgress(0);
                mPlayingTimeLabel.setText("00:00");
                mControllerLayout.post(() -> {
                    ViewAnimUtils.fadeIn(mControllerLayout, FADE_IN_OUT_DURATION);
                });
                break;
            // Buffering keeps the icon and position and only stops the ticks until PLAYING arrives
            // again.
            case PlaybackStateCompat.STATE_BUFFERING:
                stopSeekBarUpdate();
                break;
            case PlaybackStateCompat.STATE_ERROR:
                // The error message is read as a PlaybackErrorState name. Both progress-bar
                // branches set the grey icon, which changeButtonToPlay then overrides.
                PlaybackErrorState psPlayerError = PlaybackErrorState.forName(state.getErrorMessage());
                if (PlaybackErrorState.isRecoverError(psPlayerError)) {
                    hideProgressBar();
                } else {
                    showProgressBar();
                }
                changeButtonToPlay();
                stopSeekBarUpdate();
                break;
        }

        // Any state other than PLAYING clears the visualizer, including states the switch does not
        // handle.
        if (state.getState() != PlaybackStateCompat.STATE_PLAYING) {
            resetVisualizerData();
        }
    }

    public void updateVisualizerData(float[] magnitudes) {
        // FFT data is dropped unless the last known state is PLAYING.
        if (mLastPlaybackState == null) {
            return;
        }
        if (mLastPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            mVisualizerView.setFftData(magnitudes);
        }
    }

    public void startControllerProgress() {
        // After onDestroyView has shut the executor down, this does nothing.
        scheduleSeekBarUpdate();
    }

    public void stopControllerProgress() {
        stopSeekBarUpdate();
    }

    public void resetPlayPauseButton() {
        changeButtonToPlay();
    }

    public void setPlayerDelegate(@Nullable PlayerDelegate delegate) {
        mPlayerDelegate = delegate;
    }

    public void showProgressBar() {
        changeButtonToGrey();
    }

    public void hideProgressBar() {
        changeButtonToGrey();
    }

    public void onDestroyView() {
        stopSeekBarUpdate();
        mLastPlaybackState = null;
        // Shutdown is final. The same view cannot run progress ticks again after it.
        mExecutorService.shutdown();
    }

    public void resetViews() {
        // Returns the view to an empty look: "00:00", "--:--", no background and a hidden
        // visualizer. The seek bar maximum is left as it was.
        stopSeekBarUpdate();
        mLastPlaybackState = null;
        mSeekBar.setProgress(0);
        mPlayingTimeLabel.setText("00:00");
        mPlayerDurationLabel.setText("--:--");
        mImageCollabView.clear();
        setDisabledVisualizer();
        resetVisualizerData();
    }

    public void resetVisualizerData() {
        mVisualizerView.resetFftData();
    }

    public void setDisabledVisualizer() {
        mVisualizerView.setVisibility(GONE);
    }

    public void setEnabledVisualizer() {
        mVisualizerView.setVisibility(VISIBLE);
    }

    private void setWidthAndHeight(ViewGroup.LayoutParams parms, int value) {
        parms.height = value;
        parms.width = value;
    }

    /**
     * Only changes the params object. The caller must pass it back through setLayoutParams to
     * apply it.
     */
    private void setHeight(ViewGroup.LayoutParams parms, int value) {
        parms.height = value;
    }

    public SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Changes made in code are ignored here, because updateProgress writes the label
            // itself.
            if (!fromUser) {
                return;
            }
            // Uses the same bounds as updateProgress. At position 0 the label is left unchanged.
            if (progress <= 0 || progress > SEEK_BAR_MAX_VALUE) {
                return;
            }

            // Progress is in milliseconds, so 65400 becomes 65 seconds and shows as "01:05".
            final String currentPositionString = DateUtils.formatElapsedTime(progress / 1000);
            // Skips setText while the drag stays inside the same second.
            if (mPlayingTimeLabel.getText().toString().equals(currentPositionString)) {
                return;
            }
            mPlayingTimeLabel.setText(currentPositionString);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mIsSeekBarTracking = true;
            // Ticks stay stopped after the drag. They resume only through a later PLAYING state or
            // startControllerProgress.
            stopSeekBarUpdate();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mIsSeekBarTracking = false;
            if (mPlayerDelegate == null) {
                return;
            }

            // Seeks to the dropped progress in milliseconds. Without a delegate the thumb stays
            // where it was dropped.
            mPlayerDelegate.onClickSeekTo(seekBar.getProgress());
        }
    };

    private void scheduleSeekBarUpdate() {
        // Cancelling first keeps at most one periodic task running.
        stopSeekBarUpdate();
        if (!mExecutorService.isShutdown()) {
            mSeekBarScheduleFuture = mExecutorService.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            // The executor thread only posts. All view work runs on mHandler's
                            // thread.
                            mHandler.post(mUpdateProgressTask);
                        }
                    }, PROGRESS_UPDATE_INITIAL_INTERVAL,
                    PROGRESS_UPDATE_INTERNAL,
                    TimeUnit.MILLISECONDS);
        }
    }

    private void stopSeekBarUpdate() {
        if (mSeekBarScheduleFuture == null) {
            return;
        }
        // cancel(false) lets a running tick finish, and ticks already posted to mHandler still run
        // updateProgress.
        mSeekBarScheduleFuture.cancel(false);
    }

    public void updateProgress() {
        // mSeekBar becomes null after unbind, so ticks arriving after detach return here.
        if (mIsSeekBarTracking || mSeekBar == null || mLastPlaybackState == null) {
            return;
        }

        // The buffered position serves as the total duration. A zero or negative value is not
        // cached and shows as "--:--".
        int duration = (int) mLastPlaybackState.getBufferedPosition();

        if (duration > 0) {
            mDuration = duration;
        }
        updateTotalDuration(duration);

        if (mPlayingTimeLabel.getVisibility() != VISIBLE) {
            mPlayingTimeLabel.setVisibility(VISIBLE);
        }

        // Positions outside 1..90000 ms show as zero, so 95000 gives "00:00", while 61000 gives
        // progress 61000 and "01:01".
        int position = (int) DateTimeUtils.getPlaybackPosition(mLastPlaybackState);
        if (position <= 0 || position > SEEK_BAR_MAX_VALUE) {
            mSeekBar.setProgress(0);
            mPlayingTimeLabel.setText("00:00");
        } else {
            mSeekBar.setProgress(position);
            mPlayingTimeLabel.setText(DateUtils.formatElapsedTime(position / 1000));
        }
    }

    private void updateArcSeekViewsSize() {
        // The outer height grows by the extra width between the min and max dimens, capped at
        // their gap. With a min of 320, a max of 400 and a screen of 360, 40 px are added. A 500
        // px screen adds 80 px. A screen of 320 px or less leaves the layout unchanged.
        int currentSizeWidth = AdSchedulers.getScreenWidth();
        int minSize = getResources().getDimensionPixelSize(R.dimen.controller_base_width_min);
        int maxSize = getResources().getDimensionPixelSize(R.dimen.controller_base_width_max);

        if (currentSizeWidth <= minSize) {
            return;
        }

        int diffSize;
        if (currentSizeWidth <= maxSize) {
            diffSize = currentSizeWidth - minSize;
        } else {
            diffSize = maxSize - minSize;
        }

        // Outer
        int mOuterCircleSizeBase = getResources().getDimensionPixelSize(R.dimen.controller_outer_circle_size);
        mOuterCircleSizeBase += diffSize;
        // Inner
        int mInnerCircleSizeBase = getResources().getDimensionPixelSize(R.dimen.controller_inner_circle_size);

        // Only the left button container's height is changed. Its width stays as laid out.
        ViewGroup.LayoutParams layoutParams = mLeftButtonView.getLayoutParams();
        setHeight(layoutParams, mOuterCircleSizeBase);
        mLeftButtonView.setLayoutParams(layoutParams);
    }

    public void updateRepeatButton(boolean flg) {
        // Repeat-all is checked before repeat-one, and anything else counts as off.
        if (RepeatMode.isRepeatOn(UserPreferences.getInstance(getContext()).getPlayerRepeatMode())) {
            mRepeatButton.setImageResource(R.drawable.ic_repeat_on_000000_20dp);
            // flg true also logs which mode is now shown.
            if (flg) {
                FlurryAnalytics.Flurry.trackEvent("Repeat", "RepeatSelected", "RepeatSelectedList");
            }
        } else if (RepeatMode.isRepeatSingle(UserPreferences.getInstance(getContext()).getPlayerRepeatMode())) {
            mRepeatButton.setImageResource(R.drawable.ic_repeat_one_000000_20dp);
            if (flg) {
                FlurryAnalytics.Flurry.trackEvent("Repeat", "RepeatSelected", "RepeatSelectedSingle");
            }
        } else {
            mRepeatButton.setImageResource(R.drawable.ic_repeat_off_24_000000_20dp);
            if (flg) {
                FlurryAnalytics.Flurry.trackEvent("Repeat", "RepeatSelected", "RepeatSelectedNone");
            }
        }
    }

    private void changeButtonToPlay() {
        mPlayPauseButton.setImageResource(R.drawable.ic_player_play_on_000000_38dp);
    }

    public void changeButtonToPause() {
        mPlayPauseButton.setImageResource(R.drawable.ic_player_stop_000000_38dp);
    }

    private void changeButtonToGrey() {
        mPlayPauseButton.setImageResource(R.drawable.ic_player_play_off_24_000000_38dp);
    }

    private void updatePreviousNextButton(@NonNull PlaybackStateCompat state) {
        // Each button turns black when QueueHelper reports a neighbour in that direction and grey
        // otherwise.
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

    private void updatePreviousButtonToBlack() {
        mPreviousButton.setImageResource(R.drawable.ic_sound_back_on_000000_20dp);
    }

    private void updatePreviousButtonToGrey() {
        mPreviousButton.setImageResource(R.drawable.ic_sound_back_off_24_000000_20dp);
    }

    private void updateNextButtonToBlack() {
        mNextButton.setImageResource(R.drawable.ic_sound_next_on_000000_20dp);
    }

    private void updateNextButtonToGrey() {
        mNextButton.setImageResource(R.drawable.ic_sound_next_off_24_000000_20dp);
    }

    public void updateTotalDuration(int totalTimeMilli) {
        int totalTime;
        // Durations of 90000 ms or more are capped, so 120000 shows "01:30" with maximum 90000.
        if (totalTimeMilli >= SEEK_BAR_MAX_VALUE) {
            totalTime = SEEK_BAR_MAX_VALUE;
        } else {
            totalTime = totalTimeMilli;
        }

        String totalTimeString = DateUtils.formatElapsedTime(totalTime / 1000);
        // Zero or negative shows "--:--". A value under one second, such as 500, shows "00:00" and
        // sets the maximum to 500.
        if (totalTime <= 0) {
            totalTimeString = "--:--";
        }

        // Avoids setText while the text is unchanged, since this runs on every progress tick.
        if (!mPlayerDurationLabel.getText().toString().equals(totalTimeString)) {
            mPlayerDurationLabel.setText(totalTimeString);
        }

        // Keeps the seek bar maximum at least 1 when the duration is unknown.
        if (totalTime < 1 * SEEK_ARK_MAX_DURATION_MIN) {
            totalTime = 1 * SEEK_ARK_MAX_DURATION_MIN;
        }

        mSeekBar.setMax(totalTime);
    }

}
