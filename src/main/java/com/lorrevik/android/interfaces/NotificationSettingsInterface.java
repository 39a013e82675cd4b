/*
 * Contract for a notification-settings screen. The presenter reacts to a change on one
 * notification type or on the all-notifications switch and returns a boolean from each call. The
 * view can set one switch by key, every switch, or only the all-notifications switch. It also
 * shows progress, error snackbars and a dialog for when notifications are turned off at OS level.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.model.NotificationStatus;

public interface NotificationSettingsInterface {
    interface View {

        void initViews();

        void initialize(final NotificationStatus status);

        void hideInternetProgressDialog();

        void showInternetProgressDialog();

        void changeCheck(final String key, final boolean isChecked);

        void changeAllCheck(final boolean isChecked);

        void changeAllNotificationCheckOnly(final boolean isChecked);

        void showOsNotificationsSettingDisabledErrorDialog();

        void showInternetErrorSnackbar();

        void showGeneralErrorSnackbar();
    }

    interface Presenter {
        void onCreatePreferences();

        void onActivityCreated(String title, String summary);

        void onResume();

        void onDestroyView();

        void onPause();

        /**
         * 個々のチェック変更
         */
        boolean onPreferenceChange(final NotificationStatus.NotificationType type, final boolean isOn, final boolean isChecked);

        /**
         * All Notificationのチェック変更
         */
        boolean onAllPreferenceChange(final boolean isOn, final boolean isChecked);
    }
}
