/*
 * Two recording kinds; both static checks return false for null rather than throwing.
 */
package com.lorrevik.android.model;

public enum RecordingType {

    SINGLE,
    COLLAB;

    public static boolean isCollab(RecordingType recordingType) {
        return recordingType == COLLAB;
    }

    public static boolean isSingle(RecordingType recordingType) {
        return recordingType == SINGLE;
    }
}
