/*
 * Keeps an OAuth token and its secret in the "sharePref" file, and returns empty strings when
 * either one is unset.
 */
package com.lorrevik.android.data.source.local.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class ShareTwitterPreferences {

    private static final String OAUTH_TOKEN = "oauth_token";
    private static final String OAUTH_TOKEN_SECRET = "oauth_token_secret";

    private SharedPreferences mSharedPreferences;

    private ShareTwitterPreferences(Context context) {
        mSharedPreferences = context.getSharedPreferences("sharePref", Context.MODE_PRIVATE);
    }

    public static ShareTwitterPreferences getInstance(Context context) {
        return new ShareTwitterPreferences(context);
    }

    public void clearTwitterShareToken() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // clear empties the whole "sharePref" file, so any other key written to that file is
        // removed too.
        editor.clear();
        editor.apply();
    }

    public String getTwitterShareToken() {
        return mSharedPreferences.getString(OAUTH_TOKEN, "");
    }

    public String getTwitterShareTokenSecret() {
        return mSharedPreferences.getString(OAUTH_TOKEN_SECRET, "");
    }

    public boolean hasTwitterShareToken() {
        // Only the token is checked, so a stored token with an empty secret still counts as
        // present.
        return !TextUtils.isEmpty(mSharedPreferences.getString(OAUTH_TOKEN, ""));
    }

    public void setTwitterShareToken(String twitterToken, String twitterTokenSecret) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Both values go through one editor and one apply, so they are committed together.
        editor.putString(OAUTH_TOKEN, twitterToken);
        editor.putString(OAUTH_TOKEN_SECRET, twitterTokenSecret);
        editor.apply();
    }
}
