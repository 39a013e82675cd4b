package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Presenter of the password step of sign-up: the password is checked with the server before the
 * user name step.
 */
public interface InputPasswordPresenter {

    /**
     * Attaches the screen (its views exist) and sets it up.
     */
    void attachView(InputPasswordView view);

    void onResume();

    void onPause();

    void onAfterTextChanged(String password);

    void onConfirmClick(@NonNull Context context, @NonNull String password);
}
