/*
 * Static helpers for the Twitter share token and secret. Each call gets ShareTwitterPreferences
 * through getInstance(context) and hands the work to it, so a caller needs only a Context.
 */
package com.lorrevik.android.util;

import android.content.Context;
import android.support.annotation.Nullable;

import com.lorrevik.android.data.TwitterShareToken;

public class TwitterUtils {
    public static void clearTwitterShareToken(Context context) {
        final ShareTwitterPreferences preferences = ShareTwitterPreferences.getInstance(context);
        preferences.clearTwitterShareToken();
    }

    @Nullable
    public static TwitterShareToken getTwitterShareToken(Context context) {
        // Returns null unless hasTwitterShareToken reports a stored token. Otherwise it pairs the
        // stored token with its stored secret, fetching the preferences again for each read.
        return ShareTwitterPreferences.getInstance(context).hasTwitterShareToken()
                ? new TwitterShareToken(ShareTwitterPreferences.getInstance(context).getTwitterShareToken(),
                ShareTwitterPreferences.getInstance(context).getTwitterShareTokenSecret())
                : null;
    }

    public static void setTwitterShareToken(Context context, String token, String secret) {
        final ShareTwitterPreferences preferences = ShareTwitterPreferences.getInstance(context);
        preferences.setTwitterShareToken(token, secret);
    }
}
