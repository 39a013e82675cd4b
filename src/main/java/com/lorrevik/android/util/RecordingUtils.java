/*
 * Converts level slider values into linear amplitude factors and offers small recording helpers.
 * These are a null-feed check, a service start for deleting sound files and a random .pcm path.
 */
package com.lorrevik.android.util;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.service.DeleteSoundFilesIntentService;

import java.util.UUID;

public class RecordingUtils {
    public static final double MIN_LEVEL_GAIN = 0.0;
    public static final double MAX_LEVEL_GAIN = 2.0;
    public static final double VOLUME_LEVEL_RESOLUTION = 100.0;

    private static final double VOLUME_CENTER_THRESHOLD = 1.0;
    private static final double DECIBEL_MAX = 6.0;

    public static float getAmpRecording(double recordingLevel) {
        double amp;
        // Below 1.0 the level is used as the factor directly. From 1.0 up each unit adds 6 dB, so
        // 1.0 gives 1.0 and 2.0 gives 10^0.3, about 1.995.
        if (recordingLevel < VOLUME_CENTER_THRESHOLD) {
            amp = recordingLevel;
        } else {
            double decibel = DECIBEL_MAX * (recordingLevel - 1.0) / 20.0;
            amp = Math.pow(10.0, decibel);
        }
        return (float) amp;
    }

    public static float getAmpBgm(double recordingLevel, double bgmLevel) {
        double bgmValue;
        // The background gain in dB is 6 times the background level's offset from 1.0, minus 6 dB
        // for each unit the recording level is above 1.0. Background 0.5 with recording 2.0 gives
        // -9 dB, about 0.355.
        if (bgmLevel < VOLUME_CENTER_THRESHOLD) {
            bgmValue = -(VOLUME_CENTER_THRESHOLD - bgmLevel) * DECIBEL_MAX;
        } else {
            bgmValue = DECIBEL_MAX * (bgmLevel - VOLUME_CENTER_THRESHOLD);
        }

        double recordingMicValue;
        if (recordingLevel < VOLUME_CENTER_THRESHOLD) {
            recordingMicValue = 0.0;
        } else {
            recordingMicValue = -(recordingLevel - VOLUME_CENTER_THRESHOLD) * DECIBEL_MAX;
        }
        return (float) Math.pow(10, (bgmValue + recordingMicValue) / 20);
    }

    public static boolean isRecordingInitialized(Feed feed) {
        // True exactly when no feed is given.
        return feed == null;
    }

    public static void deletePastSoundFiles(@NonNull Context mContext) {
        Intent intent = DeleteSoundFilesIntentService.createIntent(mContext);
        mContext.startService(intent);
    }

    public static String getRandomFileUri(String externalCacheDirPath) {
        return String.format("%s/%s.pcm", externalCacheDirPath, UUID.randomUUID().toString());
    }
}
