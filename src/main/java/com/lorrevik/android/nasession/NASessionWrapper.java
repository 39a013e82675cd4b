/*
 * Holds at most one `JavaNASession` in the single enum constant `N` and exposes it to the app.
 * Almost every method first checks `isValid` (session not null) and otherwise does nothing or
 * returns a default such as null, 0, false, -1 or an empty array. A session comes from
 * `createSession4Collab`, `createSession4SRecord` or `restoreSession`, and `releaseSession` stops
 * it in order and drops it. The wrapper also keeps dry/wet values keyed by filter name and
 * fader/BGM volumes that are pushed to the session later.
 */
package com.lorrevik.android.nasession;

import android.content.Context;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.lorrevik.android.data.Effect;
import com.lorrevik.android.nasession.JavaNASession.ExportListener;
import com.lorrevik.android.nasession.JavaNASession.ImportListener;
import com.lorrevik.android.nasession.JavaNASession.State;
import com.lorrevik.android.nasession.JavaNASession.StateChangeListener;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.RecordPreferences;
import com.lorrevik.android.util.RecordingUtils;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.HashMap;

public enum NASessionWrapper {
    N;

    private static final String TAG = NASessionWrapper.class.getSimpleName();
    private JavaNASession session;
    private double mBgmVolume;
    private double mFaderVolume;
    /**
     * Dry/wet values per filter name; they outlive filter changes but are replaced with an empty
     * map on `releaseSession`.
     */
    private HashMap<String, Float> mEffectDryWetMap = new HashMap<String, Float>();

    /**
     * Releasing first ensures the old session's playback, export, import and sound thread are
     * stopped before it is replaced.
     */
    private void createSession() {
        this.releaseSession();

        session = new JavaNASession(NanaApplication.getContext());

    }

    public JavaNASession getCurrentSession() {
        return session;
    }

    public void addSessionStateChangedListener(StateChangeListener listener) {
        if (isValid()) {
            session.addSessionStateChangedListener(listener);
        }
    }

    public void removeSessionStateChangedListener(StateChangeListener listener) {
        if (isValid()) {
            session.removeSessionStateChangedListener(listener);
        }
    }

    /**
     * A fixed 90, whether or not a session exists.
     */
    public int getMaxsec() {
        return 90;
    }

    public State getState() {
        return isValid() ? session.getState() : null;
    }

    /**
     * Maps the first filter's name to an `Effect` by name prefix, giving `NO_EFFECT` when there is
     * no session or slot 0 is empty.
     */
    public Effect getFilter() {

        NAFilterJNI filter = this.getFirstFilter();

        if (filter == null) {
            return Effect.NO_EFFECT;
        }

        return Effect.getEffectFromEffectNamePrefix(filter.getName());
    }

    public float getCurrentTime() {

        return isValid() ? session.getTimecode() : 0;
    }

    /**
     * Each state check reads the session state afresh and is false without a session.
     */
    public boolean isClosed() {
        return isValid() && session.getState() == State.CLOSED;
    }

    public boolean isExporting() {
        return isValid() && session.getState() == State.EXPORT;
    }

    public boolean isPaused() {
        return isValid() && session.getState() == State.PAUSE;
    }

    public boolean isPlaying() {
        return isValid() && session.getState() == State.PLAY;
    }

    public boolean isImporting() {
        return isValid() && session.getState() == State.IMPORT;
    }

    public boolean isRecording() {
        return isValid() && session.getState() == State.REC;
    }

    public boolean isRec2Pause() {
        return isValid() && session.getState() == State.REC2PAUSE;
    }

    public boolean isValid() {

        return session != null;
    }

    public void setBackgroundVolume(float vol) {

        if (isValid())
            session.setVolBgm(vol);
    }

    public float getBackgroundVolume() {

        return isValid() ? (float) session.getVolBgm() : 0;
    }

    public void setRecordVolume(float vol) {

        if (isValid()) {
            session.setVolRec(vol);
        }
    }

