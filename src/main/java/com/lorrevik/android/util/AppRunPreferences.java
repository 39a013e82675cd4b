/*
 * Wraps one private SharedPreferences file, named after the app's package, that records run-level
 * state: whether the first run, the rate-us prompt and the profile label have happened, a saved
 * registration token, a run counter and a notification-settings migration flag. Each getter reads
 * with a default that stands for "never set", and each setter writes through its own editor with
 * apply, so the change is visible in memory at once and reaches disk in the background.
 * getInstance builds a new wrapper on every call, but every wrapper reads the same file, so they
 * all share state.
 */
package com.lorrevik.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public class AppRunPreferences {

    private static final String KEY_FIRST_RUN_KEY = "firstrun";
    private static final String KEY_REGISTRATION_ID = "gcmtoken";
    private static final String KEY_NO_OF_TIME_APP_RUN = "no_of_time_app_run";
    private static final String KEY_IS_RATE_US_SHOWN = "is_rate_us_shown";
    private static final String KEY_RATE_US_SHOWN_DATE = "rate_us_shown_date";
    private static final String KEY_DO_NOT_SHOW = "do_not_show";
    private static final String KEY_IS_PROFILE_LABEL_SHOWN = "is_label_shown";
    private static final String KEY_SHOULD_MIGRATE_NOTIFICATION_SETTINGS = "should_migrate_notification_settings";
    /**
     * DEFAULT_APP_RUN is the first count ever stored; PREF_DEFAULT_INT_SETTING (-1) means the
     * counter was never set or has been reset.
     */
    private static final int DEFAULT_APP_RUN = 1;
    private static final int PREF_DEFAULT_INT_SETTING = -1;

    private SharedPreferences mAppRunPreferences;

    /**
     * Not a singleton: each call returns a new wrapper, and all of them point at the same
     * preferences file.
     */
    public static AppRunPreferences getInstance(@NonNull Context context) {
        return new AppRunPreferences(context);
    }

    private AppRunPreferences(Context context) {
        mAppRunPreferences = context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE);
    }

    public int getNoOfTimeAppRun() {
        return mAppRunPreferences.getInt(KEY_NO_OF_TIME_APP_RUN, PREF_DEFAULT_INT_SETTING);
    }

    /**
     * Returns an empty string when no date was ever saved; otherwise it returns exactly the string
     * passed to setRateUsShownDate, with no parsing.
     */
    public String getRateUsShownDate() {
        return mAppRunPreferences.getString(KEY_RATE_US_SHOWN_DATE, "");
    }

    public String getRegistrationId() {
        return mAppRunPreferences.getString(KEY_REGISTRATION_ID, "");
    }

    public boolean isDoNotShow() {
        return mAppRunPreferences.getBoolean(KEY_DO_NOT_SHOW, false);
    }

    /**
     * Defaults to true, so a fresh install reads as a first run until setFirstTimeAppRun stores
     * false.
     */
    public boolean isFirstTimeAppRun() {
        return mAppRunPreferences.getBoolean(KEY_FIRST_RUN_KEY, true);
    }

    public boolean isProfileLabelShown() {
        return mAppRunPreferences.getBoolean(KEY_IS_PROFILE_LABEL_SHOWN, false);
    }

    public boolean isRateUsShown() {
        return mAppRunPreferences.getBoolean(KEY_IS_RATE_US_SHOWN, false);
    }

    /**
     * Stores -1 instead of removing the key; getNoOfTimeAppRun reads this the same way as a
     * counter that was never set.
     */
    public void resetNoOfTimeAppRunCounter() {
        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        editor.putInt(KEY_NO_OF_TIME_APP_RUN, PREF_DEFAULT_INT_SETTING);
        editor.apply();
    }

    public void setDoNotShow() {
        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        editor.putBoolean(KEY_DO_NOT_SHOW, true);
        editor.apply();
    }

    /**
     * Marks the first run as done by storing false, which makes isFirstTimeAppRun return false on
     * later reads.
     */
    public void setFirstTimeAppRun() {
        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        editor.putBoolean(KEY_FIRST_RUN_KEY, false);
        editor.apply();
    }

    /**
     * Reads the counter, then writes the new value: -1 (unset or reset) becomes 1, and any other
     * value goes up by one. Calls after a fresh install store 1, 2, 3, and the first call after
     * resetNoOfTimeAppRunCounter starts again at 1.
     */
    public void setNoOfTimeAppRun() {
        int noOfTimeAppRun = getNoOfTimeAppRun();

        if (noOfTimeAppRun == PREF_DEFAULT_INT_SETTING) {
            noOfTimeAppRun = DEFAULT_APP_RUN;
        } else {
            noOfTimeAppRun += 1;
        }

        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        editor.putInt(KEY_NO_OF_TIME_APP_RUN, noOfTimeAppRun);
        editor.apply();
    }

    public void setProfileLabelShown() {
        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        editor.putBoolean(KEY_IS_PROFILE_LABEL_SHOWN, true);
        editor.apply();
    }

    public void setRateUsShown() {
        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        editor.putBoolean(KEY_IS_RATE_US_SHOWN, true);
        editor.apply();
    }

    public void setRateUsShownDate(String date) {
        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        editor.putString(KEY_RATE_US_SHOWN_DATE, date);
        editor.apply();
    }

    public void setRegistrationId(String registrationId) {
        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        editor.putString(KEY_REGISTRATION_ID, registrationId);
        editor.apply();
    }

    /**
     * Stores false, so shouldMigrateNotificationSettings, which defaults to true, returns false
     * from then on.
     */
    public void setShouldMigrateNotificationSettingsToDisable() {
        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        editor.putBoolean(KEY_SHOULD_MIGRATE_NOTIFICATION_SETTINGS, false);
        editor.apply();
    }

    public boolean shouldMigrateNotificationSettings() {
        return mAppRunPreferences.getBoolean(KEY_SHOULD_MIGRATE_NOTIFICATION_SETTINGS, true);
    }

}
