/*
 * Runs the effect screen for a recorded take. It binds the views, attaches the injected presenter
 * and drives the shared AudioSessionManager singleton for playback, seeking, fader volume, wet/dry
 * level, latency and effect selection. The presenter calls back through the RecordingView methods,
 * and the four child effect views report through the EffectDelegate methods, which mostly forward
 * to the presenter. Session state changes arrive in onStateChanged, which starts or stops a
 * half-second polling Runnable that moves the seek bar. For a new take, showDraftInfo saves the
 * raw recording into private storage and passes its path to the presenter. The wet/dry map and
 * fader volume are restored from the saved Bundle in onCreate.
 */
package com.lorrevik.android.activities;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveDataKt;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.common.billing.BillingViewModel;
import com.lorrevik.android.custom.AdvancedSettingsView;
import com.lorrevik.android.custom.EditEffectView;
import com.lorrevik.android.custom.SelectEffectView;
import com.lorrevik.android.custom.SetKeyEffectView;
import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.util.PreventTapImpl;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.PremiumDialogViewType;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RecordingType;
import com.lorrevik.android.model.TakeList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import com.lorrevik.android.util.TooltipUtils;
import it.sephiroth.android.library.tooltip.Tooltip;
import unnamed.EffectDelegate;
import unnamed.SoundAdjustContract;
import unnamed.DateTimeUtils;
import unnamed.RecordingView;
import unnamed.ViewUtils;
import com.bumptech.glide.Glide;
import unnamed.SubscriptionNavigator;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation;
import unnamed.DismissPremiumDialogListener;
import unnamed.PremiumDialogListener;
import unnamed.EffectSection;
import kotlin.Unit;
import unnamed.Navigator;
import unnamed.PremiumDialogNavigator;
import unnamed.ErrorLogger;
import unnamed.AudioSessionManager;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import unnamed.NativeAudioSession;

