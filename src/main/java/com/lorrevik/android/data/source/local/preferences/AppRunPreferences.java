/*
 * Stores first-run and tutorial flags and a registration token in a private SharedPreferences file
 * named after the package. Each getInstance call builds a new wrapper, but all of them use the
 * same file, so state is shared. Writes go through apply, so later reads in the process see them
 * at once while the disk write happens in the background. The tooltip flag depends on the tutorial
 * flag: the tooltip counts as shown until the tutorial has been shown.
 */
package com.lorrevik.android.data.source.local.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class AppRunPreferences {
    private static final String KEY_FIRST_RUN_KEY = "firstrun";
    private static final String KEY_REGISTRATION_ID = "gcmtoken";
    private static final String KEY_NO_OF_TIME_APP_RUN = "no_of_time_app_run";
    private static final String KEY_IS_PROFILE_LABEL_SHOWN = "is_label_shown";
    private static final String KEY_IS_FAB_PLAYER_TUTORIAL_SHOWN = "is_fab_player_tutorial_shown";
    private static final String KEY_IS_FAB_PLAYER_TUTORIAL_TOOLTIP_SHOWN =
            "is_fab_player_tutorial_tooltip_shown";
    private static final String KEY_FIREBASE_SCREEN_EVENT_MAP = "key_firebase_screen_event_map";

    private static final String KEY_SHOULD_MIGRATE_NOTIFICATION_SETTINGS =
            "should_migrate_notification_settings";

    private static final int PREF_DEFAULT_INT_SETTING = -1;
    private SharedPreferences mAppRunPreferences;

    private AppRunPreferences(Context context) {
        mAppRunPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static AppRunPreferences getInstance(@NonNull Context context) {
        return new AppRunPreferences(context);
    }

    public String getRegistrationId() {
        // Returns an empty string when no token has been stored.
        return mAppRunPreferences.getString(KEY_REGISTRATION_ID, "");
    }

    public boolean isFabPlayerTutorialShown() {
        return mAppRunPreferences.getBoolean(KEY_IS_FAB_PLAYER_TUTORIAL_SHOWN, false);
    }

    public boolean isFabPlayerTutorialTooltipShown() {
        // Reporting the tooltip as shown while the tutorial is unseen keeps the tooltip from
        // coming first. A fresh install returns true here. After
        // setFabPlayerTutorialShownIfNeeded, the stored tooltip flag (default false) decides.
        if (!isFabPlayerTutorialShown()) {
            return true;
        }

        return mAppRunPreferences.getBoolean(KEY_IS_FAB_PLAYER_TUTORIAL_TOOLTIP_SHOWN, false);
    }

    public boolean isFirstTimeAppRun() {
        // Defaults to true, so an install that never called setFirstTimeAppRun counts as a first
        // run.
        return mAppRunPreferences.getBoolean(KEY_FIRST_RUN_KEY, true);
    }

    /**
     * @return {@code true} if the profile label was already shown,
     * otherwise {@code false}
     */
    public boolean isProfileLabelShown() {
        return mAppRunPreferences.getBoolean(KEY_IS_PROFILE_LABEL_SHOWN, false);
    }

    public void setFabPlayerTutorialShownIfNeeded() {
        // Skips the write when the flag is already true.
        if (isFabPlayerTutorialShown()) {
            return;
        }

        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        editor.putBoolean(KEY_IS_FAB_PLAYER_TUTORIAL_SHOWN, true);
        editor.apply();
    }

    public void setFabPlayerTutorialTooltipShownIfNeeded() {
        // isFabPlayerTutorialTooltipShown returns true while the tutorial is unseen, so this does
        // nothing until setFabPlayerTutorialShownIfNeeded has run.
        if (isFabPlayerTutorialTooltipShown()) {
            return;
        }

        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        editor.putBoolean(KEY_IS_FAB_PLAYER_TUTORIAL_TOOLTIP_SHOWN, true);
        editor.apply();
    }

    public void setFirstTimeAppRun() {
        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        // Stores false, because the key records "still first run"; writing it ends the first-run
        // state.
        editor.putBoolean(KEY_FIRST_RUN_KEY, false);
        editor.apply();
    }

    public void setProfileLabelShown() {
        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        editor.putBoolean(KEY_IS_PROFILE_LABEL_SHOWN, true);
        editor.apply();
    }

    public void setRegistrationId(String registrationId) {
        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        editor.putString(KEY_REGISTRATION_ID, registrationId);
        editor.apply();
    }

    public void setShouldMigrateNotificationSettingsToDisable() {
        SharedPreferences.Editor editor = mAppRunPreferences.edit();
        // Stores false under the migrate flag, so shouldMigrateNotificationSettings returns false
        // from then on. Until this runs, it returns its default of true.
        editor.putBoolean(KEY_SHOULD_MIGRATE_NOTIFICATION_SETTINGS, false);
        editor.apply();
    }

    public boolean shouldMigrateNotificationSettings() {
        return mAppRunPreferences.getBoolean(KEY_SHOULD_MIGRATE_NOTIFICATION_SETTINGS, true);
    }
}
