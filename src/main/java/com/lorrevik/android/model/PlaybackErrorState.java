/*
 * Names playback error states, each tagged with a message string equal to its constant name, and
 * isRecoverError treats DATA_SAVE, BATTERY_SAVE and DOZE as recoverable.
 */
package com.lorrevik.android.model;

public enum PlaybackErrorState {
    INTERNET("INTERNET"), DATA_SAVE("DATA_SAVE"), BATTERY_SAVE("BATTERY_SAVE"), DOZE("DOZE"),
    GENERAL("GENERAL"), BLOCK("BLOCK"), DELETE("DELETE"),
    UNKNOWN("UNKNOWN");

    private final String mErrorMessage;

    PlaybackErrorState(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    /**
     * Returns UNKNOWN when nothing matches. Since String.equals needs a String, a non-String
     * CharSequence such as a StringBuilder holding "DOZE" also yields UNKNOWN.
     */
    public static PlaybackErrorState forName(CharSequence name) {
        for (PlaybackErrorState errorState : values()) {
            if (errorState.getErrorMessage().equals(name)) {
                return errorState;
            }
        }
        return PlaybackErrorState.UNKNOWN;
    }

    public static boolean isRecoverError(PlaybackErrorState errorState) {
        return errorState == PlaybackErrorState.DATA_SAVE ||
                errorState == PlaybackErrorState.BATTERY_SAVE ||
                errorState == PlaybackErrorState.DOZE;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
