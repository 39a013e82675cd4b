/*
 * Two recording kinds; the static checks compare by identity, so null yields false.
 */
package com.lorrevik.android.data;

public enum RecordingType {
    SINGLE,
    COLLAB;

    public static boolean isCollab(RecordingType type) {
        return type == COLLAB;
    }

    public static boolean isSingle(RecordingType type) {
        return type == SINGLE;
    }

}
