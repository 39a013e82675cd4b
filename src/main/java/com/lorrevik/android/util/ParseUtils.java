/*
 * Parses a decimal post id string to a long, returning -1 instead of throwing when the text is not
 * a number.
 */
package com.lorrevik.android.util;

public class ParseUtils {
    private static final String TAG = ParseUtils.class.getSimpleName();
    public static long NOT_FOUND_POST_ID = -1;

    public static long getPostIdFromMediaId(String mediaIdString) {
        long mediaId;
        try {
            // Null or out-of-range input also throws NumberFormatException here.
            mediaId = Long.parseLong(mediaIdString);
        } catch (NumberFormatException e) {
            Log.e(TAG, "NumberFormatException on parse mediaId " + e.getMessage());
            mediaId = NOT_FOUND_POST_ID;
        }

        return mediaId;
    }
}
