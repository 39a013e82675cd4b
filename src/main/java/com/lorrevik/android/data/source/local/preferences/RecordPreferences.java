/*
 * Reads and writes recording settings through three SharedPreferences handles. Each getter falls
 * back to a fixed default when its key is unset. Each setter opens an editor, puts one value and
 * calls apply, so the in-memory value changes at once while the disk write happens in the
 * background. Buffer size and geta offset are read from storage only in development mode; in other
 * modes their defaults are returned. The saved feed is kept as a Gson JSON string and rebuilt into
 * an object on read.
 */
package com.lorrevik.android.data.source.local.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.util.EnvironmentUtils;

import java.util.Date;

import com.google.gson.Gson;

/**
 * Recording settings are spread over three preference files. The default file holds audio source,
 * noise reduction, buffer and geta values. "nana_user_pref" holds memos, mic volume, saved feed
 * and flags. "com.lorrevik" holds start time and take. Moving a key to another file makes its
 * stored value unreachable.
 */
public class RecordPreferences {

    /**
     * Audio source value 6, used for audio recognition.
     */
    public static final int AUDIO_SOURCE_AUDIO_RECOGNITION_VALUE = 6;
    /**
     * The audio source is stored as a string rather than an int, so getAudioSource has to parse
     * it; the default "0" gives source 0.
     */
    private static final String KEY_AUDIO_SOURCE = "audioSourceKey";
    private static final String DEFAULT_AUDIO_SOURCE_VALUE = "0";
    private static final String KEY_NOISE_REDUCTION = "noiseReductionKey";
    /**
     * The key is public so other code can use the same name; the value stored under it is an int
     * in the default file.
     */
    public static final String KEY_BUFFER_GETA_VALUE = "geta_value";
    private static final String KEY_BUFFER_LIST = "bufferListKey";
    /**
     * This default is kept as a string because the buffer setting is stored as a string. Both
     * branches of getRecordingBuffer parse it, so it must stay a valid integer.
     */
    public static final String DEFAULT_BUFFER_VALUE = "32768";
    public static final int DEFAULT_GETA_VALUE = 0;

    private static final String KEY_LAST_COLLAB_POST_ID = "last_collab_post_id";
    private static final long DEFAULT_LAST_COLLAB_POST_ID = 0L;

    public static final float DEFAULT_MIC_VOLUME = 100f;
    private static final String KEY_MIC_VOLUME = "mic_volume";

    private static final String KEY_COUNT_DOWN_STATE = "count_down_state";

    private static final String KEY_IS_ADJUSTED_LATENCY_ON_RECORDING
            = "is_adjusted_latency_on_recording";

    private static final String KEY_RECORDING_TEXT = "recording_text";

    private static final String KEY_IS_ADJUSTED_VOLUME_ON_RECORDING
            = "is_adjusted_volume_on_recording";

    private static final String KEY_RECORDING_TEXT_COLLAB = "recording_text_collab";

    private static final String KEY_SAVED_FEED = "savedFeed";

    private SharedPreferences mNanaPref;
    private SharedPreferences mRecordPref;
    private SharedPreferences mUserPref;

    private static final String KEY_START_TIME = "start_time";

    private static final String KEY_TAKE = "take";

