package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Presenter of the e-mail step of sign-up: the address is typed twice and checked with the server
 * before the password step.
 */
public interface InputEmailPresenter {

    /**
     * Attaches the screen (its views exist) and sets it up.
     */
    void attachView(InputEmailView view);

    void onResume();

    void onPause();

    void onStop();

    void onAfterTextChanged(String email, String confirmEmail);

    void onConfirmClick(@NonNull Context context, @NonNull String email, @NonNull String confirmEmail);
}
