/*
 * The callbacks cover whole-screen setup, changes to one toggle or to all toggles, progress, and
 * error feedback, including a dialog for notifications that are turned off in the OS.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.NotificationStatus;

/**
 * The push notification settings screen as NotificationSettingPresenter drives it.
 */
public interface NotificationSettingView {

    void initViews();

    void initialize(NotificationStatus setting);

    void changeAllCheck(boolean value);

    void changeCheck(@NonNull String key, boolean value);

    void showProgressBar();

    void hideProgressBar();

    void showErrorSnackbar(@NonNull String errorMessage);

    void showGeneralErrorSnackbar();

    void showInternetErrorSnackbar();

    void showOsNotificationsSettingDisabledErrorDialog();
}
