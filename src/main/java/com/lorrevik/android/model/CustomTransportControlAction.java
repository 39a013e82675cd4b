/*
 * Names a fixed set of actions, each tied to a string key equal to its constant name, and maps a
 * key back to its constant.
 */
package com.lorrevik.android.model;

/**
 * customTransportControls
 */
public enum CustomTransportControlAction {

    SHOULD_STOP("SHOULD_STOP"),
    START_RECORD("START_RECORD"),
    FINISH_RECORD("FINISH_RECORD"),
    START_LIVE("START_LIVE"),
    FINISH_LIVE("FINISH_LIVE"),
    CLEAR_QUEUE("CLEAR_QUEUE"),
    IS_LOCK_SCREEN("IS_LOCK_SCREEN"),
    SHOULD_PLAY_SOUND("SHOULD_PLAY_SOUND"),
    SWITCH_PLAYBACK("SWITCH_PLAYBACK"),
    REFRESH_REFERER("REFRESH_REFERER"),
    CHANGE_BACKGROUND_PLAY("CHANGE_BACKGROUND_PLAY"),
    CHANGE_FOREGROUND_PLAY("CHANGE_FOREGROUND_PLAY"),
    PLAYBACK_ON_SETUP("PLAYBACK_ON_SETUP"),
    ENABLE_NOTIFICATION("ENABLE_NOTIFICATION"),
    UNKNOWN("UNKNOWN");

    /**
     * Linear, case-sensitive scan over values(); a null or unknown key such as "start_record"
     * falls through to UNKNOWN instead of throwing as valueOf would.
     */
    public static CustomTransportControlAction forName(final String key) {
        for (CustomTransportControlAction action : values()) {
            if (action.getKey().equals(key)) {
                return action;
            }
        }
        return UNKNOWN;
    }

    private final String mKey;

    CustomTransportControlAction(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }
}
