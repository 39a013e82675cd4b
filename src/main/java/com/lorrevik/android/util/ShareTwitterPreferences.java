/*
 * Keeps a Twitter share token and its secret in their own "sharePref" preferences file, apart from
 * the sign-up file, so clearing one never touches the other. getInstance builds a new wrapper on
 * every call, but all wrappers read and write the same file.
 */
package com.lorrevik.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class ShareTwitterPreferences {

    private SharedPreferences mSharedPreferences;

    private ShareTwitterPreferences(Context context) {
        mSharedPreferences = context
                .getSharedPreferences("sharePref", Context.MODE_PRIVATE);
    }

    public static ShareTwitterPreferences getInstance(Context context) {
        return new ShareTwitterPreferences(context);
    }

    /**
     * clear() empties the whole "sharePref" file, not only the two token keys.
     */
    public void clearTwitterShareToken() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    public String getTwitterShareToken() {
        return mSharedPreferences.getString("oauth_token", "");
    }

    public String getTwitterShareTokenSecret() {
        return mSharedPreferences.getString("oauth_token_secret", "");
    }

    /**
     * Only the token is checked, so a stored secret alone does not count; TextUtils.isEmpty treats
     * both null and "" as absent.
     */
    public boolean hasTwitterShareToken() {
        return !TextUtils.isEmpty(mSharedPreferences.getString("oauth_token",
                ""));
    }

    /**
     * Both values go through one editor, so they are applied together.
     */
    public void setTwitterShareToken(String oauthToken, String oauthTokenSecret) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("oauth_token", oauthToken);
        editor.putString("oauth_token_secret", oauthTokenSecret);
        editor.apply();
    }
}
