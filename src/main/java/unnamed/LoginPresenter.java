package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.AnalyticsScreenNameType;

/**
 * Presenter of the login screen (LoginActivity); LoginPresenterImpl holds the logic. The screen
 * names some steps differently from the implementation; those names hand on to it.
 */
public interface LoginPresenter {

    void attachView(LoginView view, boolean switchAccount);

    void onCredentialsChanged(String email, String password);

    void onTwitterLoginClicked();

    void onFacebookLoginClicked();

    void onEmailLoginClicked(@NonNull String email, @NonNull String password);

    void onResetPasswordClicked();

    void onLayoutAdjusted();

    AnalyticsScreenNameType getScreenNameType();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onPause();

    void onResume();

    default void init(LoginView view, boolean switchAccount) {
        attachView(view, switchAccount);
    }

    default void onWindowFocused() {
        onLayoutAdjusted();
    }

    default void onTwitterButtonClicked() {
        onTwitterLoginClicked();
    }

    default void onFacebookButtonClicked() {
        onFacebookLoginClicked();
    }
}
