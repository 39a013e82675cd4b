/*
 * Runs a recording screen on top of the shared AudioSessionManager singleton. It binds the views,
 * restores the saved mic gain and countdown switch, and has the subclass create the session. The
 * record button then starts a take either directly or after a four-second ticking countdown. While
 * the screen is resumed, two loops on mHandler run: one redraws a dot level meter every 20 ms and
 * one rewrites the remaining-time digits every 100 ms; onPause removes both and onResume restarts
 * them. A tap ends a take by pausing and waiting for the session-state callback, while audio focus
 * loss pauses at once and sets mIsFromAudioFocus so the next tap moves on without waiting; moving
 * on opens EffectActivity, and leaving by back press or an error dialog runs beforeFinish to stop
 * the service, delete audio files and release the session.
 */
package com.lorrevik.android.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.TransitionDrawable;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.common.activities.AbstractActivity;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.custom.CountDownView;
import com.lorrevik.android.custom.RecordingProgressBar;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.RecordImageType;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RecordingType;
import com.lorrevik.android.service.RecordingService;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.lorrevik.android.util.TooltipUtils;
import it.sephiroth.android.library.tooltip.Tooltip;
import unnamed.AppInitializer;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.AudioSessionManager;
import unnamed.DateTimeUtils;
import unnamed.ErrorLogger;
import unnamed.FileUtils;
import unnamed.IntentUtils;
import unnamed.NativeAudioSession;
import unnamed.ViewUtils;

/**
 * Concrete screens implement createNaSession, which onCreate calls after the views are bound.
 * State changes reach this class only after setSessionStateListner has registered it with a valid
 * session.
 */
public abstract class AbstractRecordActivity extends AbstractActivity implements NativeAudioSession.StateListener, AudioManager.OnAudioFocusChangeListener {

