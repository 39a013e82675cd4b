/*
 * Wraps three SharedPreferences stores behind typed getters and setters for recording settings.
 * These cover mic volume, the adjustment flags, memo text, a saved Feed, take count, start time,
 * last collab post id and count-down state, plus audio source, buffer, geta and noise reduction
 * values. Each setter writes one key with apply, and each getter that reads a key supplies a
 * default for when the key is absent. Instances keep nothing beyond the store handles, so separate
 * instances see the same values.
 */
package com.lorrevik.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.lorrevik.android.model.Feed;

import java.util.Date;

/**
 * Read and change value from SharedPreferences
 */
public class RecordPreferences {
    public static final int AUDIO_SOURCE_AUDIO_RECOGNITION_VALUE = 6;
    /**
     * Returned by getMicVolumeValue until a volume is saved.
     */
    public static final float DEFAULT_MIC_VOLUME = 100.0f;
    /**
     * Fixed geta value used outside development builds, and the default for the stored value in
     * them.
     */
    public static final int DEFAULT_GETA_VALUE = 10000;
    /**
     * Kept as a string because the buffer setting is stored as a string and parsed on read; the
     * non-development path parses this same text to 32768.
     */
    public static final String DEFAULT_BUFFER_VALUE = "32768";

    private static final String KEY_RECORDING_TEXT = "recording_text";
    private static final String KEY_RECORDING_TEXT_COLLAB = "recording_text_collab";
    private static final String KEY_MIC_VOLUME = "mic_volume";
    private static final String KEY_IS_ADJUSTED_LATENCY_ON_RECORDING = "is_adjusted_latency_on_recording";
    private static final String KEY_IS_ADJUSTED_VOLUME_ON_RECORDING = "is_adjusted_volume_on_recording";
    private static final String KEY_IS_ADJUSTED_ORIGINAL_VOLUME_ON_RECORDING = "is_adjusted_original_volume_on_recording";
    private static final String KEY_IS_COPIED_LAST_MEMO = "ie_copied_last_memo";
    private static final String KEY_SAVED_FEED = "savedFeed";
    private static final String KEY_TAKE = "take";
    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_LAST_COLLAB_POST_ID = "last_collab_post_id";
    private static final long DEFAULT_LAST_COLLAB_POST_ID = 0L;
    private static final String KEY_COUNT_DOWN_STATE = "count_down_state";

    private SharedPreferences mRecordPref;
    private SharedPreferences mNanaPref;
    private SharedPreferences mUserPref;

    // Buffer_Geta Prameters
    public static final String KEY_BUFFER_GETA_VALUE = "geta_value";
    private static final String KEY_AUDIO_SOURCE = "audioSourceKey";
    private static final String KEY_NOISE_REDUCTION = "noiseReductionKey";
    private static final String KEY_BUFFER_LIST = "bufferListKey";
    /**
     * Parsed by getAudioSource, so with no stored value the audio source is 0.
     */
    private static final String DEFAULT_AUDIO_SOURCE_VALUE = "0";

    /**
     * Uses three stores. "nana_user_pref" holds mic, memo, feed and collab settings,
     * "com.lorrevik" holds take and start time, and the default preferences hold the audio
     * source, buffer, geta and noise settings.
     */
    private RecordPreferences(Context context) {
        mUserPref = context.getSharedPreferences("nana_user_pref", Context.MODE_PRIVATE);
        mRecordPref = context.getSharedPreferences("com.lorrevik", Context.MODE_PRIVATE);
        mNanaPref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns a new wrapper on every call rather than a shared one. All state lives in the stores,
     * so wrappers made at different times read and write the same values.
     */
    public static RecordPreferences getInstance(Context context) {
        return new RecordPreferences(context);
    }

    public float getMicVolumeValue() {
        return mUserPref.getFloat(KEY_MIC_VOLUME, DEFAULT_MIC_VOLUME);
    }

    public void setMicVolumeValue(float micVolumeValue) {
        // apply updates the in-memory store at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        final SharedPreferences.Editor editor = mUserPref.edit();
        editor.putFloat(KEY_MIC_VOLUME, micVolumeValue);
        editor.apply();
    }

    public int getGetaValue() {
        final int getaValue;
        // Only development builds honour a stored geta value; any other build returns 10000
        // whatever is stored.
        if (AppUtils.isDevelopment()) {
            getaValue = mNanaPref.getInt(KEY_BUFFER_GETA_VALUE, DEFAULT_GETA_VALUE);
        } else {
            getaValue = DEFAULT_GETA_VALUE;
        }
        return getaValue;
    }

    public int getAudioSource() {
        // The value is stored as a string, so a missing key yields 0, and stored non-numeric text
        // makes parseInt throw NumberFormatException.
        return Integer.parseInt(mNanaPref.getString(KEY_AUDIO_SOURCE, DEFAULT_AUDIO_SOURCE_VALUE));
    }

    public int getRecordingBuffer() {
        // Development builds read the selected buffer size, defaulting to 32768 when unset; other
        // builds always use 32768.
        if (AppUtils.isDevelopment()) {
            return Integer.parseInt(mNanaPref.getString(KEY_BUFFER_LIST, DEFAULT_BUFFER_VALUE));
        } else {
            return Integer.parseInt(DEFAULT_BUFFER_VALUE);
        }
    }

    public boolean isNoiseReduction() {
        return mNanaPref.getBoolean(KEY_NOISE_REDUCTION, false);
    }

    public void clearAudioSource() {
        final SharedPreferences.Editor editor = mNanaPref.edit();
        // After removal, getAudioSource falls back to its default of 0.
        editor.remove(KEY_AUDIO_SOURCE);
        editor.apply();
    }

    public boolean isAdjustedLatencyOnRecording() {
        return mUserPref.getBoolean(KEY_IS_ADJUSTED_LATENCY_ON_RECORDING, false);
    }

    public void setIsAdjustedLatencyOnRecording(boolean isAdjustedLatencyOnRecording) {
        final SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_IS_ADJUSTED_LATENCY_ON_RECORDING, isAdjustedLatencyOnRecording);
        editor.apply();
    }

