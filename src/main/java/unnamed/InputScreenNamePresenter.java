package unnamed;

import androidx.annotation.NonNull;

/**
 * Presenter of the user name step of sign-up: the name is checked with the server before the
 * country step.
 */
public interface InputScreenNamePresenter {

    void attachView(InputScreenNameView view);

    /**
     * Sets up the screen once its views exist.
     */
    void onActivityCreated();

    void onResume();

    void onPause();

    void onAfterTextChanged(String screenName);

    void onConfirmClick(@NonNull String screenName);
}