    public void setRecordGain(float gain) {

        if (isValid()) {
            session.setGainRec(gain);
        }
    }

    public float getRecordGain() {

        return isValid() ? (float) session.getGainRec() : 0;
    }

    public float getRecordVolume() {

        return isValid() ? (float) session.getVolRec() : 0;
    }

    /**
     * Refuses while recording or playing, or when a non-empty path names no existing file. An
     * empty string is turned into null, so both `""` and `null` reach the session as null.
     */
    public boolean loadRawFileRec(String rawFilePath) {
        if (!this.isValid() || this.isRecording() || this.isPlaying()) {
            return false;
        }

        if (rawFilePath != null && rawFilePath.length() > 0 && !new File(rawFilePath).exists()) {
            return false;
        }

        if (rawFilePath != null && rawFilePath.length() < 1) {
            rawFilePath = null;
        }

        return session.loadRawFileRec(rawFilePath);
    }

    /**
     * Unlike loading, saving is allowed during playback but needs a non-empty path.
     */
    public boolean saveRawFileRec(String rawFilePath) {
        if (!this.isValid() || this.isRecording()) {
            return false;
        }

        if (rawFilePath == null || rawFilePath.length() < 1) {
            return false;
        }

        return session.saveRawFileRec(rawFilePath);
    }

    public void play() {

        if (isValid()) {
            session.play();
        }
    }

    public void record() {

        if (isValid()) {
            session.recordingStart();
        }
    }

    /**
     * During REC, recording is ended rather than paused. In REC2PAUSE nothing is called. Every
     * other state gets a plain pause.
     */
    public void pause() {

        if (!this.isValid())
            return;

        final State state = this.getState();
        if (state == JavaNASession.State.REC) {
            session.recordingEnd();
        } else if (state != JavaNASession.State.REC2PAUSE) {
            session.pause();
        }
    }

    public void seekToTime(float timecode) {

        if (isValid()) {

            // A closed session has its sound thread started first so the seek has a thread to act
            // on.
            if (this.isClosed()) {
                session.startSoundThread();
            }
            session.seek(timecode);
        }
    }

    public void close() {
        if (isValid()) {
            session.stopSoundThread();
        }
    }

    /**
     * Starts the sound thread only from the closed state; when it is already open, or there is no
     * session, it returns false.
     */
    public boolean open() {
        return isValid() && isClosed() ? session.startSoundThread() : false;
    }

    public NAFilterJNI[] getFilters() {
        return isValid() ? session.getFilters() : new NAFilterJNI[0];
    }

    /**
     * One effect id per filter slot, with empty slots giving `NO_EFFECT`'s id; for example slots
     * `[f, null]` give `[id of f's effect, NO_EFFECT id]`.
     */
    public int[] getSavedFilterState() {
        if (isValid()) {
            NAFilterJNI[] jniFilters = session.getFilters();
            int[] effectIds = new int[jniFilters.length];
            for (int i = 0; i < jniFilters.length; i++) {
                if (jniFilters[i] == null) {
                    effectIds[i] = Effect.NO_EFFECT.getEffectId();
                } else {
                    effectIds[i] = Effect.getEffectFromEffectNamePrefix(jniFilters[i].getName()).getEffectId();
                }
            }
            return effectIds;
        } else {
            return new int[0];
        }
    }

    /**
     * Returns the live map, not a copy, so callers' edits change what later dry/wet calls use.
     */
    public HashMap<String, Float> getWetDryMap() {
        return mEffectDryWetMap;
    }

    public void setWetDryMap(HashMap<String, Float> wetDryMap) {
        mEffectDryWetMap = wetDryMap;
    }

    /**
     * Slot 0 of the session's filters, or null without a session.
     */
    @Nullable
    private NAFilterJNI getFirstFilter() {
        if (!isValid()) {
            return null;
        }
        return session.getFilters()[0];
    }

