/*
 * The settings screen hands its lifecycle steps, activity results, logout and each
 * SettingsMenuItem tap or toggle to this presenter, and attachView gives the view and whether
 * premium is being joined.
 */
package unnamed;

import android.content.Intent;

/** Presenter of the settings screen (SettingsPresenterImpl). */
public interface SettingsPresenter {

    void attachView(AccountSettingsView view, boolean isJoiningPremium);

    void onActivityCreated();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onResume();

    void onPause();

    void onDestroyView();

    void onDestroy();

    void onMenuItemClicked(SettingsMenuItem menuItem);

    void onMenuItemToggled(SettingsMenuItem menuItem, boolean value);

    void logout();
}