public class EffectActivity extends AbstractDaggerAppCompatActivity implements NativeAudioSession.StateListener, RecordingView, EffectDelegate, PremiumDialogListener,
        DismissPremiumDialogListener {

    /**
     * Used in initBillingViewModel and clearBillingViewModel; both ask a ViewModelProvider owned
     * by this activity for the same class, so they get the same BillingViewModel and clear removes
     * the observer that init added.
     */
    @Inject public ViewModelProvider.Factory mViewModelFactory;
    /**
     * Bundle keys written in onSaveInstanceState and read back in initNASession when the activity
     * is recreated.
     */
    private static final String ARG_SAVE_FADER_VOLUME = "ARG_SAVE_FADER_VOLUME";
    private static final String ARG_SAVE_EFFECT_DRY_WET = "ARG_SAVE_EFFECT_DRY_WET";
    private static final String TAG = EffectActivity.class.getSimpleName();
    /**
     * Delay in milliseconds between position refreshes by mTimeUpdate, used wherever that Runnable
     * is posted.
     */
    private static final int SCREEN_UPDATE_TIME = 500;
    /**
     * saveDraftFile appends the index plus one to this prefix, so an index of 3 gives the file
     * name "take4".
     */
    private static final String TAKE_FILE_NAME_PREFIX = "take";
    /**
     * Both take-list animations share this duration in milliseconds.
     */
    private static final int EDIT_EFFECT_SLIDE_UP_AND_SLIDE_DOWN_ANIMATION_DURATION = 500;
    /**
     * Passed to DecelerateInterpolator; the larger the factor, the more of the movement happens
     * early and the slower the end.
     */
    private static final int EDIT_EFFECT_SLIDE_UP_AND_SLIDE_DOWN_ANIMATION_FACTOR = 5;
    /**
     * Drawable alpha runs from 0 to 255; getNavigationDrawable uses the maximum to show the back
     * icon and the minimum to make it fully transparent while an edit view is open.
     */
    private static final int NAVIGATION_ALPHA_MAX = 255;
    private static final int NAVIGATION_ALPHA_MIN = 0;

    /**
     * ButterKnife fills these fields in onCreate after setContentView, so they are null before
     * that call.
     */
    @BindView(R.id.image_effect) public ImageView mImagePlayer;
    @BindView(R.id.text_current_position) public TextView mTextCurrentPosition;
    @BindView(R.id.songSeekBar) public SeekBar mSongSeekBar;
    @BindView(R.id.buttonPlaySong) public ImageView mButtonPlaySong;
    @BindView(R.id.button_stop_play) public ImageView mButtonStopSong;
    @BindView(R.id.text_take_name) public TextView mTextTakeName;
    @BindView(R.id.text_take_duration) public TextView mTextTakeDuration;
    @BindView(R.id.text_total_duration) public TextView mTextTotalDuration;
    @BindView(R.id.select_effect_view) public SelectEffectView mSelectEffectView;
    @BindView(R.id.setKeyEffectView) public SetKeyEffectView mSetKeyEffectView;
    @BindView(R.id.editEffectView) public EditEffectView mEditEffectView;
    @BindView(R.id.select_effect_layout) public RelativeLayout mSelectEffectLayout;
    @BindView(R.id.relativeLayout_playSong) public RelativeLayout mLayoutControlSong;
    @BindView(R.id.advanced_settings_effect_view) public AdvancedSettingsView mAdvancedSettingsView;
    @BindView(R.id.step) public ImageView mImageStep;
    @BindView(R.id.fader_volume_seek_bar) public SeekBar mFaderVolumeSeekBar;
    @BindView(R.id.layout_take_list) public FrameLayout mLayoutTakeList;
    @BindView(R.id.toolbar) public Toolbar mToolbar;
    /**
     * Shown while the edit effect view is displayed and hidden again when the back button and take
     * list return.
     */
    @BindView(R.id.dummy_transparent_toolbar) public FrameLayout mDummyTransparentToolbar;
    @BindView(R.id.text_take_timestamp) public TextView mTextTakeTimestamp;
    /**
     * Anchor views above which the two advice tooltips are placed.
     */
    @BindView(R.id.advanced_settings_tooltip_describe) public View mAdvancedSettingsTooltipView;
    @BindView(R.id.advanced_settings_tooltip_describe_2) public View mAdvancedSettingsTooltipView2;

    /**
     * Injected presenter; attached in onCreate and told about destruction first in onDestroy.
     */
    @Inject public SoundAdjustContract mPresenter;

    /**
     * Set at the start and cleared at the end of either take-list animation; while it is set, the
     * show and hide methods return early so a second animation cannot start on top of the first.
     */
    private boolean mIsTakeListSlideUpAndSlideDownAnimating = false;
    /**
     * Decides whether mTimeUpdate posts itself again. A PLAY state sets it and a PAUSE after PLAY
     * clears it. It is volatile because onSessionStateChanged writes it from the session listener
     * callback and the handler Runnable reads it.
     */
    private volatile boolean mShouldRegiseterNextCallBack = true;
    /**
     * Set by initEffect only when the session had to be restored. showDraftInfo then neither
     * shifts the take number nor saves a new draft file.
     */
    private boolean mIsRestored = false;
    /**
     * True while the edit effect view is displayed; enabledOptionMenu hides the settings action
     * while it is true.
     */
    private boolean mIsDisplayEditEffect = false;
    /**
     * True while the user drags either seek bar. onBackPressed does nothing until the drag ends.
     */
    private boolean mIsSeeking = false;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper; all screen
     * Runnables, including the polling loop and the delayed tooltips, run through it.
     */
    private Handler mHandler = new Handler();
    /**
     * Used by the take-list click: it checks isPrevented and, if not prevented, calls
     * preventTapButtons before acting, so a second tap while prevented is dropped.
     */
    private PreventTapImpl mPreventTap = new PreventTapImpl();

    /**
     * Polling loop that mirrors the playback position on screen. It scales the current time to the
     * seek bar range: at 30 s of a 120 s take with a range of 1000, progress is 250. With a zero
     * duration, 0/0 is NaN and the cast gives 0.
     */
    private Runnable mTimeUpdate = new Runnable() {
        @Override
        public void run() {
            final AudioSessionManager session = AudioSessionManager.INSTANCE;
            final float duration = session.getDuration();
            final float currentTime = session.getCurrentTime();
            final int progress = (int) (currentTime / duration
                    * getResources().getInteger(R.integer.effect_song_seek_bar_max));

            mSongSeekBar.setProgress(progress);
            mTextCurrentPosition.setText(DateTimeUtils.formatMinutesSeconds(currentTime));

            // The repost happens only while the flag is set, so clearing it ends the loop after
            // the current tick instead of cancelling it.
            if (mShouldRegiseterNextCallBack) {
                mHandler.postDelayed(this, SCREEN_UPDATE_TIME);
            }
            // Runs on every tick so the play and stop buttons follow the session even when play or
            // pause started elsewhere.
            togglePlayButton();
        }
    };

    /**
     * Posted 500 ms after initialize when the presenter asks for it. It shows the cross-fader
     * tooltip above the first anchor view and then reports it through onCloseLatencyToolTip;
     * onPause removes it if it has not run yet.
     */
    private Runnable mShowLatencyTooltip = new Runnable() {
        @Override
        public void run() {
            mTooltip = TooltipUtils.showWithStyle(EffectActivity.this,
                    mAdvancedSettingsTooltipView, Tooltip.Gravity.TOP,
                    R.string.lbl_tutorial_tooltip_cross_fader, R.style.EffectFaderTooltipStyle);
            mPresenter.onCloseLatencyToolTip();
        }
    };

    /**
     * Same pattern as the latency tooltip, but anchored above the second view with the "new" label
     * and reported through onClosePreEffectToolTip.
     */
    private Runnable mShowNewTooltip = new Runnable() {
        @Override
        public void run() {
            mTooltip = TooltipUtils.showWithStyle(EffectActivity.this,
                    mAdvancedSettingsTooltipView2, Tooltip.Gravity.TOP,
                    R.string.lbl_tooltip_new, R.style.EffectFaderTooltipStyle);
            mPresenter.onClosePreEffectToolTip();
        }
    };

    /**
     * Reference to the last tooltip shown. onPause, the advanced settings button and
     * hideBackButtonAndLatencySettingAndTakeList hide it and set it to null; hideTooltip removes
     * it instead.
     */
    @Nullable private Tooltip.TooltipView mTooltip;

    /**
     * The order matters: the layout is set and the views are bound before the session parameters
     * are restored and before the presenter is attached, so callbacks from attachView find bound
     * views.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_song_effect);
        ButterKnife.bind(this);
        initNASession(savedInstanceState);
        mPresenter.attachView(this);
    }

    /**
     * The listener is removed only when the session is valid, which matches initEffect, where it
     * is added only in that case.
     */
    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        // Drops the drawables under the root view, including the blurred background that Glide
        // loaded.
        ViewUtils.clearDrawables(findViewById(R.id.main));

        final AudioSessionManager session = AudioSessionManager.INSTANCE;
        if (session.isValid()) {
            session.removeSessionStateChangedListener(this);
        }

        super.onDestroy();
    }

    /**
     * On a first launch the wet/dry map starts empty and the fader is set to 1.0. After
     * recreation, both come from the values stored by onSaveInstanceState. notifyFaderVolume then
     * pushes the chosen volume to the session in either case.
     */
    private void initNASession(@Nullable Bundle savedInstanceState) {
        // restore wet/dry parameters
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SAVE_EFFECT_DRY_WET)) {
            AudioSessionManager.INSTANCE.setWetDryMap(
                    (HashMap<String, Float>) savedInstanceState.getSerializable(ARG_SAVE_EFFECT_DRY_WET));
        } else {
            AudioSessionManager.INSTANCE.setWetDryMap(new HashMap<String, Float>());
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SAVE_FADER_VOLUME)) {
            AudioSessionManager.INSTANCE.setFaderVolume(savedInstanceState.getDouble(ARG_SAVE_FADER_VOLUME));
        } else {
            AudioSessionManager.INSTANCE.setFaderVolume(1.0);
        }
        AudioSessionManager.INSTANCE.notifyFaderVolume();
    }

    /**
     * The navigate methods close the session before leaving, so it is reopened here on return.
     * Polling restarts only if the flag was still set, because onPause removed any pending tick.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (AudioSessionManager.INSTANCE.isClosed()) {
            openNASession();
        }
        mPresenter.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mShouldRegiseterNextCallBack) {
            mHandler.postDelayed(mTimeUpdate, SCREEN_UPDATE_TIME);
        }
    }

    /**
     * Hides the tooltip and removes all three pending Runnables so nothing updates the screen
     * while it is paused. mShouldRegiseterNextCallBack is left as it was, so onResume can restart
     * polling.
     */
    @Override
    public void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mTooltip != null) {
            mTooltip.hide();
            mTooltip = null;
        }
        mHandler.removeCallbacks(mShowLatencyTooltip);
        mHandler.removeCallbacks(mShowNewTooltip);
        mHandler.removeCallbacks(mTimeUpdate);
    }

    private void pauseNASession() {
        AudioSessionManager.INSTANCE.pause();
    }

    /**
     * Saves the session's current wet/dry map and fader volume under the keys that initNASession
     * reads.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        final AudioSessionManager session = AudioSessionManager.INSTANCE;
        outState.putSerializable(ARG_SAVE_EFFECT_DRY_WET, session.getWetDryMap());
        outState.putDouble(ARG_SAVE_FADER_VOLUME, session.getFaderVolume());
    }

    /**
     * Results from activities opened by this screen are handled by the presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Measures the control row once after layout. The listener removes itself first, so later
     * layout passes do not shrink the buttons again.
     */
    @Override
    public void adjustLayout() {
        mLayoutControlSong.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mLayoutControlSong.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Shrink the play and stop buttons when the control layout is too short for them.
                        final int playIconBottomSize = getResources().getDimensionPixelSize(R.dimen.effect_play_icon_size);
                        // Example: with a 64 px icon and 16 px margins the row needs 96 px. A 80
                        // px row gives a difference of 16, so a 64 px wide button becomes 48 by
                        // 48, and the stop button is given the same size.
                        final int margin = getResources().getDimensionPixelSize(R.dimen.space_16dp);
                        final int availableHeight = playIconBottomSize + margin * 2;
                        final int heightDiff = availableHeight - mLayoutControlSong.getHeight();
                        if (heightDiff > 0) {
                            RelativeLayout.LayoutParams layoutParamsPlayButton = (RelativeLayout.LayoutParams)
                                    mButtonPlaySong.getLayoutParams();
                            final int newPlayButtonSize = layoutParamsPlayButton.width - heightDiff;
                            layoutParamsPlayButton.width = newPlayButtonSize;
                            layoutParamsPlayButton.height = newPlayButtonSize;
                            mButtonPlaySong.setLayoutParams(layoutParamsPlayButton);

                            RelativeLayout.LayoutParams layoutParamsStopButton = (RelativeLayout.LayoutParams)
                                    mButtonStopSong.getLayoutParams();
                            layoutParamsStopButton.width = newPlayButtonSize;
                            layoutParamsStopButton.height = newPlayButtonSize;
                            mButtonStopSong.setLayoutParams(layoutParamsStopButton);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // A drag on either seek bar blocks back navigation until the finger lifts.
        if (mIsSeeking) return;

        // A stack of three effect views whose priority is like this - 1:EditEffect, 2:SetKey, 3:Advanced
        // When the top of the stack occupies the foreground, do the back-match related processing of it.
        if (mEditEffectView.isShown()) {
            mEditEffectView.cancelEdit();
            return;
        }

        if (mSetKeyEffectView.isShown()) {
            mSetKeyEffectView.cancelSetKeyEffect();
            return;
        }

        if (mAdvancedSettingsView.isShown()) {
            // The advanced view only collapses; the screen stays open.
            mAdvancedSettingsView.collapseIfIdle();
        } else {
            // Leaving the screen: the music key is reset and playback is released before the
            // default back handling. If that handling throws IllegalStateException, the error is
            // reported and finish closes the activity directly.
            mPresenter.onResetMusicKey();
            releaseBeforePause();
            try {
                super.onBackPressed();
            } catch(IllegalStateException ise) {
                final String message = String.format("%s : onBackPressed", TAG);
                ErrorLogger.report(new Exception(message));
                finish();
            }
        }
    }


    /**
     * Any toolbar menu item lands here through initActionBar. While taps are prevented it returns
     * false without acting; otherwise it blocks further taps and tells the presenter whether the
     * advanced parameters were changed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean isPrevented = getPreventTap().isPrevented();
        if (isPrevented) {
            return false;
        }
        getPreventTap().preventTapButtons();
        mPresenter.onSoundControlSelected(mAdvancedSettingsView.hasChangedParameters());
        return super.onOptionsItemSelected(item);
    }

    /**
     * When take list layout is clicked
     */
    @OnClick(R.id.layout_take_list) public void onClickTakeListLayout() {
        final boolean isPrevented = mPreventTap.isPrevented();
        if (isPrevented) return;
        mPreventTap.preventTapButtons();
        mPresenter.onTakeListClicked();
    }

    /**
     * Hides an open tooltip and passes the current shown state of the advanced view, from which
     * the presenter decides whether to show or hide it.
     */
    @OnClick(R.id.button_advanced_settings) public void advancedSettingsClicked() {
        if (mTooltip != null && mTooltip.isShown()) {
            mTooltip.hide();
            mTooltip = null;
        }
        mPresenter.onAdvancedSettingsToggled(mAdvancedSettingsView.isShown());
    }

    @OnTouch(R.id.dummy_volume_seek_bar) public boolean onTouch(View view, MotionEvent motionEvent) {
        // Consume touches on this view.
        return true;
    }

    /**
     * Play and stop only notify the presenter; the session is driven when it calls back into
     * playSong or stopSong.
     */
    @OnClick(R.id.buttonPlaySong) public void playSongClicked() {
        mPresenter.onPlaySongRequested();
    }

    @OnClick(R.id.button_stop_play) public void stopSongClicked() {
        mPresenter.onStopSongRequested();
    }

    /**
     * The take duration is the recording length and the total duration is the session length, so
     * the two labels can differ.
     */
    @Override
    public void setTakeInfo() {
        mTextCurrentPosition.setText("00:00");
        mTextTakeDuration.setText(DateTimeUtils.formatMinutesSeconds(AudioSessionManager.INSTANCE.getRecDuration()));
        mTextTotalDuration.setText(DateTimeUtils.formatMinutesSeconds(AudioSessionManager.INSTANCE.getDuration()));
    }

    /**
     * Handles session state changes forwarded from onStateChanged. PLAY restarts polling; PAUSE
     * stops it only when it follows PLAY. All other states are ignored.
     */
    private void onSessionStateChanged(final NativeAudioSession.SessionState newState,
                                       final NativeAudioSession.SessionState oldState,
                                       boolean needRecording) {
        switch (newState) {
            case PLAY:
                togglePlayButton();
                mShouldRegiseterNextCallBack = true;
                mHandler.postDelayed(mTimeUpdate, SCREEN_UPDATE_TIME);
                break;
            case PAUSE:
                if (oldState == NativeAudioSession.SessionState.PLAY) {
                    mShouldRegiseterNextCallBack = false;
                }

                try {
                    final AudioSessionManager session = AudioSessionManager.INSTANCE;
                    // When playback pauses at the end, the position rewinds so the next play
                    // starts at the top. Example: 119.6 s and a 120.2 s duration both round to
                    // 120, so the session seeks to 0. Errors from the session are reported and do
                    // not stop the button update below.
                    if (Math.round(session.getCurrentTime()) == Math.round(session.getDuration())
                            && session.isValid() && !session.isClosed()) {
                        session.seekToTime(0);
                    }
                } catch (Exception e) {
                    ErrorLogger.report(e);
                }

                // The PAUSE branch updates the buttons through the handler, while PLAY updates
                // them directly.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        togglePlayButton();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Each navigate method pauses playback and closes the session before opening the next screen;
     * onResume reopens it when the user comes back.
     */
    @Override
    public void navigateToInfo() {
        final AudioSessionManager session = AudioSessionManager.INSTANCE;
        if (session.isPlaying()) {
            pauseNASession();
        }
        if (!session.isClosed()) session.close();
        Navigator.openPostSound(this);
    }

    @Override
    public void navigateToSubscriptionPortal(BillingEventType eventType) {
        final AudioSessionManager session = AudioSessionManager.INSTANCE;
        if (session.isPlaying()) {
            pauseNASession();
        }
        if (!session.isClosed()) session.close();
        SubscriptionNavigator.openSubscriptionPortal(this, eventType);
    }

    @Override
    public void navigateToTakeList() {
        final AudioSessionManager session = AudioSessionManager.INSTANCE;
        if (session.isPlaying()) {
            pauseNASession();
        }
        if (!session.isClosed()) session.close();
        // Opening the take list also resets the pre-effect parameters and hides the remaining
        // layout of the advanced view.
        mAdvancedSettingsView.resetPreEffectParameters(true);
        mAdvancedSettingsView.hideRemainingLayout();
        Navigator.openTakeList(this);
    }

    /**
     * Exactly one of the play and stop buttons is visible at a time, chosen from the session's
     * playing state.
     */
    private void togglePlayButton() {
        if (AudioSessionManager.INSTANCE.isPlaying()) {
            mButtonPlaySong.setVisibility(View.GONE);
            mButtonStopSong.setVisibility(View.VISIBLE);
        } else {
            mButtonPlaySong.setVisibility(View.VISIBLE);
            mButtonStopSong.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the session was already open; otherwise it returns the result of open().
     * loadTake starts playback only when this is true.
     */
    private boolean openNASession() {
        boolean result = true;
        final AudioSessionManager session = AudioSessionManager.INSTANCE;

        if (session.isClosed()) {
            result = session.open();
        }
        return result;
    }

    /**
     * Latency is applied before playing. If less than half a second remains, playback restarts
     * from 0: with a 120.0 s duration at 119.7 s, 0.3 s remain, so the session seeks to 0. Any
     * exception is reported and not thrown again.
     */
    private void playNasession() {
        try {
            setLatencyToNASession();

            final AudioSessionManager session = AudioSessionManager.INSTANCE;
            if (session.isClosed()) session.open();
            if (session.getDuration() - session.getCurrentTime() < 0.5) {
                session.seekToTime(0);
            }
            session.play();
        } catch (Exception e) {
            final String message = "error while playing : " + e.getMessage();
            ErrorLogger.report(new Exception(message));
        }
    }

    /**
     * Used before leaving or finishing the screen. It pauses playback, applies latency through the
     * presenter, restores the record track in the session and then asks the runtime for garbage
     * collection.
     */
    private void releaseBeforePause() {
        final AudioSessionManager session = AudioSessionManager.INSTANCE;
        if (session.isPlaying()) {
            pauseNASession();
        }
        setLatencyToNASession();
        session.restoreRecordTrack();
        System.gc();
    }

    /**
     * Each premium status update from the BillingViewModel is passed to the presenter together
     * with whether the advanced parameters changed. The lambda returns Unit because
     * LiveDataKt.observe takes a Kotlin function.
     */
    @Override
    public void initBillingViewModel() {
        final BillingViewModel viewModel = new ViewModelProvider(this, mViewModelFactory).get(BillingViewModel.class);
        getLifecycle().addObserver(viewModel);
        LiveDataKt.observe(viewModel.getPremiumStatusLiveData(), this, premiumStatus -> {
            mPresenter.onPlayingStateChanged(premiumStatus.isValid(), mAdvancedSettingsView.hasChangedParameters());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void clearBillingViewModel() {
        final BillingViewModel viewModel = new ViewModelProvider(this, mViewModelFactory).get(BillingViewModel.class);
        getLifecycle().removeObserver(viewModel);
    }

    /**
     * The toolbar's back icon runs onBackPressed, so it goes through the same view-by-view back
     * handling. Menu clicks go through onOptionsItemSelected and its tap prevention.
     */
    @Override
    public void initActionBar() {
        mToolbar.inflateMenu(R.menu.action_bar_song_effect);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mToolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);

        mImageStep.setImageResource(R.drawable.step_2);
    }

    /**
     * With a valid session the effect stays NO_EFFECT. Only a restored session supplies its stored
     * effect and sets mIsRestored. The listener is added only if the session is valid after that
     * step. The presenter receives the effect id as the take index.
     */
    @Override public void initEffect(@Nullable RecordingFeed recordingFeed) {
        Effect effect = Effect.NO_EFFECT;
        final AudioSessionManager session = AudioSessionManager.INSTANCE;
        // Restore the previous session when the current one is not valid
        if (!session.isValid()) {
            session.restoreSession(getApplicationContext());
            effect = session.getEffect();
            mIsRestored = true;
        }

        final int effectId = effect.getEffectId();
        selectEffect(effectId, recordingFeed);
        if (session.isValid()) {
            session.addSessionStateChangedListener(this);
        }
        mPresenter.setTakeIndex(effectId);
        mPresenter.resetAdjustedFlags();
    }

    @Override public void scrollToStartSelectEffectView() {
        mSelectEffectView.scrollToTopLater();
    }

    /**
     * The song bar seeks only when the finger lifts; progress changes during the drag are ignored.
     * The fader bar maps 0 to 200 onto a volume of 0.0 to 2.0: a volume of 1.0 starts at 100, and
     * releasing at 150 sets 1.5. The cast truncates, so 0.999 starts at 99.
     */
    @Override public void initViews() {
        mSongSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                mIsSeeking = false;
                final AudioSessionManager session = AudioSessionManager.INSTANCE;
                final float duration = session.getDuration();
                // Progress is taken as a fraction of the bar max: 500 of 1000 on a 120 s take
                // seeks to 60 s.
                final float seekTime = duration * seekBar.getProgress() / (float) seekBar.getMax();
                final String formattedTime = DateTimeUtils.formatMinutesSeconds(seekTime);
                mTextCurrentPosition.setText(formattedTime);
                // The seek is skipped when the session is invalid or closed; only the label
                // changes in that case. Session errors are reported.
                if (session.isValid() && !session.isClosed()) {
                    try {
                        session.seekToTime(seekTime);
                    } catch (Exception e) {
                        ErrorLogger.report(e);
                    }
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
        mFaderVolumeSeekBar.setMax(200);
        mFaderVolumeSeekBar.setProgress((int) (AudioSessionManager.INSTANCE.getFaderVolume() * 100));
        mFaderVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsSeeking = false;
                // The float and the division by 100.0 make this a double.
                final double volume = 0.0f + seekBar.getProgress() / 100.0;
                AudioSessionManager.INSTANCE.setFaderVolume(volume);
                AudioSessionManager.INSTANCE.notifyFaderVolume();
                // Notifies the presenter of a volume change only after the new value has been sent
                // to the session.
                mPresenter.onVolumeAdjusted(true);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
    }

    /**
     * Unlike the other tooltip paths, this uses remove() rather than hide().
     */
    private void hideTooltip() {
        if (mTooltip == null) return;
        mTooltip.remove();
        mTooltip = null;
    }

    /**
     * Removes any tooltip before the advanced view resets and expands.
     */
    @Override
    public void showAdvancedSettingsView() {
        hideTooltip();
        mAdvancedSettingsView.resetAndExpand();
    }

    @Override
    public void hideAdvancedSettingsView() {
        mAdvancedSettingsView.collapseIfIdle();
    }

    /**
     * Registers this activity as the delegate of all four child effect views, so their clicks and
     * edits arrive in the EffectDelegate methods below. It then loads the image from the section's
     * title through Glide with blur radius 20 and sampling 7, brightness 0.1 and a colour filter.
     * Tooltips are posted 500 ms later and are dropped if onPause runs first.
     */
    @Override
    public void initialize(final EffectSection effectSection,
                           final boolean shouldShowCrossFaderTooltip, final boolean shouldShowNewTooltip) {
        mSelectEffectView.setEffectList(effectSection);

        mSelectEffectView.setEffectDelegate(this);
        mEditEffectView.setEffectDelegate(this);
        mSetKeyEffectView.setEffectDelegate(this);
        mAdvancedSettingsView.setEffectDelegate(this);

        mAdvancedSettingsView.setLatency(effectSection.getLatency());
        mAdvancedSettingsView.updateEffectList(effectSection.isExpanded());

        Glide.with(this).asBitmap().load(effectSection.getTitle())
                .centerCrop().transform(new BlurTransformation(20, 7),
                new BrightnessFilterTransformation(0.1f),
                new ColorFilterTransformation(ContextCompat.getColor(this, R.color.grey_50503c3c)))
                .into(mImagePlayer);
        setLatencyToNASession();
        enabledOptionMenu();

        if (shouldShowCrossFaderTooltip) {
            mHandler.postDelayed(mShowLatencyTooltip, 500);
        }
        if (shouldShowNewTooltip) {
            mHandler.postDelayed(mShowNewTooltip, 500);
        }
    }

    /**
     * An empty file path keeps the recording already loaded in the session. Playback starts only
     * if the session is open. The labels then show the take's own details, and the time-ago text
     * runs from the take's timestamp to now.
     */
    @Override
    public void loadTake(TakeList.Take take) {
        if (!take.getFilePath().isEmpty()) {
            AudioSessionManager.INSTANCE.loadRawFileRec(take.getFilePath());
        }

        if (openNASession()) {
            try {
                AudioSessionManager.INSTANCE.play();
            } catch (Exception e) {
                ErrorLogger.report(e);
            }
        }
        // Set take data to take control layout
        mTextCurrentPosition.setText("00:00");
        mSongSeekBar.setProgress(0);
        mTextTakeName.setText(take.getTitle());
        mTextTakeDuration.setText(DateTimeUtils.formatMinutesSeconds(take.getDuration()));
        mTextTotalDuration.setText(DateTimeUtils.formatMinutesSeconds(AudioSessionManager.INSTANCE.getDuration()));

        final String createdAt = take.getTimestamp();
        final String now = DateTimeUtils.formatIso(new Date());
        final String formattedTime = DateTimeUtils.getTimeAgo(getResources(), createdAt, now);
        mTextTakeTimestamp.setText(formattedTime);
    }

    @Override
    public void updateSelectedMusicKey() {
        mSelectEffectView.refreshEffects();
    }

    @Override
    public void clickEffect(Effect effect) {
        mSelectEffectView.clickEffect(effect);
    }

    @Override
    public void disablePreEffectParameters() {
        mAdvancedSettingsView.resetPreEffectParameters(true);
    }

    @Override
    public void showProgressDialog() {
        showInternetProcessDialog();
    }

    @Override
    public void dismissProgressDialog() {
        hideInternetProcessDialog();
    }

    @Nullable @Override public String getMusicKeyLabel() {
        return mPresenter.getMusicKeyLabel();
    }

    /**
     * Returns the same flag that makes the take-list show and hide methods return early.
     */
    @Override
    public boolean isEditEffectSlideUpAndSlideDownAnimating() {
        return mIsTakeListSlideUpAndSlideDownAnimating;
    }

    /**
     * Session listener entry point, registered in initEffect; it only forwards to
     * onSessionStateChanged.
     */
    @Override
    public void onStateChanged(NativeAudioSession.SessionState newState,
                               NativeAudioSession.SessionState oldState,
                               boolean needRecording) {
        onSessionStateChanged(newState, oldState, needRecording);
    }

    /**
     * The effect id is not used; only the value is passed to the session.
     */
    @Override
    public void setDryWet(int effectId, float value) {
        AudioSessionManager.INSTANCE.setWetDryParameter(value);
    }

    /**
     * Reapplies the effect with the feed's key and then refreshes the effect list so it shows the
     * new key.
     */
    @Override public void setMusicKey(int effectId, @Nullable RecordingFeed recordingFeed) {
        selectEffect(effectId, recordingFeed);
        updateSelectedMusicKey();
    }

    /**
     * Opens the session if needed. For effects that accept a music key, the key's ordinal is
     * stored as the scale type; without a feed the default key is used. The wet/dry value and the
     * effect are then applied, and seeking to the current time leaves the position where it was.
     */
    @Override
    public void selectEffect(int effectId, @Nullable RecordingFeed recordingFeed) {
        final AudioSessionManager session = AudioSessionManager.INSTANCE;
        if (session.isClosed()) openNASession();
        final Effect selectedEffect = Effect.getEffectFromEffectId(effectId);
        if (Effect.canSetMusicKey(effectId)) {
            MusicKey musicKey = MusicKey.DEFAULT_MUSIC_KEY;
            // the recordingFeed could be null if there is no recordingFeed
            if (recordingFeed != null) {
                musicKey = recordingFeed.getMusicKeys().getEffectMusicKey();
            }
            selectedEffect.setParameter("NAParameterScaleType", musicKey.ordinal());
        }

        session.setWetDryParameter();
        session.setEffect(selectedEffect);
        session.seekToTime(session.getCurrentTime());
    }

    /**
     * Edit effect
     */
    @Override
    public void onClickEditEffect(EffectSection.EffectItem effectItem) {
        mPresenter.onClickEditEffect(effectItem);
    }

    @Override
    public void onClickEffect(EffectSection.EffectItem effectItem) {
        mPresenter.onClickEffect(effectItem);
    }

    @Override
    public void onCancelEditEffect(int effectId, float prevDryWet) {
        mPresenter.onCancelEditEffect(effectId, prevDryWet);
    }

    /**
     * The effect id is not used; finishing an edit only asks the presenter to hide the edit view.
     */
    @Override
    public void onCompleteEditEffect(int effectId) {
        mPresenter.onHideEditEffectRequested();
    }

    @Override
    public void onEditChanged(int effectId, float dryWet) {
        mPresenter.onEditChanged(effectId, dryWet);
    }

    /**
     * Set key effect
     */
    @Override
    public void onClickSetKeyEffect(EffectSection.EffectItem effectItem) {
        mPresenter.onClickSetKeyEffect(effectItem);
    }

    @Override
    public void onCancelSetKeyEffect(int effectId) {
        mPresenter.onCancelSetKeyEffect(effectId);
    }

    @Override
    public void onSetKeyChanged(int effectId, MusicKey newMusicKey) {
        mPresenter.onSetKeyChanged(effectId, newMusicKey);
    }

    /**
     * Every premium dialog type leads to the subscription portal with the SOUND_CONTROL event.
     */
    @Override
    public void onClickPremiumDialogButton(@NotNull final PremiumDialogViewType type) {
        navigateToSubscriptionPortal(BillingEventType.SOUND_CONTROL);
    }

    /**
     * Closing the premium dialog resets the pre-effect parameters.
     */
    @Override
    public void onDismissPremiumDialog() {
        mAdvancedSettingsView.resetPreEffectParameters(true);
    }

    @Override
    public void showPremiumDialog(PremiumDialogViewType type) {
        PremiumDialogNavigator.showPremiumDialog(this, type, false);
    }

    /**
     * This private overload asks the presenter; the public overload below applies a feed and a
     * latency directly to the session.
     */
    private void setLatencyToNASession() {
        mPresenter.onSetLatencyToNASession();
    }

    @Override public void setLatencyToNASession(RecordingFeed recordingFeed, int latency) {
        // The collaboration flag comes from the feed's recording type, so recordingFeed must not
        // be null here.
        AudioSessionManager.INSTANCE.setAudioLatencySamples(this, latency, RecordingType.isCollab(recordingFeed.getRecordingType()));
    }

    @Override
    public void playSong() {
        playNasession();
    }

    /**
     * Pauses only when playback is running; a stopped session is left as it is.
     */
    @Override public void stopSong() {
        if (AudioSessionManager.INSTANCE.isPlaying()) {
            pauseNASession();
        }
    }

    /**
     * Restores the normal layout: opaque back icon, dummy toolbar hidden, settings action shown
     * and the take list sliding down. The call is ignored while a take-list animation runs.
     */
    @Override
    public void showBackButtonAndLatencySettingAndTakeList() {
        if (mIsTakeListSlideUpAndSlideDownAnimating) return;

        mToolbar.setNavigationIcon(getNavigationDrawable(true));
        mDummyTransparentToolbar.setVisibility(View.GONE);

        mIsDisplayEditEffect = false;
        enabledOptionMenu();

        slideDownTakeListAnimation();
    }

    /**
     * The reverse of showBackButtonAndLatencySettingAndTakeList: it hides the tooltip, makes the
     * back icon transparent, covers the toolbar with the dummy view, hides settings and slides the
     * take list up.
     */
    @Override
    public void hideBackButtonAndLatencySettingAndTakeList() {
        if (mIsTakeListSlideUpAndSlideDownAnimating) return;

        if (mTooltip != null) {
            mTooltip.hide();
            mTooltip = null;
        }

        mToolbar.setNavigationIcon(getNavigationDrawable(false));
        mDummyTransparentToolbar.setVisibility(View.VISIBLE);

        mIsDisplayEditEffect = true;
        enabledOptionMenu();

        slideUpTakeListAnimation();
    }

    /**
     * Changes the alpha of the toolbar's current icon and returns that same drawable. It returns
     * null when there is no icon.
     */
    @Nullable
    private Drawable getNavigationDrawable(boolean enable) {
        final Drawable drawable = mToolbar.getNavigationIcon();
        if (drawable == null) return null;
        final int alpha = enable ? NAVIGATION_ALPHA_MAX : NAVIGATION_ALPHA_MIN;
        drawable.setAlpha(alpha);
        return drawable;
    }

    /**
     * Shrinks the take list from its full height to -1; each frame clamps the height to at least
     * 0, and the list is set to GONE when the animation ends.
     */
    private void slideUpTakeListAnimation() {
        final int initialValue = getResources().getDimensionPixelSize(R.dimen.effect_take_list_height);
        final int finalValue = -1;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialValue, finalValue);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final int value = (int) animation.getAnimatedValue();
                final ViewGroup.LayoutParams lp = mLayoutTakeList.getLayoutParams();
                lp.height = value >= 0 ? value : 0;
                mLayoutTakeList.setLayoutParams(lp);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mIsTakeListSlideUpAndSlideDownAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mIsTakeListSlideUpAndSlideDownAnimating = false;
                // Hide the take list once it has collapsed
                mLayoutTakeList.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator(EDIT_EFFECT_SLIDE_UP_AND_SLIDE_DOWN_ANIMATION_FACTOR));
        valueAnimator.setDuration(EDIT_EFFECT_SLIDE_UP_AND_SLIDE_DOWN_ANIMATION_DURATION);
        valueAnimator.start();
    }

    /**
     * Makes the take list visible when the animation starts and grows it from 0 to its full
     * height.
     */
    private void slideDownTakeListAnimation() {
        final int initialValue = 0;
        final int finalValue = getResources().getDimensionPixelSize(R.dimen.effect_take_list_height);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initialValue, finalValue);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final int value = (int) animation.getAnimatedValue();
                final ViewGroup.LayoutParams lp = mLayoutTakeList.getLayoutParams();
                lp.height = value;
                mLayoutTakeList.setLayoutParams(lp);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mIsTakeListSlideUpAndSlideDownAnimating = true;
                mLayoutTakeList.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mIsTakeListSlideUpAndSlideDownAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator(EDIT_EFFECT_SLIDE_UP_AND_SLIDE_DOWN_ANIMATION_FACTOR));
        valueAnimator.setDuration(EDIT_EFFECT_SLIDE_UP_AND_SLIDE_DOWN_ANIMATION_DURATION);
        valueAnimator.start();
    }

    /**
     * Loads the session's wet/dry maximum, minimum and current value into the edit view before
     * expanding it.
     */
    @Override
    public void showEditEffectView(EffectSection.EffectItem effectItem) {
        final AudioSessionManager session = AudioSessionManager.INSTANCE;
        mEditEffectView.setEffectWithMax(effectItem, session.getWetDryMaxParameter());
        mEditEffectView.setEffectWithMin(effectItem, session.getWetDryMinParameter());
        mEditEffectView.setEffectAndValue(effectItem, session.getWetDryParameter());
        mEditEffectView.expand();
    }

    @Override
    public void hideEditEffectView() {
        mEditEffectView.collapse();
    }

    @Override
    public void hideSetKeyEffectView() {
        mSetKeyEffectView.collapseAndShowBack();
    }

    @Override
    public void showSetKeyEffectView(EffectSection.EffectItem effectItem, RecordingFeed recordingFeed) {
        mSetKeyEffectView.showMusicKeys(effectItem, recordingFeed);
        mSetKeyEffectView.expandAndHideBack();
    }

    /**
     * initActionBar must inflate the menu first, because findItem is used without a null check.
     */
    private void enabledOptionMenu() {
        final Menu menu = mToolbar.getMenu();
        final MenuItem itemSettings = menu.findItem(R.id.action_settings);
        itemSettings.setVisible(!mIsDisplayEditEffect);
    }

    /**
     * Unless the session was restored, the position is shifted by one, so 2 shows "Take 3".
     * Creation time and now are both the current time, so the time-ago text is for zero elapsed
     * time. A new take is saved as a draft; a restored one only refreshes its labels.
     */
    @Override
    public void showDraftInfo(int takePos) {
        if (!mIsRestored) takePos += 1;
        mPresenter.onTakeChanged(takePos);
        mTextTakeName.setText(String.format(Locale.getDefault(), "Take %d", takePos));
        mTextTakeDuration.setText("--:--");

        final String createdAt = DateTimeUtils.formatIso(new Date());
        final String now = DateTimeUtils.formatIso(new Date());
        final String formattedTime = DateTimeUtils.getTimeAgo(getResources(), createdAt, now);
        mTextTakeTimestamp.setText(formattedTime);

        if (!mIsRestored) {
            final int index = takePos;
            saveDraftFileAndSetTakeInfo(index);
        } else {
            setTakeInfo();
        }
        // If autoplay throws, a progress dialog is shown and a background thread waits 2 s, then
        // retries once on the UI thread. A second failure is reported.
        try {
            playAutoFromTop();
        } catch (Exception e) {
            showInternetProcessDialog();

            Thread thread = new Thread() {
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideInternetProcessDialog();
                            try {
                                playAutoFromTop();
                            } catch (Exception e) {
                                final String message = e.getMessage();
                                ErrorLogger.report(new Exception(message));
                            }
                        }
                    });
                }
            };
            thread.start();
        }
    }

    /**
     * Saving is delayed 100 ms through the handler and skipped if the activity is already
     * finishing.
     */
    private void saveDraftFileAndSetTakeInfo(final int index) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                saveDraftFile(index);
            }
        }, 100);
    }

    /**
     * Writes the session's recording to tmprec.raw in the cache directory, copies it into private
     * storage and passes the name, path, duration and timestamp to the presenter. It returns
     * silently without a cache path and releases and finishes if either the save or the copy
     * fails. The index arrives already shifted by showDraftInfo, so an input position of 0 is
     * shown as "Take 1" and saved as "take2".
     */
    private void saveDraftFile(final int index) {
        final AudioSessionManager session = AudioSessionManager.INSTANCE;
        final String fileCacheDirectory = session.getCacheAudioPath();
        if (fileCacheDirectory == null) return;
        final String fileFullPath = String.format("%s/tmprec.raw", fileCacheDirectory);

        if (!session.saveRawFileRec(fileFullPath)) {
            releaseAndFinish();
            return;
        }

        // Locale.US keeps the digits in the file name ASCII.
        final String fileName = String.format(Locale.US, "%s%d", TAKE_FILE_NAME_PREFIX, index + 1);
        final float duration = session.getRecDuration();

        final boolean result = copyFileToInternalStorage(new File(fileFullPath), fileName);
        if (!result) {
            releaseAndFinish();
            return;
        }
        final String filePath = getFileStreamPath(fileName).getAbsolutePath();

        final String timestamp = DateTimeUtils.formatIso(new Date());

        mPresenter.onSaveSoundSettings(fileName, filePath, duration, timestamp);
    }

    /**
     * Always rewinds to 0 before playing, then syncs the buttons and starts a polling tick
     * whatever the state of the flag.
     */
    private void playAutoFromTop() {
        final AudioSessionManager session = AudioSessionManager.INSTANCE;
        session.seekToTime(0);
        playNasession();
        togglePlayButton();
        mHandler.postDelayed(mTimeUpdate, SCREEN_UPDATE_TIME);
    }

    /**
     * Releases playback as the back path does, then finishes without the back handling.
     */
    @Override
    public void releaseAndFinish() {
        releaseBeforePause();
        finish();
    }

    @Override
    public void onError(int arg0, boolean arg1) {
    }

    /**
     * Copies in 1 KB chunks until read returns -1. MODE_PRIVATE replaces an existing file of the
     * same name. Any exception is reported and gives false, after which saveDraftFile finishes the
     * activity.
     */
    private boolean copyFileToInternalStorage(File file, String name) {
        try (FileInputStream in = new FileInputStream(file);
             FileOutputStream out = openFileOutput(name, Context.MODE_PRIVATE)) {
            byte[] buff = new byte[1024];
            int read = 0;

            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }

            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            final String message = "error during copyFileToInternalStorage : " + e.getMessage();
            ErrorLogger.report(new Exception(message));
            return false;
        }
    }

    /**
     * Screen name reported for analytics.
     */
    @Override public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.EFFECT;
    }

}