    /**
     * A cached value for the filter's name wins over the native one; -1 means no session or no
     * first filter.
     */
    public float getWetDryParameter() {
        NAFilterJNI filter = getFirstFilter();

        if (filter == null) {
            return -1f;
        }

        float value = filter.getParameter(NAFilterJNI.NAParameter.dryWetMix);

        if (mEffectDryWetMap.containsKey(filter.getName())) {
            value = mEffectDryWetMap.get(filter.getName());
        }

        return value;
    }

    /**
     * Takes no argument and only returns the same live map as `getWetDryMap`.
     */
    public HashMap<String, Float> setWetDryMap() {
        return mEffectDryWetMap;
    }

    /**
     * Re-applies a cached value to the current first filter, for example after filters are set
     * again; it does nothing if none is cached for its name.
     */
    public void setWetDryParameter() {
        NAFilterJNI filter = getFirstFilter();
        if (filter == null) {
            return;
        }

        if (mEffectDryWetMap.containsKey(filter.getName())) {
            filter.setParameter(NAFilterJNI.NAParameter.dryWetMix, mEffectDryWetMap.get(filter.getName()));
        }
    }

    public void setWetDryParameter(float value) {
        NAFilterJNI filter = getFirstFilter();
        if (filter == null) {
            return;
        }
        filter.setParameter(NAFilterJNI.NAParameter.dryWetMix, value);
        // Caching by name lets `setWetDryParameter()` restore the value when a filter with that
        // name is loaded later.
        mEffectDryWetMap.put(filter.getName(), value);
    }

    /**
     * Inverse of `setAudioLatencySamples` for playback. With play latency 1200 and `getaValue` 200
     * it returns 1000, and when not playing it is 0.
     */
    public int getAudioLatencySamples(boolean isPlaying) {
        if (!isValid()) {
            return -1;
        }
        int getaValue = 0;
        if (isPlaying) {
            getaValue = session.getLatency4Play() - RecordPreferences.getInstance(NanaApplication.getContext()).getGetaValue();
        }
        return getaValue;
    }

    /**
     * For playback the stored value is the samples plus the preference offset, e.g. 1000 + 200 =
     * 1200; otherwise latency is set to 0.
     */
    public void setAudioLatencySamples(int samples, boolean isPlaying) {
        if (!isValid()) {
            return;
        }
        int getaValue = RecordPreferences.getInstance(NanaApplication.getContext()).getGetaValue();
        if (isPlaying) {
            // GETAの値を適応する
            session.setLatency4Play(samples + getaValue);
        } else {
            session.setLatency4Play(0);
        }
        if (AppUtils.isDebugMode()) {
            Log.e("jm", "NASessionWrapper lat:" + (samples + getaValue) + " lat_org:" + samples + " GetaValue:" + getaValue);
        }
    }

    public void setFilters(int[] filterIds, String filterStates) {
        if (isValid()) {
            // Existing filters are dropped before the new ids and state string are applied.
            session.byeFilters();
            session.setFilters(filterIds, filterStates);
        }
    }

    public void setImportCompletedListener(ImportListener listener) {
        if (isValid()) {
            session.setImportListener(listener);
        }
    }

    public void setEncodeCompletedListener(ExportListener listener) {
        if (isValid()) {
            session.setExportListener(listener);
        }
    }

    public boolean isAudioDirNoSpace() {
        return isValid() ? session.isAudioDirNoSpace() : false;
    }

    /**
     * Only stores the value; the session hears of it on `notifyFaderVolume`.
     */
    public void setFaderVolume(double faderVolume) {
        Log.d(TAG, "postinfo faderVolume " + (float) faderVolume);
        this.mFaderVolume = faderVolume;
    }

    public void setBgmVolume(double bgmVolume) {
        Log.d(TAG, "postinfo bgmVolume " + (float) bgmVolume);
        this.mBgmVolume = bgmVolume;
    }

    /**
     * The recording amplitude comes from the fader alone, and the BGM amplitude from fader and BGM
     * volume together.
     */
    public void notifyFaderVolume() {
        if (isValid()) {
            session.setFaderVolume(RecordingUtils.getAmpRecording(N.getFaderVolume()), RecordingUtils.getAmpBgm(N.getFaderVolume(), N.getBgmVolume()));
        }
    }

