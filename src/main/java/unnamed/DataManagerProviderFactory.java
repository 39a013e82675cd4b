/*
 * Static provider that builds a LoginPresenter through PresenterModule.provideLoginPresenter from
 * seven dependencies. Dagger's checkNotNullFromProvides throws if the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.usecase.LogoutUseCase;

public final class DataManagerProviderFactory implements BindingFactory<LoginPresenter> {
    public static LoginPresenter provideDataManager(
            LoginUseCase loginUseCase,
            RequestExecutor requestExecutor,
            LogoutUseCase logoutUseCase,
            SetupPreferences setupPreferences,
            UserPreferences userPreferences,
            NetworkChecker networkChecker,
            TwitterCredentialStore twitterCredentialStore) {
        return Preconditions.checkNotNullFromProvides(
                PresenterModule.provideLoginPresenter(loginUseCase, requestExecutor, logoutUseCase,
                        setupPreferences, userPreferences, networkChecker, twitterCredentialStore)
        );
    }
}