    private RecordPreferences(Context context) {
        mUserPref = context.getSharedPreferences("nana_user_pref", Context.MODE_PRIVATE);
        mRecordPref = context.getSharedPreferences("com.lorrevik", Context.MODE_PRIVATE);
        mNanaPref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each call builds a new object. The handles are looked up on the Context by file name, so
     * separate instances still read and write the same stored values.
     */
    public static RecordPreferences getInstance(Context context) {
        return new RecordPreferences(context);
    }

    /**
     * Only the audio source key is removed, so the next getAudioSource call returns the default 0.
     */
    public void clearAudioSource() {
        SharedPreferences.Editor editor = mNanaPref.edit();
        editor.remove(KEY_AUDIO_SOURCE);
        editor.apply();
    }

    public int getAudioSource() {
        // If the stored string is not a whole number, parseInt throws NumberFormatException here.
        return Integer.parseInt(mNanaPref.getString(KEY_AUDIO_SOURCE, DEFAULT_AUDIO_SOURCE_VALUE));
    }

    public String getCollabRecordingMemo() {
        return mUserPref.getString(KEY_RECORDING_TEXT_COLLAB, "");
    }

    public boolean getCountDownState() {
        return mUserPref.getBoolean(KEY_COUNT_DOWN_STATE, false);
    }

    public int getGetaValue() {
        // Outside development mode any stored geta value is ignored and 0 is returned.
        return EnvironmentUtils.isDevelopmentMode()
                ? mNanaPref.getInt(KEY_BUFFER_GETA_VALUE, DEFAULT_GETA_VALUE)
                : DEFAULT_GETA_VALUE;
    }

    public long getLastCollabPostId() {
        return mUserPref.getLong(KEY_LAST_COLLAB_POST_ID, DEFAULT_LAST_COLLAB_POST_ID);
    }

    public float getMicVolumeValue() {
        return mUserPref.getFloat(KEY_MIC_VOLUME, DEFAULT_MIC_VOLUME);
    }

    public int getRecordingBuffer() {
        // This uses the same gate as getGetaValue: outside development mode the result is always
        // 32768, whatever is stored.
        return EnvironmentUtils.isDevelopmentMode()
                ? Integer.parseInt(mNanaPref.getString(KEY_BUFFER_LIST, DEFAULT_BUFFER_VALUE))
                : Integer.parseInt(DEFAULT_BUFFER_VALUE);
    }

    @Nullable
    public RecordingFeed getSavedRecordingFeed() {
        String json = mUserPref.getString(KEY_SAVED_FEED, "");
        // If nothing was saved, or the feed was cleared by saveRecordingFeed(null), the stored
        // string is empty; Gson returns null for empty input, hence @Nullable.
        return new Gson().fromJson(json, RecordingFeed.class);
    }

    public String getSingleRecordingMemo() {
        return mUserPref.getString(KEY_RECORDING_TEXT, "");
    }

    public long getStartTime() {
        // With no stored start time the default is the current clock time, so two calls made
        // before setStartTime can return different values.
        return mRecordPref.getLong(KEY_START_TIME, new Date().getTime());
    }

    public int getTake() {
        // The take is 0 until setTake is called.
        return mRecordPref.getInt(KEY_TAKE, 0);
    }

    public boolean isAdjustedLatencyOnRecording() {
        return mUserPref.getBoolean(KEY_IS_ADJUSTED_LATENCY_ON_RECORDING, false);
    }

    public boolean isAdjustedVolumeOnRecording() {
        return mUserPref.getBoolean(KEY_IS_ADJUSTED_VOLUME_ON_RECORDING, false);
    }

    public boolean isNoiseReduction() {
        return mNanaPref.getBoolean(KEY_NOISE_REDUCTION, false);
    }

    public void saveRecordingFeed(RecordingFeed recordingFeed) {

        SharedPreferences.Editor editor = mUserPref.edit();

        // Null is stored as an empty string instead of removing the key, and getSavedRecordingFeed
        // turns that empty string back into null.
        if (recordingFeed == null) {
            editor.putString(KEY_SAVED_FEED, "");
        } else {
            editor.putString(KEY_SAVED_FEED, new Gson().toJson(recordingFeed));
        }

        editor.apply();
    }

    public void setCollabRecordingMemo(String memo) {
        SharedPreferences.Editor editor = mUserPref.edit();

        editor.putString(KEY_RECORDING_TEXT_COLLAB, memo);

        editor.apply();
    }

    public void setCountDownState(boolean isCountDownOn) {
        SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_COUNT_DOWN_STATE, isCountDownOn);
        editor.apply();
    }

    public void setIsAdjustedLatencyOnRecording(boolean isAdjusted) {

        SharedPreferences.Editor editor = mUserPref.edit();

        editor.putBoolean(KEY_IS_ADJUSTED_LATENCY_ON_RECORDING, isAdjusted);

        editor.apply();
    }

    public void setIsAdjustedVolumeOnRecording(boolean isAdjusted) {

        SharedPreferences.Editor editor = mUserPref.edit();

        editor.putBoolean(KEY_IS_ADJUSTED_VOLUME_ON_RECORDING, isAdjusted);

        editor.apply();
    }

    public void setLastCollabPostId(long postId) {
        SharedPreferences.Editor editor = mUserPref.edit();

        editor.putLong(KEY_LAST_COLLAB_POST_ID, postId);

        editor.apply();
    }

    public void setMicVolumeValue(float volume) {
        SharedPreferences.Editor editor = mUserPref.edit();

        editor.putFloat(KEY_MIC_VOLUME, volume);

        editor.apply();
    }

    public void setSingleRecordingMemo(String memo) {
        SharedPreferences.Editor editor = mUserPref.edit();

        editor.putString(KEY_RECORDING_TEXT, memo);

        editor.apply();
    }

    public void setStartTime(long startTime) {
        SharedPreferences.Editor editor = mRecordPref.edit();
        editor.putLong(KEY_START_TIME, startTime);
        editor.apply();
    }

    public void setTake(int take) {
        SharedPreferences.Editor editor = mRecordPref.edit();
        editor.putInt(KEY_TAKE, take);
        editor.apply();
    }
}