    public boolean isAdjustedVolumeOnRecording() {
        return mUserPref.getBoolean(KEY_IS_ADJUSTED_VOLUME_ON_RECORDING, false);
    }

    public void setIsAdjustedVolumeOnRecording(boolean isAdjustedVolumeOnRecording) {
        final SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_IS_ADJUSTED_VOLUME_ON_RECORDING, isAdjustedVolumeOnRecording);
        editor.apply();
    }

    public boolean isAdjustedOriginalVolumeOnRecording() {
        return mUserPref.getBoolean(KEY_IS_ADJUSTED_ORIGINAL_VOLUME_ON_RECORDING, false);
    }

    public void setIsAdjustedOriginalVolumeOnRecording(boolean isAdjustedOriginalVolumeOnRecording) {
        final SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_IS_ADJUSTED_ORIGINAL_VOLUME_ON_RECORDING, isAdjustedOriginalVolumeOnRecording);
        editor.apply();
    }

    public String getSingleRecordingMemo() {
        return mUserPref.getString(KEY_RECORDING_TEXT, "");
    }

    public String getCollabRecordingMemo() {
        return mUserPref.getString(KEY_RECORDING_TEXT_COLLAB, "");
    }

    public void setSingleRecordingMemo(String memo) {
        final SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_RECORDING_TEXT, memo);
        editor.apply();
    }

    public void setCollabRecordingMemo(String memo) {
        final SharedPreferences.Editor editor = mUserPref.edit();
        editor.putString(KEY_RECORDING_TEXT_COLLAB, memo);
        editor.apply();
    }

    public boolean isCopiedLastMemo() {
        return mUserPref.getBoolean(KEY_IS_COPIED_LAST_MEMO, false);
    }

    public void setIsCopiedLastMemo(boolean isCopiedLastMemo) {
        final SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_IS_COPIED_LAST_MEMO, isCopiedLastMemo);
        editor.apply();
    }

    @Nullable
    public Feed getSavedFeed() {
        Gson gson = new Gson();
        // When the key is absent, or saveFeed(null) stored an empty string, Gson returns null,
        // hence the Nullable result.
        return gson.fromJson(mUserPref.getString(KEY_SAVED_FEED, ""), Feed.class);
    }

    public void saveFeed(Feed feed) {
        final SharedPreferences.Editor editor = mUserPref.edit();
        // A null feed is stored as an empty string rather than by removing the key, and
        // getSavedFeed reads it back as null.
        if (feed == null) {
            editor.putString(KEY_SAVED_FEED, "");
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(feed);
            editor.putString(KEY_SAVED_FEED, json);
        }

        editor.apply();
    }

    public long getStartTime() {
        // With no stored value the default is the current time, so repeated calls before
        // setStartTime return different values.
        return mRecordPref.getLong(KEY_START_TIME, new Date().getTime());
    }

    public void setStartTime(long startTime) {
        final SharedPreferences.Editor editor = mRecordPref.edit();
        editor.putLong(KEY_START_TIME, startTime);
        editor.apply();
    }

    public int getTake() {
        return mRecordPref.getInt(KEY_TAKE, 0);
    }

    public void setTake(int take) {
        final SharedPreferences.Editor editor = mRecordPref.edit();
        editor.putInt(KEY_TAKE, take);
        editor.apply();
    }

    public long getLastCollabPostId() {
        // Returns 0 when no collab post id has been stored.
        return mUserPref.getLong(KEY_LAST_COLLAB_POST_ID, DEFAULT_LAST_COLLAB_POST_ID);
    }

    public void setLastCollabPostId(long postId) {
        final SharedPreferences.Editor editor = mUserPref.edit();
        editor.putLong(KEY_LAST_COLLAB_POST_ID, postId);
        editor.apply();
    }

    public boolean getCountDownState() {
        return mUserPref.getBoolean(KEY_COUNT_DOWN_STATE, false);
    }

    public void setCountDownState(boolean countDownState) {
        final SharedPreferences.Editor editor = mUserPref.edit();
        editor.putBoolean(KEY_COUNT_DOWN_STATE, countDownState);
        editor.apply();
    }
}
