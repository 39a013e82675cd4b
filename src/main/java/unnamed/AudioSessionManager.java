/*
 * Keeps one app-wide NativeAudioSession and drives it for playback, recording, seeking, import of
 * a background track and export of the mix and the recording. Nearly every public method first
 * checks isValid, so with no session it does nothing or returns a fixed fallback (false, 0, -1,
 * null, negative infinity or NO_EFFECT). createSession drops any old session and sets up the
 * shared AudioEffects before building a new one, and releaseSession undoes that. Next to the
 * session it keeps a fader volume and a map of dry/wet mix values by effect name, which is
 * replaced with an empty map on release.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.model.util.EnvironmentUtils;
import com.lorrevik.android.util.RecordingUtils;

import java.io.File;
import java.util.HashMap;

public enum AudioSessionManager {
    INSTANCE;

    private static final String TAG = AudioSessionManager.class.getSimpleName();

    /**
     * Stored apart from the session. notifyFaderVolume turns it into the recording and background
     * gains, and releaseSession does not reset it.
     */
    private double mFaderVolume;
    /**
     * Holds the last clamped dry/wet value for each effect name, so switching effects and back can
     * restore a value through setWetDryParameter().
     */
    private HashMap<String , Float> mEffectDryWetMap = new HashMap<>();

    /**
     * Null whenever no session exists. isValid tests exactly this, and the guarded methods fall
     * back to their defaults while it is null.
     */
    private NativeAudioSession session;

    public NativeAudioSession getCurrentSession(){
        return session;
    }

    /**
     * The old session is released first, which uninitializes AudioEffects. The effects are then
     * initialized and created again before the new session is constructed.
     */
    private void createSession(Context context, AssetManager assetManager) {
        releaseSession();

        AudioEffects effects = AudioEffects.INSTANCE;
        effects.initialize(assetManager);
        effects.createEffects();

        session = new NativeAudioSession(context);
    }

    /**
     * Restore session
     */
    public void restoreSession(Context applicationContext) {
        // Unlike createSession, this neither releases an existing session nor calls initialize on
        // AudioEffects. It only creates the effects and passes true to the two-argument
        // constructor.
        AudioEffects effects = AudioEffects.INSTANCE;
        effects.createEffects();

        session = new NativeAudioSession(applicationContext, true);
    }

    public boolean isValid() {
        return session != null;
    }

    public void releaseSession() {
        if (!isValid())
            return;

        // Active work is stopped before playback is stopped: playing or recording is paused, an
        // export is cancelled and an import is cancelled. Each check reads the session state
        // again.
        if (isPlaying() || isRecording()) {
            session.pause();
        }
        if (isExporting()) {
            session.cancelAllTasks();
        }
        if (isImporting()) {
            session.cancelImport();
        }

        // A failure in stopPlayback is reported and swallowed, so the clearing below still runs
        // and the session is still set to null.
        try {
            if (!isClosed()) {
                session.stopPlayback();
            }
        } catch (Throwable t) {
            CrashReporter.recordException(new Exception(t.getMessage()));
        }
        // Clear...
        session.clearBgm();
        session.clearRecording();
        session.disableEffectListener();
        session = null;
        // The kept dry/wet values go with the session. An empty map takes their place until
        // setWetDryMap supplies a new one.
        mEffectDryWetMap = new HashMap<>();

        // Release all shared Effects
        AudioEffects effects = AudioEffects.INSTANCE;
        // The shared effects are uninitialized only after the session reference is gone.
        effects.uninitialize();
    }

    public void createSession4SingleRecord(Context context, AssetManager assetManager) {

        // A session is created only when none exists. An existing one is kept with whatever it has
        // loaded.
        if (!isValid()) {
            createSession(context, assetManager);
        }
    }

    public void createSession4Collab(Context context, AssetManager assetManager, String bgmPath, int saiOnVolumeByEffectId, long getaValue, NativeAudioSession.ImportListener listener) {
        if (!isValid()) {
            createSession(context, assetManager);
        }

        // By this point a session exists even if the file is missing. In that case the method
        // returns without setting the listener, the latency or the record delay.
        final File bgmFile = new File(bgmPath);
        if (!bgmFile.exists()) {
            CrashReporter.recordException(new Exception("NASessionWrapper.createSession  File does not exists..."));
            return;
        }
        setImportCompletedListener(listener);
        // The latency becomes saiOnVolumeByEffectId plus the stored preference value, because
        // originEnabled is passed as true.
        setAudioLatencySamples(context, saiOnVolumeByEffectId, true);
        session.importBgm(bgmPath);
        // Geta
        session.setRecordDelay(getaValue);
    }

    public void setEncodeCompletedListener(@Nullable final NativeAudioSession.ExportListener listener) {
        if (!isValid()) {
            return;
        }
        session.setExportListener(listener);
    }

    public void setImportCompletedListener(@Nullable final NativeAudioSession.ImportListener listener) {
        if (!isValid()) {
            return;
        }
        session.setImportListener(listener);
    }

    public void addSessionStateChangedListener(NativeAudioSession.StateListener listener) {
        if (isValid())
            session.addStateListener(listener);
    }

    public void removeSessionStateChangedListener(NativeAudioSession.StateListener listener) {
        if (isValid())
            session.removeStateListener(listener);
    }

    public boolean open() {
        // Opening succeeds only from the CLOSED state. With no session, or with a session that is
        // already open, it returns false without calling the session.
        if (!isValid() || !isClosed())
            return false;

        return session.startPlayback();
    }

    public void close() {
        if (!isValid())
            return;

        session.stopPlayback();
    }

    public void play() {
        if (!isValid())
            return;

        session.play();
    }

    public void pause() {
        if (!isValid())
            return;

        // During REC the recording is ended rather than paused. During REC2PAUSE nothing is
        // called. Any other state gets a plain pause.
        NativeAudioSession.SessionState state = getState();
        if (state == NativeAudioSession.SessionState.REC) {
            session.endRecording();
        } else if (state != NativeAudioSession.SessionState.REC2PAUSE) {
            session.pause();
        }
    }

    public void seekToTime(float time) {
        if (!isValid())
            return;

        // Seeking on a closed session reopens playback first, so the seek is never sent to a
        // stopped session.
        if (isClosed()) {
            session.startPlayback();
        }

        session.seekSeconds(time);
    }

    public void record() {
        if (!isValid())
            return;

        session.startRecording();
    }

    public boolean loadRawFileRec(String path) {
        if (!isValid())
            return false;

        boolean ret;

        // Loading is refused while recording or playing. Otherwise a non-empty path must name an
        // existing file, and "" is turned into null before loadRecFile. For example, "" is passed
        // on as null, while a missing file such as "/a.raw" returns false.
        if (isRecording() || isPlaying()) {
            ret = false;
        } else {
            if ((path != null) && (path.length() > 0)) {
                File f = new File(path);
                if (!f.exists())
                    return false;
            }

            if ((path != null) && (path.length() < 1)) {
                path = null;
            }

            ret = session.loadRecFile(path);
        }

        return ret;
    }

    public void notifyFaderVolume() {
        if (!isValid())
            return;

        // Both gains come from the same fader volume. The background gain also gets 1d as its
        // second argument.
        session.setGains(RecordingUtils.getAmpRecording(INSTANCE.getFaderVolume()), RecordingUtils.getAmpBgm(INSTANCE.getFaderVolume(), 1d));
    }

    public float peakPowerDB() {
        // Negative infinity serves as the dB reading when there is no session.
        if (!isValid())
            return Float.NEGATIVE_INFINITY;

        return (float) session.getPeakLevel();
    }

    public void setBackgroundVolume(float value) {
        if (!isValid())
            return;

        session.setBgmGain(value);
    }

    public float getBackgroundVolume() {
        if (!isValid())
            return 0;

        return (float) session.getBgmGain();
    }

    public void setRecordVolume(float value) {
        if (!isValid())
            return;

        session.setMicGain(value);
    }

    public float getRecordVolume() {
        if (!isValid())
            return 0;

        return (float) session.getMicGain();
    }

    public void setRecordGain(float value) {
        if (!isValid())
            return;

        session.setInputGain(value);
    }

    public float getRecordGain() {
        if (!isValid())
            return 0;

        return (float) session.getInputGain();
    }

    /**
     * Set fader volume
     *
     * @param volume fader volume
     */
    public void setFaderVolume(double volume) {
        AppLogger.debug(TAG, "postinfo faderVolume " + (float) volume);
        mFaderVolume = volume;
    }

    public double getFaderVolume() {
        return mFaderVolume;
    }

    public void setEffect(Effect effect) {
        if (!isValid())
            return;

        // The effect is sent as its ordinal in a one-element array. getEffect maps the first id
        // back through Effect.values(), so reordering the Effect constants changes the ids
        // exchanged with the session.
        session.setEffects(new int[] {effect.ordinal()});
    }

    public Effect getEffect() {
        if (!isValid())
            return Effect.NO_EFFECT;

        int[] segments = session.getEffectIds();
        // Only the first id is used. An empty array yields NO_EFFECT.
        if (segments.length > 0) {
            return Effect.values()[segments[0]];
        }
        return Effect.NO_EFFECT;
    }

    @Nullable
    public EffectParameters getPreEffectParameters() {
        if (!isValid())
            return null;

        return session.getAudioConfig();
    }

    /**
     * Set temporary dry/wet effect parameter
     * @param value value of wet/dry mix
     */
    public void setWetDryParameter(float value) {
        // This acts on whatever getEffect returns, which is NO_EFFECT when there is no session.
        // The value is clamped before it is stored. With a range of 0 to 1, 1.5 becomes 1.0 and
        // -0.2 becomes 0.
        Effect effect = getEffect();

        float maxValue = effect.getMaxParameter("NAParameterDryWetMix");
        float minValue = effect.getMinParameter("NAParameterDryWetMix");
        float adjusted = Math.max(Math.min(maxValue, value), minValue);
        effect.setParameter("NAParameterDryWetMix", adjusted);
        mEffectDryWetMap.put(effect.getEffectName(), adjusted);
    }

    public void setWetDryMap(HashMap<String , Float> map) {
        mEffectDryWetMap = map;
    }

    public HashMap<String, Float> setWetDryMap() {
        return mEffectDryWetMap;
    }

    public HashMap<String, Float> getWetDryMap() {
        return mEffectDryWetMap;
    }

    /**
     * Apply the kept dry/wet parameter to the current effect
     */
    public void setWetDryParameter() {
        Effect effect = getEffect();
        // The effect keeps its current parameter when the map has no entry for its name.
        if (mEffectDryWetMap.containsKey(effect.getEffectName())) {
            effect.setParameter("NAParameterDryWetMix",
                    mEffectDryWetMap.get(effect.getEffectName()));
        }
    }

    /**
     * Get temporary Wet/Dry parameter by effect
     *
     * @return kept Wet/Dry parameter, or the effect's default one
     */
    public float getWetDryParameter() {
        Effect effect = getEffect();
        // The effect's own value is read first but returned only when the map has no entry for
        // this effect.
        float defaultParameter = effect.getParameter("NAParameterDryWetMix");

        if (mEffectDryWetMap.containsKey(effect.getEffectName()))
            return mEffectDryWetMap.get(effect.getEffectName());
        return defaultParameter;
    }

    public float getWetDryMinParameter() {
        return getEffect().getMinParameter("NAParameterDryWetMix");
    }

    public float getWetDryMaxParameter() {
        return getEffect().getMaxParameter("NAParameterDryWetMix");
    }

    public float getDuration() {
        if (!isValid())
            return 0;

        return session.getPlaybackSeconds();
    }

    public int getMaxsec() {
        return 90;
    }

    public float getCurrentTime() {
        if (!isValid())
            return 0;

        return session.getPositionSeconds();
    }

    public float getRecDuration() {
        if (!isValid())
            return 0;

        return session.getRecordSeconds();
    }

    public NativeAudioSession.SessionState getState() {
        if (!isValid())
            return null;

        return session.getState();
    }

    public boolean saveRawFileRec(String path) {
        if (!isValid())
            return false;

        if (isRecording())
            return false;

        if ((path == null) || (path.length() < 1))
            return false;

        return session.saveRawFile(path);
    }

    public boolean isClosed() {
        // Returns false with no session. For that reason, callers that test !isClosed() check
        // isValid before it.
        return isValid() && (session.getState() == NativeAudioSession.SessionState.CLOSED);
    }

    public boolean isPlaying() {
        return isValid() && (session.getState() == NativeAudioSession.SessionState.PLAY);
    }

    public boolean isPaused() {
        return isValid() && (session.getState() == NativeAudioSession.SessionState.PAUSE);
    }

    public boolean isRec2Pause() {
        return isValid() && (session.getState() == NativeAudioSession.SessionState.REC2PAUSE);
    }

    public boolean isRecording() {
        return isValid() && (session.getState() == NativeAudioSession.SessionState.REC);
    }

    public boolean isImporting() {
        return isValid() && (session.getState() == NativeAudioSession.SessionState.IMPORT);
    }

    public boolean isExporting() {
        return isValid() && (session.getState() == NativeAudioSession.SessionState.EXPORT);
    }

    public boolean isAudioDirNoSpace() {
        return isValid() && session.hasLowDiskSpace();
    }

    public void exportRecordingAudio(String mixPath, String recPath) {
        if (!isValid()) {
            return;
        }

        // Export first pauses, which ends a recording in progress, then closes the session if it
        // is not closed, and then exports the mix followed by the recording.
        if (isPlaying() || isRecording()) {
            pause();
        }

        if (!isClosed()) {
            close();
        }

        // Mix
        session.exportMix(mixPath);
        // Rec
        session.exportRec(recPath);
    }

    public String getCacheAudioPath() {
        return isValid()?session.getCacheDirPath():null;
    }

    public String getCacheAudioPath(Context context) {
        return NativeAudioSession.getCachePath(context);
    }

    public String getFilesAudioPath(Context context) {
        return NativeAudioSession.getFilesPath(context);
    }

    public int getAudioLatencySamples(Context context, boolean originEnabled) {
        // -1 marks a missing session, while 0 means origin is disabled. The stored preference
        // value is subtracted, which undoes what setAudioLatencySamples adds: set with 200 and a
        // stored 30 sends 230, and if 230 is read back this returns 200.
        if (!isValid())
            return -1;

        if (originEnabled) {
            return session.getLatency() - RecordPreferences.getInstance(context).getGetaValue();
        }

        return 0;
    }

    /**
     * Set latency.
     */
    public void setAudioLatencySamples(Context context, int value, boolean originEnabled) {
        if (!isValid())
            return;

        int getaValue = RecordPreferences.getInstance(context).getGetaValue();
        if (originEnabled) {
            session.setLatency(value + getaValue);
        } else {
            session.setLatency(0);
        }

        if (EnvironmentUtils.isDevelopmentMode()) {
            // The combined and raw latency values are logged only in development mode.
            AppLogger.info("jm", "NASessionWrapper lat:" + (value + getaValue) + " lat_org:" + value + " GetaValue:" + getaValue);
        }
    }

    public void cancelEncodeTasks() {
        if (!isValid())
            return;

        session.cancelAllTasks();
    }

    public void cancelDecodeTasks() {
        if (!isValid())
            return;

        session.cancelImport();
    }

    /**
     * Restore the record track by closing and reopening the session.
     */
    public void restoreRecordTrack() {
        // close stops playback, and open then restarts it only if the state has become CLOSED.
        close();
        open();
    }

    /**
     * For duck
     */
    public void setLowVolumeForDuck() {
        if (!isValid())
            return;

        session.setQuietVolume();
    }

    /**
     * For after duck
     */
    public void setGeneralVolumeForDuck() {
        if (!isValid())
            return;

        session.setFullVolume();
    }

}