    public static final String TAG = AbstractRecordActivity.class.getName();
    /**
     * Milliseconds for the recording light's cross-fade in updateRecordingImagesWithAnimation.
     */
    private static final int FADE_IN_DURATION = 500;
    /**
     * Milliseconds the record button stays disabled after a start or stop tap, so a tap can't stop
     * a take sooner than this.
     */
    private static final int MIN_REC_TIME = 2000;
    /**
     * Milliseconds added before setOffsetSkipRec truncates to whole seconds, which turns the
     * truncation into round-half-up.
     */
    private static final int REC_ROUND_OFF_VALUE = 500;
    /**
     * Floor in dB for the peak reading. Infinities and lower values are clamped to it, and a
     * reading at exactly this floor counts as a frame with no input.
     */
    private static final int REC_NEGATIVE_PEAK_VALUE = -100;
    /**
     * Dot index from which the level meter draws red; dots 1 to 16 are green.
     */
    private static final int LEVEL_METER_RED_THRESHOLD = 17;
    /**
     * Maximum of the volume seek bar, so progress runs from 0 to 200.
     */
    private static final int MAX_GAIN = 200;
    /**
     * Number of level-meter frames at the dB floor during a take before the failed-recording
     * dialog is shown. At the 20 ms meter period this is at least ten seconds of frames.
     */
    private static final int REC_MAX_NO_INPUT_COUNT = 500;
    /**
     * Handler bound to the looper of the thread that constructs the activity. It is shared by the
     * meter loop, the record timer, the button re-enable runnables and the tooltip delay, so
     * removeCallbacks on it cancels any of them.
     */
    private final Handler mHandler = new Handler();
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.txtRecordingTimerMin2)
    public TextView mTxtRecordingTimerMin2;
    @BindView(R.id.txtRecordingTimerMin1)
    public TextView mTxtRecordingTimerMin1;
    @BindView(R.id.txtRecordingTimerSec2)
    public TextView mTxtRecordingTimerSec2;
    @BindView(R.id.txtRecordingTimerSec1)
    public TextView mTxtRecordingTimerSec1;
    @BindView(R.id.txtRecordingTimerMin2Dummy)
    public TextView mTxtRecordingTimerMin2Dummy;
    @BindView(R.id.txtRecordingTimerMin1Dummy)
    public TextView mTxtRecordingTimerMin1Dummy;
    @BindView(R.id.txtRecordingTimerSec2Dummy)
    public TextView mTxtRecordingTimerSec2Dummy;
    @BindView(R.id.txtRecordingTimerSec1Dummy)
    public TextView mTxtRecordingTimerSec1Dummy;
    @BindView(R.id.recordingMicrophone)
    public ImageView mRecordingMicrophone;
    @BindView(R.id.recordingLeftSpeaker)
    public ImageView mRecordingLeftSpeaker;
    @BindView(R.id.recordingRightSpeaker)
    public ImageView mRecordingRightSpeaker;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.recordingMicStick)
    public ImageView mRecordingMicStick;
    @BindView(R.id.recordingBackground)
    public ImageView mRecordingBackground;
    @BindView(R.id.recordingMeterLayout)
    public LinearLayout mRecordingMeterLayout;
    @BindView(R.id.recordingMeterLayoutOff)
    public ImageView mRecordingMeterLayoutOff;
    @BindView(R.id.recordingStatusImg)
    public ImageView mRecordingStatusImg;
    @BindView(R.id.recordingProgressBar)
    public RecordingProgressBar mRecordingProgressBar;
    @BindView(R.id.imgViewRecord)
    public ImageView mRecordBtn;
    @BindView(R.id.seekBarVolume)
    public SeekBar mSeekBarVolume;
    @BindView(R.id.btnMute)
    public LinearLayout mMuteButton;
    @BindView(R.id.textViewMute)
    public TextView mMuteText;
    @BindView(R.id.textViewMuteIcon)
    public TextView mMuteIcon;
    @BindView(R.id.countDownView)
    public CountDownView mCountDownView;
    @BindView(R.id.group_memo)
    public Group mMemoGroup;
    @BindView(R.id.memo_layout)
    public View mMemoLayout;
    @BindView(R.id.img_step)
    public ImageView mImageStep;
    @BindView(R.id.memo_close_view)
    public TextView mCloseViewMemo;
    @BindView(R.id.memo_edit_text)
    public EditText mEditMemo;
    @BindView(R.id.group_lyric)
    public Group mLyricGroup;
    @BindView(R.id.lyric_layout)
    public View mLyricLayout;
    @BindView(R.id.lyric_close_view)
    public TextView mCloseViewLyric;
    @BindView(R.id.textViewLyricTitle)
    public TextView mLyricTitle;
    @BindView(R.id.textViewLyricArtist)
    public TextView mLyricArtist;
    @BindView(R.id.textViewLyricBody)
    public TextView mLyricBody;
    @BindView(R.id.imgViewOpenMemo)
    public ImageView mOpenMemoView;
    @BindView(R.id.txtViewOpenLyric)
    public TextView mOpenLyricView;
    public UserPreferences mUserPreferences;
    public RecordPreferences mRecordPreferences;
    /**
     * On the dialog button, beforeFinish releases the session and deletes audio files, and only
     * then does the activity finish. Every error dialog except the no-input one gets this
     * listener, so those errors end the screen.
     */
    public AlertDialogFragment.ButtonListener mFinishOnClickListener;
    private AudioManager mAudioManager;
    /**
     * Built only on API 26 and above, in onCreate. The same object is passed when abandoning
     * focus, so the system can match it to the request.
     */
    private AudioFocusRequest mAudioFocusRequest;
    private SoundPool mSoundPool;
    private ValueAnimator mAnimator;
    /**
     * True when audio focus loss paused the take. It makes the next record tap finish the take
     * directly, instead of waiting for the session callback.
     */
    private boolean mIsFromAudioFocus = false;
    /**
     * Copy of mIsFromAudioFocus kept across onPause; it is cleared once the take moves on.
     */
    private boolean mWasFromAudioFocus = false;
    private boolean mIsMute;
    /**
     * True only while the session volume is lowered for a can-duck focus loss, so a later focus
     * gain restores the volume just once.
     */
    private boolean mIsDuckedNASession;
    /**
     * Whether mute was toggled during the current take. It is reset at each start and reported
     * when the take moves on.
     */
    private boolean mIsSelectedMute;
    /**
     * Set once showOpenLyricView runs. It gates every show or hide of the open-lyric button, so
     * that button stays hidden while no lyric was shown.
     */
    private boolean mHasLyric;
    /**
     * Gain derived from the saved seek-bar progress in initVariables. setDefaultMicVolumeDb
     * reapplies this value, not the current slider position.
     */
    private float mDefaultMicVolumeDb = 100.0F;
    private int mSoundTick;
    /**
     * Meter frames at the dB floor counted in checkVolumeValid; it is reset only in
     * startRecording.
     */
    private int mNoInputCount = 0;
    /**
     * Seek-bar progress from 0 to 200, mirrored in preferences. A value of zero turns off the
     * no-input check.
     */
    private float mMicVolumeProgressValue = 0;
    /**
     * Countdown switch, loaded from preferences and saved back to them.
     */
    private boolean mIsOnCountDown = true;
    /**
     * mIsAnimationCanceled tells onAnimationEnd whether the end came from a cancel, and
     * mIsAnimating makes a record tap during the countdown cancel it.
     */
    private boolean mIsAnimationCanceled = false;
    private boolean mIsAnimating = false;
    /**
     * Which one-second slice of the countdown the last frame fell in, or -1 before any frame.
     * checkPlayTick compares against it so that each boundary ticks once.
     */
    private int mLastPart = -1;
    private boolean mIsCollabRecordActivity = false;
    @Nullable
    private Tooltip.TooltipView mMicMuteTooltip;
    /**
     * Seconds, rounded by setOffsetSkipRec, that are subtracted from the session's maximum length
     * while nothing is recording.
     */
    private long mOffsetSkipRec = 0;
    /**
     * Runs MIN_REC_TIME after a start tap. It swaps in the stop-button look and re-enables the
     * button, and returns quietly if the button field is null.
     */
    private Runnable mEnableRecordButtonOnStartRecording = () -> {
        if (mRecordBtn == null) {
            return;
        }
        mRecordBtn.setBackgroundResource(R.drawable.custom_recording_stop_btn);
        mRecordBtn.setEnabled(true);
    };

    /**
     * Counterpart for a stop tap: it re-enables the button without changing its background.
     */
    private Runnable mEnableRecordButtonOnStopRecording = () -> {
        if (mRecordBtn == null) {
            return;
        }
        mRecordBtn.setEnabled(true);
    };

    /**
     * Shows the mute hint above the mute button, then calls closeMicMuteToolTip. The
     * isClosedMicMuteToolTip check in showTooltipForMicMute then decides whether the hint is ever
     * posted again.
     */
    private Runnable mShowMicMuteTooltip = () -> {
        mMicMuteTooltip = TooltipUtils.showWithStyle(this, mMuteButton, Tooltip.Gravity.TOP, R.string.lbl_title_mic_mute_message, R.style.ToolTipLayoutThemeOverlay);
        mUserPreferences.closeMicMuteToolTip();
    };

    public AbstractRecordActivity() {
        super();
        // beforeFinish releases the session and deletes audio files before the activity finishes.
        mFinishOnClickListener = (cancelable) -> {
            beforeFinish();
            finish();
        };
    }

    /**
     * Display loop that computes remaining time as getMaxSec() minus the session's current time,
     * splits it into four digit strings and reposts itself in 100 ms. For example, a 60 s maximum
     * with 12.5 s played gives 47.5 s before splitting. Once the remaining time goes negative it
     * stops reposting until onResume calls startRecordTimer again.
     */
    private Runnable mRecordTimer = () -> {
        AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
        float currentPlayTime = audioSession.getCurrentTime();

        float remainingSec = getMaxSec() - currentPlayTime;
        if (remainingSec < 0) {
            return;
        }

        setRecordingTimerText(DateTimeUtils.splitDigits(remainingSec));

        startRecordTimer();
    };

    @SuppressLint("ClickableViewAccessibility")
    private void setDisableToClickLayouts() {
        // Consume every touch so the views behind these layouts get none.
        mMemoLayout.setOnTouchListener((view, event) -> true);
        mLyricLayout.setOnTouchListener((view, event) -> true);
        mCountDownView.setOnTouchListener((view, event) -> true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInitializer.initialize(this);
        Date now = Calendar.getInstance().getTime();
        // Stores the moment the screen opened, in milliseconds, as the recording start time.
        mRecordPreferences.setStartTime(now.getTime());
        // requestWindowFeature has to run before any content is set, or Android throws; that is
        // why it comes ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_abstract_record);
        // Binding must follow setContentView so the @BindView ids resolve. initVariables and
        // initActionBar below rely on the bound views.
        ButterKnife.bind(this);
        initVariables();
        initActionBar();
        // prepareCreateNaSession is an empty hook that runs just before the abstract
        // createNaSession.
        prepareCreateNaSession();
        createNaSession();
        // Pool sized for one stream. The tick is loaded once here and played by playTick during
        // the countdown.
        mSoundPool = AppUtils.createSoundPool(1);
        mSoundTick = mSoundPool.load(getApplicationContext(), R.raw.tick, 1);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The focus request object exists only on API 26 and above, and it must be built before
        // tryToGetAudioFocus uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            buildFocusRequest();
        }
        tryToGetAudioFocus();
        // Applies the DEFAULT set of logo, speaker, mic stick, microphone and background images.
        setRecordImageType(RecordImageType.DEFAULT);
    }

    @Override
    public void onDestroy() {
        AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
        // Removes this listener only while the session is valid, matching setSessionStateListner,
        // which registers only in that case.
        if (audioSession.isValid()) {
            audioSession.removeSessionStateChangedListener(this);
        }
        ViewUtils.clearDrawables(findViewById(R.id.root_record_layout));
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        // Focus is abandoned before the manager and the request are nulled, because abandoning
        // needs both.
        giveUpAudioFocus();
        mAudioManager = null;
        mAudioFocusRequest = null;
        super.onDestroy();
    }

    private void initVariables() {
        // One asset font serves all eight timer digit views. The dummy views get the font but no
        // text here.
        final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/digital-7.ttf");
        mTxtRecordingTimerMin2.setTypeface(font);
        mTxtRecordingTimerMin1.setTypeface(font);
        mTxtRecordingTimerSec2.setTypeface(font);
        mTxtRecordingTimerSec1.setTypeface(font);
        mTxtRecordingTimerMin2Dummy.setTypeface(font);
        mTxtRecordingTimerMin1Dummy.setTypeface(font);
        mTxtRecordingTimerSec2Dummy.setTypeface(font);
        mTxtRecordingTimerSec1Dummy.setTypeface(font);
        // Starts the digits at the full available length before the timer loop runs.
        setRecordingTimerText(getMaxtimeLabel());
        mCloseViewMemo.setTextColor(ContextCompat.getColor(this, R.color.white));
        mCloseViewMemo.setTypeface(AppUtils.nanaTypeface);
        mCloseViewMemo.setText("\ue209");
        mCloseViewLyric.setTextColor(ContextCompat.getColor(this, R.color.white));
        mCloseViewLyric.setTypeface(AppUtils.nanaTypeface);
        mCloseViewLyric.setText("\ue209");
        // Restores the countdown switch and the mic slider from preferences, and derives the
        // default gain from the saved progress.
        mIsOnCountDown = mRecordPreferences.getCountDownState();
        mSeekBarVolume.setMax(MAX_GAIN);
        mMicVolumeProgressValue = mRecordPreferences.getMicVolumeValue();
        mSeekBarVolume.setProgress((int) mMicVolumeProgressValue);
        mDefaultMicVolumeDb = FileUtils.progressToGain(mMicVolumeProgressValue);
        // Gain is saved and pushed to the session only when the finger lifts, not on every
        // progress step.
        mSeekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setMicVolumeFromProgressToNASession();
            }
        });
        setDisableToClickLayouts();
        // Every screen opens unmuted, which also applies the restored slider gain to the session.
        setMuteButton(true);
    }

    /**
     * isOn true means the mic is live. It clears mIsMute first so
     * setMicVolumeFromProgressToNASession applies the slider gain. False sets mIsMute and forces
     * the gain to 0, keeping the slider value so that unmuting restores it.
     */
    private void setMuteButton(boolean isOn) {
        if (isOn) {
            mIsMute = false;
            setMicVolumeFromProgressToNASession();
            mMuteText.setTextColor(ContextCompat.getColor(this, R.color.grey_424242));
            mMuteIcon.setTextColor(ContextCompat.getColor(this, R.color.grey_424242));
            mMuteIcon.setTypeface(AppUtils.nana2Typeface);
            mMuteIcon.setText("\ue718");
        } else {
            mIsMute = true;
            setMicVolumeZeroToNASession();
            mMuteText.setTextColor(ContextCompat.getColor(this, R.color.white));
            mMuteIcon.setTextColor(ContextCompat.getColor(this, R.color.white));
            mMuteIcon.setTypeface(AppUtils.nana2Typeface);
            mMuteIcon.setText("\ue717");
        }
    }

    /**
     * Draws the toolbar countdown toggle from mIsOnCountDown: a white icon when on, a grey one
     * when off.
     */
    private void setCountDownButton(TextView countDown) {
        if (mIsOnCountDown) {
            countDown.setTextColor(ContextCompat.getColor(this, R.color.white));
            countDown.setTypeface(AppUtils.nana2Typeface);
            countDown.setText("\ue709");
        } else {
            countDown.setTextColor(ContextCompat.getColor(this, R.color.grey_848484));
            countDown.setTypeface(AppUtils.nana2Typeface);
            countDown.setText("\ue710");
        }
    }

    /**
     * The toolbar back arrow goes through onBackPressed, so it also runs beforeFinish.
     */
    private void initActionBar() {
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mImageStep.setImageResource(R.drawable.step_1);
        mToolbar.inflateMenu(R.menu.countdown_menu);
        Menu mMenu = mToolbar.getMenu();
        setOptionsMenu(mMenu);
    }

    /**
     * The countdown toggle lives in a custom action view. Each tap flips mIsOnCountDown, saves it
     * and redraws the icon.
     */
    private void setOptionsMenu(Menu mMenu) {
        MenuItem menuItem = mMenu.findItem(R.id.action_count_down);
        menuItem.setActionView(R.layout.action_count_down_layout);
        View mCountDownActionView = menuItem.getActionView();
        TextView countDown = mCountDownActionView.findViewById(R.id.count_down_button);
        setCountDownButton(countDown);
        countDown.setOnClickListener(cDown -> {
            mIsOnCountDown = !mIsOnCountDown;
            mRecordPreferences.setCountDownState(mIsOnCountDown);
            setCountDownButton(countDown);
        });
    }

    /**
     * Fades in the memo panel and hides both open buttons, the lyric one only if it exists. It
     * then focuses the editor with the keyboard up.
     */
    @OnClick(R.id.imgViewOpenMemo)
    public void onClickOpenMemoView() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
        mMemoGroup.startAnimation(animation);
        mMemoGroup.setVisibility(View.VISIBLE);
        mOpenMemoView.setVisibility(View.GONE);
        if (mHasLyric) {
            mOpenLyricView.setVisibility(View.GONE);
        }
        mEditMemo.requestFocus();
        showKeyboard();
        FlurryAnalytics.Flurry.trackEvent("Open Memo");
    }

    /**
     * Reverses onClickOpenMemoView, and saves the memo text on close.
     */
    @OnClick(R.id.memo_close_view)
    public void onClickCloseMemoView() {
        hideKeyboard();
        mEditMemo.requestFocus();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);
        mMemoGroup.startAnimation(animation);
        mMemoGroup.setVisibility(View.GONE);
        mOpenMemoView.setVisibility(View.VISIBLE);
        if (mHasLyric) {
            mOpenLyricView.setVisibility(View.VISIBLE);
        }
        saveRecordingMemo(mEditMemo.getText().toString());
    }

    /**
     * Tapping the memo background only dismisses the keyboard and keeps focus on the editor.
     */
    @OnClick(R.id.linearLayoutMemoInner)
    public void onClickLinearLayoutMemoInner() {
        hideKeyboard();
        mEditMemo.requestFocus();
    }

    /**
     * Clears the memo. The stored memo is emptied first, and the editor is cleared only if that
     * save succeeded, so the field and the stored memo stay matched.
     */
    @OnClick(R.id.textViewLyricClose)
    public void onClickClearMemo() {
        if (mEditMemo == null) {
            return;
        }

        if (!saveRecordingMemo("")) {
            return;
        }

        mEditMemo.setText("");
    }

    /**
     * Returns false without saving when the saved feed is invalid. Otherwise the memo goes to the
     * collab slot or the single slot, chosen by the feed's recording type, and an empty string
     * overwrites any earlier memo.
     */
    private boolean saveRecordingMemo(String memo) {
        // Memo保存
        RecordingFeed feed = mRecordPreferences.getSavedRecordingFeed();
        if (FileUtils.isInvalidFeed(feed)) {
            return false;
        }

        boolean isCollab = RecordingType.isCollab(feed.getRecordingType());
        if (isCollab) {
            mRecordPreferences.setCollabRecordingMemo(memo);
        } else {
            mRecordPreferences.setSingleRecordingMemo(memo);
        }

        return true;
    }

    /**
     * Fades out the lyric panel and restores the open buttons.
     */
    @OnClick(R.id.lyric_close_view)
    public void onClickCloseViewLyric() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);
        mLyricGroup.startAnimation(animation);
        mLyricGroup.setVisibility(View.GONE);
        mOpenMemoView.setVisibility(View.VISIBLE);
        if (mHasLyric) {
            mOpenLyricView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of onClickOpenMemoView for lyrics, without the keyboard.
     */
    @OnClick(R.id.txtViewOpenLyric)
    public void onClickOpenLyricView() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
        mLyricGroup.startAnimation(animation);
        mLyricGroup.setVisibility(View.VISIBLE);
        mOpenMemoView.setVisibility(View.GONE);
        if (mHasLyric) {
            mOpenLyricView.setVisibility(View.GONE);
        }
        FlurryAnalytics.Flurry.trackEvent("Open Lyrics");
    }

    /**
     * The first tap dismisses an open mute hint. setMuteButton(mIsMute) toggles the state: when
     * muted it passes true and unmutes, and the other way round. A toggle during a take marks
     * mIsSelectedMute for the analytics sent when the take moves on.
     */
    @OnClick(R.id.btnMute)
    public void onClickMuteButton() {
        if (mMicMuteTooltip != null && mMicMuteTooltip.isShown()) {
            mMicMuteTooltip.hide();
            mMicMuteTooltip = null;
        }
        setMuteButton(mIsMute);
        AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
        if (audioSession.isRecording()) {
            mIsSelectedMute = true;
        }
    }

    /**
     * Reads the slider, saves it and logs it as a fraction of MAX_GAIN, so progress 100 logs 0.5.
     * While muted the session gain stays at 0, and the saved progress is applied on the next
     * unmute.
     */
    private void setMicVolumeFromProgressToNASession() {
        mMicVolumeProgressValue = mSeekBarVolume.getProgress();
        mRecordPreferences.setMicVolumeValue(mMicVolumeProgressValue);
        AppLogger.info(TAG, "postinfo recVolume " + (mMicVolumeProgressValue / (double) MAX_GAIN));
        if (mIsMute == false) {
            float volumedB;
            volumedB = FileUtils.progressToGain(mMicVolumeProgressValue);
            AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
            audioSession.setRecordGain(volumedB);
        }
    }

    private void setMicVolumeZeroToNASession() {
        AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
        audioSession.setRecordGain(0.0F);
    }

    /**
     * Handles three cases. For a running take, or one paused by focus loss, it stops the timer,
     * locks the button for MIN_REC_TIME and pauses; a normal stop returns here and leaves moving
     * on to onSessionStateChanged, while a focus-paused take moves on here and clears the flag. In
     * REC2PAUSE a pause is already under way, so the tap is ignored. Otherwise it reopens a closed
     * session, then either cancels a running countdown or starts the countdown or recording, as
     * the switch says.
     */
    @OnClick(R.id.imgViewRecord)
    public void onClickRecordImageView() {
        AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
        if (audioSession.isRecording() || mIsFromAudioFocus) {
            mHandler.removeCallbacks(mRecordTimer);
            disableRecordButtonTemporallyOnStopRecording();
            audioSession.pause();

            if (mIsFromAudioFocus == false) {
                return;
            }

            stopRecordingAndMoveOn();
            mIsFromAudioFocus = false;
        } else if (audioSession.isRec2Pause()) {
            return;
        } else {
            try {
                if (audioSession.isClosed()) {
                    audioSession.open();
                }
                if (mIsAnimating) {
                    cancelCountDownAnimation();
                } else {
                    if (mIsOnCountDown) {
                        startCountDownAnimation();
                    } else {
                        disableRecordButtonTemporallyOnStartRecording();
                        startRecording();
                    }
                }
            } catch (Exception e) {
                // A failure to open or start shows an error whose button finishes the screen, and
                // logs the message.
                showErrorDialogFragment(getString(R.string.lbl_error_failed_to_initialize), mFinishOnClickListener);
                String message = "Exception occuered when trying to record" + e.getMessage();
                ErrorLogger.log(new Exception(message));
            }
        }
    }

    /**
     * Listener entry from the session; it forwards the third flag as succeeded.
     */
    @Override
    public void onStateChanged(NativeAudioSession.SessionState oldState, NativeAudioSession.SessionState newState, boolean isPlaying) {
        onSessionStateChanged(oldState, newState, isPlaying);
    }

    /**
     * Acts only on a successful change from PAUSE to REC2PAUSE. It then moves on to EffectActivity
     * unless the pause came from focus loss, in which case the record tap does the moving on. All
     * other transitions are ignored.
     */
    public void onSessionStateChanged(NativeAudioSession.SessionState oldState, NativeAudioSession.SessionState newState, boolean succeeded) {
        switch (oldState) {
            case PAUSE:
                if (newState != NativeAudioSession.SessionState.REC2PAUSE) {
                    break;
                }

                if (!succeeded) {
                    break;
                }

                if (mIsFromAudioFocus == false) {
                    stopRecordingAndMoveOn();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int errorCode, boolean isPlaying) {
        if (errorCode == 0) {
            showErrorDialogFragment(getString(R.string.lbl_error_failed_to_initialize), mFinishOnClickListener);
        } else if (errorCode == 1) {
            showErrorDialogFragment(getString(R.string.lbl_error_failed_to_initialize_need_restart), mFinishOnClickListener);
        } else if (errorCode == 2) {
            showErrorDialogFragment(getString(R.string.lbl_title_failed_recording), mFinishOnClickListener);
        }
    }

    /**
     * mIsFromAudioFocus is cleared while the screen is away and restored in onResume unless the
     * take moved on meanwhile, so a focus-paused session still takes the focus branch on tap. The
     * memo is saved and the panels are closed.
     */
    @Override
    public void onPause() {
        super.onPause();
        mWasFromAudioFocus = mIsFromAudioFocus;
        mIsFromAudioFocus = false;
        stopLevelMeterUpdater();
        mHandler.removeCallbacks(mShowMicMuteTooltip);
        mHandler.removeCallbacks(mRecordTimer);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        saveRecordingMemo(mEditMemo.getText().toString());
        hideRecordingMemoAndLyric();

        if (mMicMuteTooltip == null) {
            return;
        }

        mMicMuteTooltip.hide();
        mMicMuteTooltip = null;
    }

    /**
     * Merges the saved focus flag back and redraws the light and the button for the current
     * session state. It restarts the meter and timer loops that onPause removed, and keeps the
     * screen on only while resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        mIsFromAudioFocus = mIsFromAudioFocus || mWasFromAudioFocus;
        updateRecordingImages();
        startLevelMeterUpdater();
        startRecordTimer();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Runs a four-second countdown that ticks once now and again each time checkPlayTick sees a
     * second boundary, four ticks in all. The animated value stays 0; the animator acts as a clock
     * whose frames invalidate CountDownView, which receives the same animator. onAnimationEnd also
     * runs after a cancel, so the canceled flag decides whether recording starts, and both flags
     * are reset afterwards.
     */
    public void startAnimation() {
        playTick();
        mIsAnimationCanceled = false;
        mIsAnimating = true;
        mAnimator = ValueAnimator.ofFloat(0f, 0f);
        mAnimator.setDuration(4000);
        mAnimator.addUpdateListener(animation -> {
            mCountDownView.invalidate();
            if (checkPlayTick(animation.getCurrentPlayTime())) {
                playTick();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mIsAnimationCanceled) {
                    onAnimationFinished();
                }
                mIsAnimating = false;
                mIsAnimationCanceled = false;
            }
        });
        mCountDownView.setAnimator(mAnimator);
        mAnimator.start();
    }

    private void startCountDownAnimation() {
        mCountDownView.setVisibility(View.VISIBLE);
        startAnimation();
    }

    /**
     * Hides the overlay and cancels. The flag set before the cancel stops onAnimationEnd from
     * starting a take.
     */
    private void cancelCountDownAnimation() {
        mCountDownView.setVisibility(View.GONE);
        setAnimationCanceled();
    }

    /**
     * Splits the elapsed milliseconds into slices (0-1000, 1001-2000, 2001-3000, 3001-4000). It
     * returns true only on a frame whose previous frame fell in the slice just before. For
     * example, frames at 980 and then 1015 ms: 980 sets slice 0, 1015 finds 0 and returns true,
     * and later frames in that slice return false; times over 4000 change nothing.
     */
    private boolean checkPlayTick(long time) {
        boolean result = false;
        if (time <= 1000) {
            mLastPart = 0;
        } else if (time <= 2000) {
            if (mLastPart == 0) {
                result = true;
            }
            mLastPart = 1;
        } else if (time <= 3000) {
            if (mLastPart == 1) {
                result = true;
            }
            mLastPart = 2;
        } else if (time <= 4000) {
            if (mLastPart == 2) {
                result = true;
            }
            mLastPart = 3;
        }
        return result;
    }

    /**
     * Plays the loaded tick at full volume on both channels, priority 2, no loop, normal rate. It
     * does nothing when no pool exists.
     */
    private void playTick() {
        if (mSoundPool != null) {
            mSoundPool.play(mSoundTick, 1, 1, 2, 0, 1);
        }
    }

    /**
     * Natural end of the countdown; it takes the same path as a direct start.
     */
    private void onAnimationFinished() {
        mCountDownView.setVisibility(View.GONE);
        disableRecordButtonTemporallyOnStartRecording();
        startRecording();
    }

    /**
     * Starts the foreground service first, then sets the fader to 1.0, notifies the session, seeks
     * to 0 and records, so each take starts from the beginning. A failure shows the finishing
     * error dialog. The images, the no-input counter and the mute mark are reset in either case.
     */
    private void startRecording() {
        showRecordingNotification();
        try {
            AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
            audioSession.setFaderVolume(1.0);
            audioSession.notifyFaderVolume();
            audioSession.seekToTime(0.0F);
            audioSession.record();
        } catch (Exception ex) {
            showErrorDialogFragment(getString(R.string.lbl_error_failed_to_initialize), mFinishOnClickListener);
            String message = "Exception occuered when trying to record" + ex.getMessage();
            AppLogger.error(TAG, message);
            ErrorLogger.log(new Exception(message));
        }
        updateRecordingImagesWithAnimation();
        mNoInputCount = 0;
        mIsSelectedMute = false;
    }

    /**
     * Public entry for cancelling. The flag is set before cancel because cancel leads to
     * onAnimationEnd, which reads it.
     */
    public void setAnimationCanceled() {
        mIsAnimationCanceled = true;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    /**
     * Digits for the full available length, used to initialise the display.
     */
    public String[] getMaxtimeLabel() {
        return DateTimeUtils.splitDigits(getMaxSec());
    }

    /**
     * While recording or pausing, returns the session maximum as is; otherwise returns the maximum
     * less mOffsetSkipRec. For example, a 90 s maximum with a 3 s offset gives 87 while idle and
     * 90 once recording.
     */
    private float getMaxSec() {
        AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
        boolean isWorks = audioSession.isRecording() || audioSession.isRec2Pause();
        float maxsec = audioSession.getMaxsec();
        // when works only return maxsec
        if (isWorks) {
            return maxsec;
        } else {
            return maxsec - mOffsetSkipRec;
        }
    }

    private void setRecordImageType(RecordImageType imageType) {
        mLogo.setBackgroundResource(imageType.getLogo());
        mRecordingStatusImg.setBackgroundResource(imageType.getRecLightOffResId());
        mRecordingLeftSpeaker.setBackgroundResource(imageType.getRecLeftSpeakerResId());
        mRecordingRightSpeaker.setBackgroundResource(imageType.getRecRightSpeakerResId());
        mRecordingMicStick.setBackgroundResource(imageType.getRecMicStickResId());
        mRecordingMicrophone.setBackgroundResource(imageType.getRecMicrophoneResId());
        mRecordingBackground.setImageResource(imageType.getRecBackgroundResId());
    }

    /**
     * Stopping RecordingService ends the recording notification; this runs on moving on and in
     * beforeFinish.
     */
    private void hideRecordingNotification() {
        Intent stopIntent = new Intent(this, RecordingService.class);
        stopService(stopIntent);
    }

    /**
     * Starts RecordingService in the foreground, passing whether this is the collab screen.
     */
    private void showRecordingNotification() {
        Intent startIntent = RecordingService.createIntent(this, mIsCollabRecordActivity);
        ContextCompat.startForegroundService(this, startIntent);
    }

    /**
     * Needs at least four strings: index 0 goes to Min2, 1 to Min1, 2 to Sec2 and 3 to Sec1. It
     * returns without changes if any of the four views is null.
     */
    public void setRecordingTimerText(String[] times) {
        if (mTxtRecordingTimerMin1 == null) {
            return;
        }

        if (mTxtRecordingTimerMin2 == null) {
            return;
        }

        if (mTxtRecordingTimerSec1 == null) {
            return;
        }

        if (mTxtRecordingTimerSec2 == null) {
            return;
        }

        mTxtRecordingTimerMin2.setText(times[0]);
        mTxtRecordingTimerMin1.setText(times[1]);
        mTxtRecordingTimerSec2.setText(times[2]);
        mTxtRecordingTimerSec1.setText(times[3]);
    }

    private void startLevelMeterUpdater() {
        mHandler.postDelayed(mLevelMeterUpdater, 20);
    }

    private void stopLevelMeterUpdater() {
        mHandler.removeCallbacks(mLevelMeterUpdater);
    }

    private void startRecordTimer() {
        mHandler.postDelayed(mRecordTimer, 100);
    }

    /**
     * Meter loop that draws one frame, then reposts itself every 20 ms until stopLevelMeterUpdater
     * removes it.
     */
    private Runnable mLevelMeterUpdater = () -> {
        updateLevelMeter();
        startLevelMeterUpdater();
    };

    /**
     * Draws only while the session is paused, playing, recording or pausing. Infinite peaks, or
     * peaks below the floor, become -100, so the meter and the no-input check always get a finite
     * value.
     */
    private void updateLevelMeter() {
        AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
        if (audioSession.isPaused() == false && audioSession.isPlaying() == false && audioSession.isRecording() == false && audioSession.isRec2Pause() == false) {
            return;
        }

        float peakPowerForChannel = audioSession.peakPowerDB();
        if (peakPowerForChannel == Float.NEGATIVE_INFINITY || peakPowerForChannel == Float.POSITIVE_INFINITY || peakPowerForChannel < REC_NEGATIVE_PEAK_VALUE) {
            peakPowerForChannel = REC_NEGATIVE_PEAK_VALUE;
        }

        updateRecordingMeterView(peakPowerForChannel);

        checkVolumeValid(peakPowerForChannel);
    }

    /**
     * Counts frames at exactly the floor, but only while recording, with a nonzero slider, and not
     * muted. The dialog fires when the count equals REC_MAX_NO_INPUT_COUNT. The count keeps
     * growing past that value, so the dialog fires once per take, and a frame with input does not
     * reset it. This dialog has no finishing listener.
     */
    private void checkVolumeValid(float peakPowerForChannel) {
        AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
        if (!audioSession.isRecording()) {
            return;
        }

        if (peakPowerForChannel != REC_NEGATIVE_PEAK_VALUE) {
            return;
        }

        if (mMicVolumeProgressValue == 0) {
            return;
        }

        if (mIsMute) {
            return;
        }

        if (mNoInputCount == REC_MAX_NO_INPUT_COUNT) {
            showErrorDialogFragment(getString(R.string.lbl_title_failed_recording));
            ErrorLogger.log(new Exception("updateLevelMeter : App was continuing on no input state from mic : " + getResources().getString(R.string.lbl_error_failed_to_initialize_need_restart)));
        }

        mNoInputCount++;
    }

    /**
     * Rebuilds the meter on every frame: it removes all dots, then adds level dots. Each dot is
     * the off image's width divided by the recording_meter_dot_count resource, at full height. For
     * example, a 300 px width over 20 dots gives 15 px dots; dots from 17 on are red, and level 0
     * leaves the meter empty.
     */
    private void updateRecordingMeterView(float peakPowerForChannel) {
        if (mRecordingMeterLayout == null) {
            return;
        }

        mRecordingMeterLayout.removeAllViews();
        int level = AppUtils.findNearestStep(peakPowerForChannel);
        if (level == 0) {
            return;
        }

        int dotWidth = mRecordingMeterLayoutOff.getWidth() / getResources().getInteger(R.integer.recording_meter_dot_count);
        int dotHeight = mRecordingMeterLayoutOff.getHeight();

        for (int i = 1; i <= level; i++) {
            ImageView image = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotWidth, dotHeight);
            image.setLayoutParams(params);
            if (i < LEVEL_METER_RED_THRESHOLD) {
                image.setBackgroundResource(R.drawable.recording_green_meter_dot);
            } else {
                image.setBackgroundResource(R.drawable.recording_red_meter_dot);
            }
            mRecordingMeterLayout.addView(image);
        }
    }

    /**
     * Refreshes the images without animation, as on resume: the light is on while recording;
     * otherwise the record-button look returns and the light is off.
     */
    private void updateRecordingImages() {
        AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
        if (audioSession.isRecording()) {
            mRecordingStatusImg.setBackgroundResource(R.drawable.recording_light_on);
        } else {
            mRecordBtn.setBackgroundResource(R.drawable.custom_recording_record_btn);
            mRecordingStatusImg.setBackgroundResource(R.drawable.recording_light_off);
        }
    }

    /**
     * After a start, the light cross-fades over FADE_IN_DURATION, and the recording_fade_in
     * resource must be a TransitionDrawable for the cast to work. When not recording, only the
     * button look is reset.
     */
    private void updateRecordingImagesWithAnimation() {
        if (AudioSessionManager.INSTANCE.isRecording()) {
            mRecordingStatusImg.setBackgroundResource(R.drawable.recording_fade_in);
            TransitionDrawable recordingStatusImgBackground = (TransitionDrawable) mRecordingStatusImg.getBackground();
            recordingStatusImgBackground.startTransition(FADE_IN_DURATION);
        } else {
            mRecordBtn.setBackgroundResource(R.drawable.custom_recording_record_btn);
        }
    }

    /**
     * Closes both panels without animation on pause.
     */
    private void hideRecordingMemoAndLyric() {
        mMemoGroup.setVisibility(View.GONE);
        mLyricGroup.setVisibility(View.GONE);
        mOpenMemoView.setVisibility(View.VISIBLE);
        if (mHasLyric) {
            mOpenLyricView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called once lyrics exist: fades in the open button and sets mHasLyric, after which the panel
     * toggles show and hide the button.
     */
    public void showOpenLyricView() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in_long);
        mOpenLyricView.startAnimation(animation);
        mOpenLyricView.setVisibility(View.VISIBLE);
        mHasLyric = true;
    }

    public void setLyricTitle(String lyricTitle) {
        mLyricTitle.setText(lyricTitle);
    }

    public void setLyricArtist(String lyricArtist) {
        mLyricArtist.setText(lyricArtist);
    }

    public void setLyricBody(String lyricBody) {
        mLyricBody.setText(lyricBody);
    }

    public void setMemoText(String memoBody) {
        mEditMemo.setText(memoBody);
    }

    /**
     * Teardown before leaving: stops the service, deletes the cache and files audio, and releases
     * the session. It also cancels any countdown so that it cannot start a take after the release.
     */
    public void beforeFinish() {
        hideRecordingNotification();
        AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
        FileUtils.cleanupAudioFiles(this, audioSession.getCacheAudioPath(this), audioSession.getFilesAudioPath(this));
        audioSession.releaseSession();
        cancelCountDownAnimation();
    }

    /**
     * Clears the saved focus flag so that onResume on return won't treat the next take as
     * focus-paused. It then opens EffectActivity and logs the countdown, noise-reduction and mute
     * choices.
     */
    private void stopRecordingAndMoveOn() {
        mWasFromAudioFocus = false;
        hideRecordingNotification();
        updateRecordingImagesWithAnimation();
        startActivity(IntentUtils.createIntent(this, EffectActivity.class));

        if (mIsOnCountDown) {
            FlurryAnalytics.Flurry.trackEvent("CountDown", "Name", "CountDownOn");
        } else {
            FlurryAnalytics.Flurry.trackEvent("CountDown", "Name", "CountDownOff");
        }

        if (mRecordPreferences.isNoiseReduction()) {
            FlurryAnalytics.Flurry.trackEvent("AudioSource", "Name", "VoiceRecognition");
        } else {
            FlurryAnalytics.Flurry.trackEvent("AudioSource", "Name", "Default");
        }

        if (mIsSelectedMute) {
            FlurryAnalytics.Flurry.trackEvent("SelectMute", "Name", "Selected");
        } else {
            FlurryAnalytics.Flurry.trackEvent("SelectMute", "Name", "NotSelected");
        }
    }

    /**
     * Session teardown runs before the system's back handling. If that handling throws
     * IllegalStateException, the event is logged and the activity finishes anyway.
     */
    @Override
    public void onBackPressed() {
        beforeFinish();
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            ErrorLogger.log(new Exception(String.format("%s : onBackPressed", TAG)));
            finish();
        }
    }

    /**
     * Empty hook that runs just before createNaSession.
     */
    public void prepareCreateNaSession() {

    }

    /**
     * Creates the session for the concrete screen; it is called once from onCreate.
     */
    public abstract void createNaSession();

    /**
     * Registers this activity as the session's state listener, but only while the session is
     * valid.
     */
    public void setSessionStateListner() {
        AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
        if (audioSession.isValid()) {
            audioSession.addSessionStateChangedListener(this);
        }
    }

    private void tryToGetAudioFocus() {
        requestAudioFocus();
    }

    /**
     * A can-duck loss lowers the volume only while playing and sets the flag; a gain restores the
     * volume only if the flag is set. A full or transient loss during recording pauses through
     * pauseForCalling, and a loss while not recording does nothing.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume
                if (mIsDuckedNASession) {
                    AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
                    audioSession.setGeneralVolumeForDuck();
                    mIsDuckedNASession = false;
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
                if (audioSession.isPlaying()) {
                    audioSession.setLowVolumeForDuck();
                    mIsDuckedNASession = true;
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                AudioSessionManager audioSession1 = AudioSessionManager.INSTANCE;
                if (audioSession1.isRecording()) {
                    pauseForCalling();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Focus request for music media, with this activity as the listener, asking for lasting gain.
     */
    @TargetApi(26)
    private void buildFocusRequest() {
        mAudioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build())
                .setOnAudioFocusChangeListener(this).build();
    }

    /**
     * API 26 and above use the request built in onCreate; older versions use the stream-based call
     * with this listener.
     */
    private void requestAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestAudioFocusOreo();
        } else {
            mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private int requestAudioFocusOreo() {
        return mAudioManager.requestAudioFocus(mAudioFocusRequest);
    }

    private void abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            abandonAudioFocusOreo();
        } else {
            mAudioManager.abandonAudioFocus(this);
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private int abandonAudioFocusOreo() {
        return mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
    }

    private void giveUpAudioFocus() {
        abandonAudioFocus();
    }

    /**
     * Marks the pause as focus-driven before pausing. onSessionStateChanged then won't move on,
     * and the next record tap will.
     */
    public void pauseForCalling() {
        mIsFromAudioFocus = true;
        AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
        audioSession.pause();
    }

    /**
     * Shows the active stop look and locks the button for MIN_REC_TIME.
     */
    private void disableRecordButtonTemporallyOnStartRecording() {
        mRecordBtn.setBackgroundResource(R.drawable.custom_recording_stop_btn_active);
        mRecordBtn.setEnabled(false);
        mHandler.postDelayed(mEnableRecordButtonOnStartRecording, MIN_REC_TIME);
    }

    private void disableRecordButtonTemporallyOnStopRecording() {
        mRecordBtn.setEnabled(false);
        mHandler.postDelayed(mEnableRecordButtonOnStopRecording, MIN_REC_TIME);
    }

    /**
     * Posts the hint after 500 ms unless it was already closed; onPause removes a pending post.
     */
    public void showTooltipForMicMute() {
        if (mUserPreferences.isClosedMicMuteToolTip()) {
            return;
        }
        mHandler.postDelayed(mShowMicMuteTooltip, 500);
    }

    /**
     * Rounds milliseconds to the nearest second. 1499 ms becomes 1999 and truncates to 1 s, while
     * 1500 becomes 2000 and gives 2 s.
     */
    public void setOffsetSkipRec(long offset) {
        offset += REC_ROUND_OFF_VALUE;
        mOffsetSkipRec = TimeUnit.MILLISECONDS.toSeconds(offset);
    }

    /**
     * Applies the gain computed at startup from the saved progress, whatever the mute state.
     */
    public void setDefaultMicVolumeDb() {
        AudioSessionManager audioSession = AudioSessionManager.INSTANCE;
        audioSession.setRecordGain(mDefaultMicVolumeDb);
    }

    /**
     * Passed to RecordingService when recording starts.
     */
    public void setIsCollabRecordActivity(boolean isCollabRecordActivity) {
        mIsCollabRecordActivity = isCollabRecordActivity;
    }
}
