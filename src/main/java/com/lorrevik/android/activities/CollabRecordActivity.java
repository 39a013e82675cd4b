/*
 * Recording screen for a post whose id, with a skip offset, comes from the intent; it serves as
 * the view a RecordingPresenter drives. createNaSession checks for a wired headset and hands the
 * post id to the presenter, which downloads the post's audio and has it decoded into a native
 * session while download and decode progress feed one progress bar. A back press sets
 * mIsCancelled, after which decode callbacks and session creation are ignored until
 * createNaSession starts over.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.data.R;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.RecordingFeed;

import unnamed.AudioRouteUtils;
import unnamed.AudioSessionManager;
import unnamed.ErrorLogger;
import unnamed.NativeAudioSession;
import unnamed.ProgressValue;
import unnamed.RecordingPresenter;
import unnamed.CollabRecordView;
import unnamed.ViewAnimUtils;

public class CollabRecordActivity extends AbstractRecordActivity implements CollabRecordView {
    /**
     * Intent keys for a long post id and a long offset; both are read with 0 as default.
     */
    public static final String ARG_POST_ID = "ARG_POST_ID";
    public static final String ARG_OFFSET_SKIP_REC = "ARG_OFFSET_SKIP_REC";

    public RecordingPresenter mPresenter;

    private ProgressValue mProgressValue;
    /**
     * Set true on back press and reset false in createNaSession; checked before each presenter
     * callback and before creating the session.
     */
    private boolean mIsCancelled;

    /**
     * Both values are stored as long extras; an intent from createIntentFromNotification carries
     * neither, so readers fall back to 0.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull long postId, @NonNull long offset) {
        Intent intent = new Intent(context, CollabRecordActivity.class);
        intent.putExtra(ARG_POST_ID, postId);
        intent.putExtra(ARG_OFFSET_SKIP_REC, offset);
        return intent;
    }

    public static Intent createIntentFromNotification(@NonNull Context context) {
        return new Intent(context, CollabRecordActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no offset extra, the skip offset set here is 0.
        setOffsetSkipRec(getIntent().getLongExtra(ARG_OFFSET_SKIP_REC, 0L));
    }

    /**
     * Forwards native import events to the presenter as decode completion and progress, unless the
     * screen was cancelled meanwhile.
     */
    private NativeAudioSession.ImportListener mImportListener = new NativeAudioSession.ImportListener() {
        @Override
        public void onImported(boolean cancelled, int aftSamples) {
            if (mIsCancelled) {
                return;
            }

            mPresenter.onDecodeCompleted(cancelled, aftSamples);
        }

        @Override
        public void onImportProgress(final int progress) {
            if (mIsCancelled) {
                return;
            }

            mPresenter.onDecodeProgress(progress);
        }
    };

    /**
     * False when the audio service is unavailable, not only when no headset is found.
     */
    private boolean isWiredHeadsetPlugged() {
        AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        return (manager != null) && AudioRouteUtils.isWiredHeadsetConnected(manager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is told after the superclass teardown has run.
        mPresenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The flag is set before the tasks are cancelled, so callbacks that arrive during
        // cancellation are already dropped.
        mIsCancelled = true;
        AudioSessionManager.INSTANCE.cancelDecodeTasks();
        // If the superclass back handling throws IllegalStateException, the error is logged and
        // the activity finished directly, so back still closes the screen.
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            ErrorLogger.log(new Exception("onBackPressed"));
            finish();
        }
    }

    @Override
    public boolean shouldSetNavigationBarColorToBlack() {
        return true;
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.COLLAB_RECORD;
    }

    @Override
    public void preparedRecording() {
        setDefaultMicVolumeDb();
        AudioSessionManager sessionManager = AudioSessionManager.INSTANCE;
        sessionManager.open();
        setRecordingTimerText(getMaxtimeLabel());
        showTooltipForMicMute();
        // The no-space dialog comes after the session is opened and the timer label set, so the
        // screen is fully prepared behind it.
        if (sessionManager.isAudioDirNoSpace()) {
            showErrorDialogFragment(getString(R.string.lbl_title_no_space_for_recording));
        }
    }

    @Override
    public void showHeadsetDialog() {
        // No dialog while paused, and none when a dialog with the same tag already exists, which
        // avoids stacking duplicates.
        if (isPaused()) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (null != fragmentManager.findFragmentByTag(AlertDialogFragment.class.getSimpleName())) {
            return;
        }
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.getInstance(getResources()
                .getString(R.string.lbl_headphone_message));
        // The confirmed flag is ignored: dismissing the dialog either way resumes the flow with
        // the post id.
        alertDialogFragment.setDialogInteractionListener(confirmed -> mPresenter.onFeedIdReceived(getIntent().getLongExtra(ARG_POST_ID, 0L)));
        alertDialogFragment.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    @Override
    public void setSoundLyric(RecordingFeed audio) {
        super.setLyricArtist(audio.getSoundLyric().getArtist());
        super.setLyricTitle(audio.getSoundLyric().getTitle());
        super.setLyricBody(audio.getSoundLyric().getBody());
    }

    @Override
    public void setMemoText(String memoText) {
        super.setMemoText(memoText);
    }

    @Override
    public void prepareCreateNaSession() {
        mPresenter.attachView(this);
    }

    @Override
    public void createNaSession() {
        // Fresh progress state and a reset bar for each new session, so a previous attempt's
        // progress does not carry over.
        mProgressValue = new ProgressValue();
        mRecordingProgressBar.resetProgress();
        mIsCancelled = false;
        setIsCollabRecordActivity(true);
        mPresenter.onHeadsetChecked(isWiredHeadsetPlugged(), getIntent().getLongExtra(ARG_POST_ID, 0L));
    }

    @Override
    public void createSession4Collab(String mCurrentRecordingSessionId, int bananaLatencyMs) {
        if (mIsCancelled) {
            return;
        }
        // Negative latency is clamped and the stored preference is reset too; for example -12 ms
        // becomes 0 both here and in preferences.
        if (bananaLatencyMs < 0) {
            mUserPreferences.setLatency(0);
            bananaLatencyMs = 0;
        }
        long offsetSkipRec = getIntent().getLongExtra(ARG_OFFSET_SKIP_REC, 0L);

        AudioSessionManager.INSTANCE.createSession4Collab(
                getApplicationContext(),
                getAssets(),
                mCurrentRecordingSessionId,
                bananaLatencyMs,
                offsetSkipRec,
                mImportListener);

        setSessionStateListner();
    }

    @Override
    public void downloadBgmFile(RecordingFeed audio) {
        // The post id is turned into a string by concatenation, e.g. 42 becomes "42".
        mPresenter.createNaSession2(audio.getSoundUrl(), "" + audio.getPostId(),
                AudioSessionManager.INSTANCE.getCacheAudioPath(this));
    }

    @Override
    public void setDecodeProgress(int decodeProgress) {
        // Decode and download progress are stored separately and merged by ProgressValue into the
        // one value the bar shows.
        mProgressValue.setDecodeProgress(decodeProgress);
        mRecordingProgressBar.setProgress(mProgressValue.getProgress());
    }

    @Override
    public void setDownloadProgress(int downloadProgress) {
        mProgressValue.setDownloadProgress(downloadProgress);
        mRecordingProgressBar.setProgress(mProgressValue.getProgress());
    }

    @Override
    public void showProgress() {
        ViewAnimUtils.fadeInDefault(mRecordingProgressBar);
    }

    @Override
    public void hideProgress() {
        ViewAnimUtils.fadeOutDefault(mRecordingProgressBar);
    }

    @Override
    public void removeImportCompletedListener() {
        // Clearing the listener stops the shared session manager from calling back into this
        // screen.
        AudioSessionManager.INSTANCE.setImportCompletedListener(null);
    }
}
