/*
 * Handles events from the sound-adjust screen: it reads and edits the RecordingFeed saved in
 * RecordPreferences, logs analytics, and tells the RecordingView what to show. attachView must run
 * first, because it stores the view and creates the CompositeDisposable. loadDraft, onResume and
 * onSaveSoundSettings all do nothing without that disposable, and onDestroy disposes it and sets
 * it back to null. Background work subscribes on the io scheduler and delivers results on the main
 * thread. Billing results from onActivityResult are kept in pendingBillingEvent and
 * returningFromBilling until onPlayingStateChanged acts on them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.MusicKeys;
import com.lorrevik.android.model.PremiumDialogViewType;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RecordingType;
import com.lorrevik.android.model.TakeList;
import com.lorrevik.android.model.effect.PreEffectDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import io.reactivex.disposables.CompositeDisposable;

public class SoundAdjustPresenter implements SoundAdjustContract {
    /**
     * Used as a prefix in the log message of onSetLatencyToNASession; the TAG parameter of
     * onSaveSoundSettings shadows it there.
     */
    public static final String TAG = "i32";
    @NonNull
    public RecordingFeedSource sessionUseCase;
    @NonNull
    public UseCase recordingUseCase;
    @NonNull
    public FlurryTrackEventUseCase analytics;
    @NonNull
    public FlurryTrackScreenEventUseCase screenTracker;

    public SoundControlUseCase soundControlUseCase;
    public RecordPreferences recordPreferences;
    public DebugPreferences debugPreferences;
    public UserPreferences userPreferences;
    @NonNull
    public RecordingView view;
    /**
     * Set by onClickEffect. Null is reported as NO_EFFECT and never makes isSubscriptionRequired
     * true.
     */
    @Nullable
    public EffectSection.EffectItem selectedEffect = null;
    /**
     * While true, both isPremiumRequired and isSubscriptionRequired return false.
     */
    public boolean isPlaying = false;
    /**
     * Null before attachView and after onDestroy; the methods that start background work use that
     * to skip it.
     */
    @Nullable
    public CompositeDisposable disposable = null;
    /**
     * Becomes true only when the EffectSection load in onResume succeeds, so later resumes skip
     * the load; after a failed load the next onResume tries again.
     */
    public boolean initialized = false;
    @Nullable
    public BillingEventType pendingBillingEvent = null;
    /**
     * The first onPlayingStateChanged after a billing return clears only this flag. The pending
     * event is kept for the following call.
     */
    public boolean returningFromBilling = false;

    /**
     * The view is not set here; it stays null until attachView.
     */
    public SoundAdjustPresenter(@NonNull RecordingFeedSource sessionUseCase,
            @NonNull UseCase recordingUseCase,
            SoundControlUseCase soundControlUseCase,
            @NonNull FlurryTrackEventUseCase analytics,
            @NonNull FlurryTrackScreenEventUseCase screenTracker,
            RecordPreferences recordPreferences,
            DebugPreferences debugPreferences,
            UserPreferences userPreferences) {
        this.recordingUseCase = recordingUseCase;
        this.soundControlUseCase = soundControlUseCase;
        this.sessionUseCase = sessionUseCase;
        this.analytics = analytics;
        this.screenTracker = screenTracker;
        this.recordPreferences = recordPreferences;
        this.debugPreferences = debugPreferences;
        this.userPreferences = userPreferences;
    }

    /**
     * Success callback of loadDraft; passes the row count on to the view.
     */
    private void onDraftInfoLoaded(RowCount draftResult) throws Exception {
        view.showDraftInfo(draftResult.getCount());
    }

    private void applyTakeInfo() throws Exception {
        view.setTakeInfo();
    }

    /**
     * Failure callback of onSaveSoundSettings: it logs the error and then has the view release and
     * finish.
     */
    private void onError(Throwable e) throws Exception {
        ErrorLogger.logException(e);
        view.releaseAndFinish();
    }

    /**
     * Returns false when AudioSessionManager has no pre-effect parameters.
     */
    public final boolean isEnableToggleChanged() {
        return isChangedFromDefault(PreEffectDetail.ENABLE_TOGGLE);
    }

    /**
     * After loading the take, the effect is reset to NO_EFFECT and the effect list scrolls back to
     * its start.
     */
    public final void onTakeSelected(TakeList.Take take) {
        view.loadTake(take);
        view.clickEffect(Effect.NO_EFFECT);
        view.scrollToStartSelectEffectView();
    }

    /**
     * Changes the feed only when the selected effect can set a key and the sound music key is
     * still not selected. In that case the key becomes the default and the feed is saved.
     */
    public final void resetMusicKeyIfNotSelected() {
        if (selectedEffect != null && selectedEffect.canSetMusicKey()) {
            RecordingFeed feed = recordPreferences.getSavedRecordingFeed();
            if (feed == null) {
                return;
            }
            MusicKeys musicKeys = feed.getMusicKeys();
            if (!MusicKey.isNotSelected(musicKeys.getSoundMusicKey())) {
                return;
            }
            musicKeys.setSoundMusicKey(MusicKey.DEFAULT_MUSIC_KEY);
            feed.setMusicKeys(musicKeys);
            recordPreferences.saveRecordingFeed(feed);
        }
    }

    @Override
    public void attachView(@NonNull RecordingView view) {
        this.view = view;
        this.disposable = new CompositeDisposable();

        // A missing feed ends the screen before any view setup. The disposable already exists, so
        // onDestroy can still dispose it.
        RecordingFeed feed = getRecordingFeed();
        if (feed == null) {
            ErrorLogger.logException(new Exception("initNASession Feed is Null"));
            this.view.releaseAndFinish();
            return;
        }

        this.view.initEffect(feed);
        this.view.initActionBar();
        this.view.initViews();
        loadDraft();
        this.view.adjustLayout();
        this.view.initBillingViewModel();
    }

    @Override
    public void onStopSongRequested() {
        view.stopSong();
    }

    @Override
    public void onHideEditEffectRequested() {
        view.hideEditEffectView();
    }

    @Override
    public void onSaveSoundSettings(String description, String craft, float maxAmp, String TAG) {
        // Skipped silently before attachView and after onDestroy.
        if (disposable == null) {
            return;
        }
        disposable.add(soundControlUseCase
                .saveSoundSettings(description, craft, maxAmp, TAG)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> applyTakeInfo(), throwable -> onError(throwable)));
    }

    @Override
    public void onClosePreEffectToolTip() {
        userPreferences.closePreEffectToolTip();
    }

    @Override
    public void onSetLatencyToNASession() {
        // Latency is read before the feed check. A missing feed is only logged and the view is not
        // updated.
        int latency = userPreferences.getLatency();

        RecordingFeed feed = getRecordingFeed();
        if (feed == null) {
            String message = String.format("%s setLatencyToNASession Feed is Null", TAG);
            ErrorLogger.logException(new Exception(message));
            return;
        }
        view.setLatencyToNASession(feed, latency);
    }

    @Override
    public void onPlayingStateChanged(boolean isPlaying, boolean regard) {
        // isPlaying is stored before the billing checks, so it is current even when no event is
        // pending.
        this.isPlaying = isPlaying;
        if (pendingBillingEvent == null) {
            return;
        }
        // returning from subscription
        if (returningFromBilling) {
            // For example, a successful billing result sets both fields; this call clears the flag
            // and returns, and the next call runs the switch.
            returningFromBilling = false;
            return;
        }
        // Both PREMIUM_EFFECT and SOUND_CONTROL rerun onSoundControlSelected with regard as
        // isRecording; other types are dropped.
        switch (pendingBillingEvent) {
            case PREMIUM_EFFECT:
            case SOUND_CONTROL:
                onSoundControlSelected(regard);
                break;
            default:
        }
        // Cleared for every event type, so each billing result is acted on at most once.
        pendingBillingEvent = null;
    }

    @Override
    public void onCloseLatencyToolTip() {
        userPreferences.closeLatencyToolTip();
    }

    @Override
    @Nullable
    public String getMusicKeyLabel() {
        // Chooses the label in order: the chosen effect key, then the primary guess, then the
        // default key. It returns null when there is no feed.
        RecordingFeed feed = getRecordingFeed();
        if (feed == null) {
            return null;
        }

        MusicKeys musicKeys = feed.getMusicKeys();
        if (MusicKey.isNotSelected(musicKeys.getEffectMusicKey())
                && musicKeys.hasPrimaryGuessMusicKey()) {
            return musicKeys.getPrimaryGuessMusicKey().getName();
        } else if (MusicKey.isNotSelected(musicKeys.getEffectMusicKey())) {
            return MusicKey.DEFAULT_MUSIC_KEY.getName();
        } else {
            return musicKeys.getEffectMusicKey().getName();
        }
    }

    @Override
    public void onResetMusicKey() {
        RecordingFeed feed = getRecordingFeed();
        if (feed == null) {
            return;
        }

        MusicKeys musicKeys = feed.getMusicKeys();
        // The effect key is cleared. The sound key goes back to the key named by feed.getMusicKey,
        // or to NotSelected when that name is null or empty, and the feed is then saved.
        musicKeys.setEffectMusicKey(MusicKey.NotSelected);
        if (feed.getMusicKey() == null || feed.getMusicKey().isEmpty()) {
            musicKeys.setSoundMusicKey(MusicKey.NotSelected);
        } else {
            musicKeys.setSoundMusicKey(MusicKey.getMusicKeyFromName(feed.getMusicKey()));
        }
        feed.setMusicKeys(musicKeys);
        recordPreferences.saveRecordingFeed(feed);
    }

    @Override
    public void onPlaySongRequested() {
        view.playSong();
    }

    public final boolean isSubscriptionRequired() {
        return selectedEffect != null && selectedEffect.isPremium() && !isPlaying;
    }

    /**
     * Unlike isSubscriptionRequired, this ignores which effect is selected.
     */
    public final boolean isPremiumRequired(boolean isRecording) {
        return isRecording && !isPlaying;
    }

    public final void trackChangedSoundSettings() {
        RecordingFeed feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return;
        }
        // Total is always Changed. Each detail shown for this recording type is marked Changed or
        // Default, but only four details map to keys; the event name depends on whether the
        // recording is a collab.
        boolean isCollab = RecordingType.isCollab(feed.getRecordingType());
        Map<String, String> pref = new HashMap<>();
        pref.put("Total", "Changed");
        for (PreEffectDetail detail : PreEffectDetail.values()) {
            if (detail.shouldShowItem(isCollab)) {
                String value = "Default";
                if (isChangedFromDefault(detail)) {
                    value = "Changed";
                }
                switch (detail) {
                    case BGM_VOLUME:
                        pref.put("MusicVolume", value);
                        break;
                    case MIC_VOLUME:
                        pref.put("MicVolume", value);
                        break;
                    case CLEAR_SOUND:
                        pref.put("Clear", value);
                        break;
                    case POWER_SOUND:
                        pref.put("Powerful", value);
                        break;
                    default:
                }
            }
        }
        if (isCollab) {
            analytics.logEvent("FinishAdjustSound/Collabo", pref);
        } else {
            analytics.logEvent("FinishAdjustSound/Single", pref);
        }
    }

    public final void trackDefaultSoundSettings() {
        RecordingFeed feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return;
        }
        boolean isCollab = RecordingType.isCollab(feed.getRecordingType());
        Map<String, String> pref = new HashMap<>();

        // Every key is Default, and MusicVolume is added only for collab recordings, matching the
        // detail filter in trackChangedSoundSettings.
        pref.put("Total", "Default");
        pref.put("MicVolume", "Default");
        pref.put("Clear", "Default");
        pref.put("Powerful", "Default");
        if (isCollab) {
            pref.put("MusicVolume", "Default");
            analytics.logEvent("FinishAdjustSound/Collabo", pref);
        } else {
            analytics.logEvent("FinishAdjustSound/Single", pref);
        }
    }

    @Override
    public void onSoundControlSelected(boolean isRecording) {
        // Send analytics
        Map<String, String> effectDetails = new HashMap<>();
        // Falls back to NO_EFFECT's event name when nothing is selected.
        if (selectedEffect == null) {
            effectDetails.put("Name", Effect.NO_EFFECT.getEventName());
        } else {
            effectDetails.put("Name", Effect.getEffectFromEffectId(selectedEffect.getEffectId())
                    .getEventName());
        }
        analytics.logEvent("SelectEffect", effectDetails);

        // Send analytics event
        if (isEnableToggleChanged()) {
            // Sound settings are tracked only when the enable toggle differs from its default.
            // isRecording chooses the per-detail report over the all-default one.
            if (isRecording) {
                trackChangedSoundSettings();
            } else {
                trackDefaultSoundSettings();
            }
        }
        // The order matters. For example, when isRecording is true and the song is not playing,
        // the premium dialog shows even for a premium effect. With isRecording false, a premium
        // effect and no playback, the subscription portal opens instead. The key reset and
        // navigation happen only when neither applies.
        if (isPremiumRequired(isRecording)) {
            view.showPremiumDialog(PremiumDialogViewType.SOUND_CONTROL);
        } else if (isSubscriptionRequired()) {
            view.navigateToSubscriptionPortal(BillingEventType.PREMIUM_EFFECT);
        } else {
            resetMusicKeyIfNotSelected();
            view.navigateToInfo();
        }
    }

    @Override
    public void onAdvancedSettingsToggled(boolean isShowing) {
        // isShowing is the current state: true hides the view, and false logs the screen by
        // recording type and then shows it. Nothing happens without a feed.
        if (isShowing) {
            view.hideAdvancedSettingsView();
        } else {
            RecordingFeed feed = getRecordingFeed();
            if (feed == null) {
                return;
            }

            boolean isCollab = RecordingType.isCollab(feed.getRecordingType());

            if (isCollab) {
                screenTracker.logScreen("Record/AdjustSound/Collabo");
            } else {
                screenTracker.logScreen("Record/AdjustSound/Single");
            }
            view.showAdvancedSettingsView();
        }
    }

    @Override
    public void onTakeListClicked() {
        view.navigateToTakeList();
    }

    @Override
    public void resetAdjustedFlags() {
        recordPreferences.setIsAdjustedLatencyOnRecording(false);
        recordPreferences.setIsAdjustedVolumeOnRecording(false);
    }

    @Override
    public void onTakeChanged(int take) {
        recordPreferences.setTake(take);
    }

    @Override
    public void setTakeIndex(int takeIndex) {
        // Read by onResume as the take to load.
        this.takeIndex = takeIndex;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // billing result
            case 290:
                // skip if the user didn't finish billing
                if (resultCode != Activity.RESULT_OK) {
                    // A cancelled billing result disables the pre-effect parameters and leaves any
                    // pending billing state as it was.
                    view.disablePreEffectParameters();
                    return;
                }
                // Record the flag
                returningFromBilling = true;
                // Stored together with the flag so that onPlayingStateChanged can replay the step.
                pendingBillingEvent = (BillingEventType) data.getSerializableExtra("RET_BILLING_EVENT_TYPE");
                break;
            // music key selection
            case 260:
                // Runs whatever the resultCode.
                view.updateSelectedMusicKey();
                break;
            // take list
            case 180:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                Serializable result = data.getSerializableExtra("RET_TAKE_LIST_TAKE");
                // The extra is cast to TakeList.Take, so a missing or different extra fails here.
                onTakeSelected((TakeList.Take) result);
                break;
            default:
        }
    }

    @Override
    public void onCancelEditEffect(int pos, float dry) {
        // Restores the dry value supplied by the caller before hiding the editor.
        view.setDryWet(pos, dry);
        view.hideEditEffectView();
    }

    @Override
    public void onCancelSetKeyEffect(int pos) {
        view.hideSetKeyEffectView();
    }

    @Override
    public void onClickEditEffect(EffectSection.EffectItem effect) {
        view.showEditEffectView(effect);
    }

    @Override
    public void onClickEffect(EffectSection.EffectItem effect) {
        // Stored before the feed check, so the selection is kept even when nothing else happens.
        selectedEffect = effect;
        RecordingFeed feed = getRecordingFeed();
        if (feed == null) {
            return;
        }

        // preserve music key
        MusicKeys musicKeys = feed.getMusicKeys();
        // A missing effect key is filled with the primary guess, or the default when there is
        // none, and saved before the effect starts.
        if (MusicKeys.isNotSelectedEffectMusicKey(musicKeys)) {
            if (musicKeys.getPrimaryGuessMusicKey() == null) {
                musicKeys.setEffectMusicKey(MusicKey.DEFAULT_MUSIC_KEY);
            } else {
                musicKeys.setEffectMusicKey(musicKeys.getPrimaryGuessMusicKey());
            }
            feed.setMusicKeys(musicKeys);
            recordPreferences.saveRecordingFeed(feed);
        }

        // start selected effect
        view.selectEffect(effect.getEffectId(), feed);

        // Send analytics
        Map<String, String> effectDetails = new HashMap<>();
        // Logged as TryEffect, while onSoundControlSelected reports the same name as SelectEffect.
        effectDetails.put("Name", Effect.getEffectFromEffectId(effect.getEffectId())
                .getEventName());
        analytics.logEvent("TryEffect", effectDetails);
    }

    @Override
    public void onClickSetKeyEffect(EffectSection.EffectItem effect) {

        RecordingFeed feed = getRecordingFeed();
        if (feed == null) {
            return;
        }

        if (MusicKey.isNotSelected(feed.getMusicKeys().getEffectMusicKey())) {
            // This change is made only on the feed passed to the view; it is not saved here.
            feed.getMusicKeys().setEffectMusicKey(MusicKey.DEFAULT_MUSIC_KEY);
        }
        view.showSetKeyEffectView(effect, feed);
    }

    @Override
    public void onDestroy() {
        // Disposing cancels pending loads and saves, so their callbacks no longer reach the view.
        // Setting the field to null makes later calls no-ops and keeps a second onDestroy from
        // disposing again.
        view.clearBillingViewModel();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onEditChanged(int pos, float dry) {
        view.setDryWet(pos, dry);
    }

    @Override
    public void onResume() {
        // The screen is logged on every resume, before any guard.
        screenTracker.logScreen("Record/Effect");
        RecordingFeed feed = getRecordingFeed();
        if (feed == null) {
            return;
        }
        if (disposable == null) {
            return;
        }

        if (initialized) {
            return;
        }

        // doFinally dismisses the dialog on success, on error or when the load is disposed.
        view.showProgressDialog();

        disposable.add(sessionUseCase
                .getRecordingFeed(takeIndex, feed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissProgressDialog();
                    }
                })
                .subscribe(new Consumer<EffectSection>() {
                    @Override
                    public void accept(EffectSection items) throws Exception {
                        initialized = true;
                        // The latency tip needs an expanded section and the pre-effect tip a
                        // collapsed one, so at most one of them shows.
                        final boolean showToolTipForLatency =
                                !userPreferences.isClosedLatencyToolTip()
                                        && items.isExpanded();
                        final boolean showToolTipForPreEffect =
                                !userPreferences.isClosedPreEffectToolTip()
                                        && !items.isExpanded();
                        view.initialize(items, showToolTipForLatency, showToolTipForPreEffect);
                    }
                }, ErrorLogger::logException));
    }

    @Override
    public void onSetKeyChanged(int selectedPos, MusicKey musicKey) {

        RecordingFeed feed = getRecordingFeed();
        if (feed == null) {
            return;
        }

        MusicKeys musicKeys = feed.getMusicKeys();
        // Both keys are set to the chosen key. The view is updated and closed before the feed is
        // saved.
        musicKeys.setEffectMusicKey(musicKey);
        musicKeys.setSoundMusicKey(musicKey);
        feed.setMusicKeys(musicKeys);
        view.setMusicKey(selectedPos, feed);

        view.hideSetKeyEffectView();

        recordPreferences.saveRecordingFeed(feed);
    }

    @Override
    public void onVolumeAdjusted(boolean isAdjusted) {
        recordPreferences.setIsAdjustedVolumeOnRecording(isAdjusted);
    }

    @Nullable
    public final RecordingFeed getRecordingFeed() {
        return recordPreferences.getSavedRecordingFeed();
    }

    /**
     * Unlike a failed save, a failed draft load is only logged and the screen stays open.
     */
    public final void loadDraft() {
        if (disposable == null) {
            return;
        }
        disposable.add(recordingUseCase
                .execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(draftResult -> onDraftInfoLoaded(draftResult),
                        ErrorLogger::logException));
    }

    public final boolean isChangedFromDefault(@NonNull PreEffectDetail detail) {
        // Compares the detail's current value, looked up by its id, with the initial value from
        // its description.
        EffectParameters parameters = AudioSessionManager.INSTANCE.getPreEffectParameters();
        if (parameters == null) {
            return false;
        }
        return parameters.getValue(detail.getId())
                != parameters.getDescription(detail.getId()).getInitValue();
    }

    /**
     * Stays 0 until setTakeIndex is called.
     */
    public int takeIndex;
}
