/*
 * Stores sign-up details (email, screen name, credential type, OAuth token pair and country code)
 * in a private preferences file, and keeps a password in memory only. getInstance creates a single
 * shared instance from the first Context it receives, so every later caller sees the same object
 * and the same in-memory password. Each save method writes one key with apply, which returns
 * before the value reaches disk. The getters return "" for any key never saved.
 * clearSetupPreferences blanks each stored key and the password rather than removing them.
 */
package com.lorrevik.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.data.CredentialType;

/**
 * Holds sign-up state in the shared "com.lorrevik.android" file, which TutorialPreferences also
 * uses. Keys must not collide with that class's keys.
 */
public class SetupPreferences {

    /**
     * These strings are the stored key names, so renaming one orphans values already saved on
     * devices.
     */
    private static final String COUNTRY_CODE = "country_code";
    private static final String OAUTH_TOKEN = "oauth_token";
    private static final String OAUTH_TOKEN_SECRET = "oauth_token_secret";
    private static final String REGISTERED_EMAIL_ADDRESS = "registered_email";
    private static final String REGISTERED_SCREEN_NAME = "registered_screen_name";
    private static final String SELECTED_SIGN_UP_TYPE = "selected_sign_up_type";

    /**
     * Stays null until the first getInstance call, and is then reused for the life of the process.
     */
    @Nullable
    private static SetupPreferences sSetupPreferences = null;
    private SharedPreferences mSharedPreferences;
    // Kept in memory only, never written to the preferences
    private String mPassword;

    /**
     * Private so that instances come only from getInstance.
     */
    private SetupPreferences(Context context) {
        mSharedPreferences = context
                .getSharedPreferences("com.lorrevik.android", Context.MODE_PRIVATE);
    }

    /**
     * The Context is used only on the first call; later calls ignore it and return the existing
     * instance.
     */
    public static SetupPreferences getInstance(@NonNull Context context) {
        if (sSetupPreferences == null) {
            sSetupPreferences = new SetupPreferences(context);
        }
        return sSetupPreferences;
    }

    /**
     * Writes "" to each key instead of removing it, using six separate edits that are each applied
     * on their own. The in-memory password becomes "", not null.
     */
    public void clearSetupPreferences() {
        mSharedPreferences.edit().putString(REGISTERED_EMAIL_ADDRESS, "")
                .apply();
        mSharedPreferences.edit().putString(REGISTERED_SCREEN_NAME, "")
                .apply();
        mSharedPreferences.edit().putString(SELECTED_SIGN_UP_TYPE, "")
                .apply();
        mSharedPreferences.edit().putString(OAUTH_TOKEN, "")
                .apply();
        mSharedPreferences.edit().putString(OAUTH_TOKEN_SECRET, "")
                .apply();
        mSharedPreferences.edit().putString(COUNTRY_CODE, "")
                .apply();

        mPassword = "";
    }

    public String getCountryCode() {
        return mSharedPreferences.getString(COUNTRY_CODE, "");
    }

    /**
     * valueOf needs the exact name of a CredentialType constant. When nothing has been saved, or
     * after clearSetupPreferences, the stored "" makes it throw IllegalArgumentException.
     */
    public CredentialType getCredentialType() {
        return CredentialType.valueOf(
                mSharedPreferences.getString(SELECTED_SIGN_UP_TYPE, ""));
    }

    public String getEmailAddress() {
        return mSharedPreferences.getString(REGISTERED_EMAIL_ADDRESS, "");
    }

    public String getOauthToken() {
        return mSharedPreferences.getString(OAUTH_TOKEN, "");
    }

    public String getOauthTokenSecret() {
        return mSharedPreferences.getString(OAUTH_TOKEN_SECRET, "");
    }

    /**
     * Returns null until setPassword is called, because the field is never initialized. The value
     * is lost when the process ends.
     */
    public String getPassword() {
        return mPassword;
    }

    public String getScreenName() {
        return mSharedPreferences.getString(REGISTERED_SCREEN_NAME, "");
    }

    public void saveCountryCode(String countryCode) {
        mSharedPreferences.edit().putString(COUNTRY_CODE, countryCode).apply();
    }

    public void saveCredentialType(CredentialType credentialType) {
        // Stores the constant's name so getCredentialType can rebuild it with valueOf. A null
        // credentialType throws NullPointerException here.
        mSharedPreferences.edit().putString(SELECTED_SIGN_UP_TYPE, credentialType.name())
                .apply();
    }

    public void saveEmailAddress(String emailAddress) {
        mSharedPreferences.edit().putString(REGISTERED_EMAIL_ADDRESS, emailAddress)
                .apply();
    }

    public void saveOauthToken(String oauthToken) {
        mSharedPreferences.edit().putString(OAUTH_TOKEN, oauthToken)
                .apply();
    }

    public void saveOauthTokenSecret(String oauthTokenSecret) {
        mSharedPreferences.edit().putString(OAUTH_TOKEN_SECRET, oauthTokenSecret)
                .apply();
    }

    public void saveScreenName(String screenName) {
        mSharedPreferences.edit().putString(REGISTERED_SCREEN_NAME, screenName)
                .apply();
    }

    public void setPassword(String password) {
        mPassword = password;
    }

}
