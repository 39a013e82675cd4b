/*
 * Static Dagger provider for SettingsPresenter. It passes all eleven arguments, in the same order,
 * to ProviderFactory3.provideSocialConnection and returns the presenter built there.
 * Preconditions.checkNotNull makes a null result fail with a NullPointerException, so a
 * SettingsPresenter is never handed out as null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.DownloadPermissionDataSource;
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.usecase.LogoutUseCase;

public final class DownloadOptionsFactory implements Factory<SettingsPresenter> {

  public static SettingsPresenter provide(
      DisplaySocialConnectionUseCase displaySocialConnectionUseCase,
      DisconnectFacebookUseCase disconnectFacebookUseCase,
      DisconnectTwitterUseCase disconnectTwitterUseCase,
      TokenRequestFactory tokenRequestFactory,
      ConnectTwitterUseCase connectTwitterUseCase, LogoutUseCase logoutUseCase,
      UserPreferences userSettingsDataSource,
      ShareTwitterPreferences shareTwitterDataSource, NetworkChecker networkChecker,
      TwitterCredentialStore twitterCredentialStore,
      DownloadPermissionDataSource downloadPermissionDataSource) {
    return Preconditions.checkNotNull(ProviderFactory3.provideSocialConnection(displaySocialConnectionUseCase, disconnectFacebookUseCase, disconnectTwitterUseCase, tokenRequestFactory, connectTwitterUseCase, logoutUseCase, userSettingsDataSource, shareTwitterDataSource, networkChecker, twitterCredentialStore, downloadPermissionDataSource));
  }
}