    public double getBgmVolume() {
        return mBgmVolume;
    }

    public double getFaderVolume() {
        return mFaderVolume;
    }

    /**
     * Static helpers on `JavaNASession`, so these paths work with no session.
     */
    public String getCacheAudioPath(Context context) {
        return JavaNASession.getCacheAudioDirPathWithContext(context);
    }

    public String getFilesAudioPath(Context context) {
        return JavaNASession.getFilesAudioDirPathWithContext(context);
    }

    public String getCacheAudioPath() {
        return isValid() ? session.getCacheAudioDirPath() : null;
    }

    /**
     * Negative infinity stands for no level when there is no session.
     */
    public float peakPowerDB() {
        return isValid() ? (float) session.getLevRecin() : Float.NEGATIVE_INFINITY;
    }

    public void setGeneralVolumeForDuck() {
        if (isValid()) {
            session.setGeneralVolumeForDuck();
        }
    }

    public void setLowVolumeForDuck() {
        if (isValid()) {
            session.setLowVolumeForDuck();
        }
    }

    public void cancelDecodeTasks() {
        if (isValid()) {
            session.cancelDecodeTasks();
        }
    }

    public void cancelEncodeTasks() {
        if (isValid()) {
            session.cancelEncodeTasks();
        }
    }

    /**
     * Playback or recording is paused and the sound thread closed before exporting; the mix export
     * is started before the recordings export.
     */
    public void exportRecordingAudio(String recordingPath, String otherRecordingsPath) {

        if (!isValid()) {
            return;
        }
        if (isPlaying() || isRecording()) {
            pause();
        }
        if (!isClosed()) {
            close();
        }
        session.exportMixAudio(recordingPath);
        session.exportRecAudio(otherRecordingsPath);
    }

    /**
     * An existing session is reused. If the BGM file is missing, the error is logged (and sent to
     * Crashlytics when Fabric is initialized) and no import starts, but the session stays created.
     */
    public void createSession4Collab(String bgmPath, int latency, ImportListener listener) {

        if (!N.isValid()) {
            createSession();
        }
        if (!new File(bgmPath).exists()) {
            Log.e(TAG, "NASessionWrapper.createSession  File does not exists...");
            if (Fabric.isInitialized()) {
                Crashlytics.logException(new Exception("NASessionWrapper.createSession  File does not exists..."));
            }
            return;
        }

        // Listener and latency are set before the import starts so both apply to it.
        setImportCompletedListener(listener);
        setAudioLatencySamples(latency, true);
        session.importBackgroudAudio(bgmPath);
    }

    public void createSession4SRecord() {
        if (!N.isValid()) {
            createSession();
        }
    }

    // Restore
    public void restoreSession() {
        session = new JavaNASession(NanaApplication.getContext(), true);
    }

    /**
     * `open` only starts the thread from the closed state, so closing first makes this a restart.
     */
    public void restoreRecordTrack() {
        this.close();
        this.open();
    }

    // Other
    public void releaseSession() {
        if (!isValid()) {
            return;
        }

        if (isPlaying() || isRecording()) {
            // The session's own pause is used here, so recording is paused rather than ended as
            // the wrapper's `pause` would do.
            this.session.pause();
        }
        if (isExporting()) {
            this.session.cancelExport();
        }

        if (isImporting()) {
            this.session.cancelImport();
        }
        // A failure while closing is logged and reported, and the raw files are still unset and
        // the session dropped.
        try {
            if (!isClosed()) {
                this.close();
            }
        } catch (Throwable e) {
            String msg = e.getMessage();
            Log.e(TAG, msg);
            if (Fabric.isInitialized()) {
                Crashlytics.logException(new Exception(msg));
            }
        }

        session.unsetRawFileBgm();
        session.unsetRawFileRec();

        // From here every wrapper method takes its no-session branch until a new session is made.
        session = null;
        mEffectDryWetMap = new HashMap<String, Float>();
    }

}
