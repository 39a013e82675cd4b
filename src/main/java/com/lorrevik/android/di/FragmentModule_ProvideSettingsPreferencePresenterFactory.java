/*
 * Builds the settings presenter by calling the module's presenter method with one value from each
 * of eight providers on every get call. The constructor and the static create method produce the
 * same object, and nothing is cached between calls. A null from the module is rejected before it
 * can be injected, and any exception thrown by a provider or by the module passes straight to the
 * caller.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.SettingsPreferenceInterface;
import com.lorrevik.android.usecase.DeleteFacebookConnectionUseCase;
import com.lorrevik.android.usecase.DeleteTwitterConnectionUseCase;
import com.lorrevik.android.usecase.DisplaySocialConnectionUseCase;
import com.lorrevik.android.usecase.LogoutUseCase;
import com.lorrevik.android.usecase.PostFacebookConnectionUseCase;
import com.lorrevik.android.usecase.PostTwitterConnectionUseCase;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each instance binds one module to one fixed set of eight providers; the fields are final, so the
 * wiring cannot change after construction.
 */
public final class FragmentModule_ProvideSettingsPreferencePresenterFactory implements Factory<SettingsPreferenceInterface.Presenter> {
  private final FragmentModule module;

  /**
   * The eight provider fields map one to one, in declaration order, onto the eight arguments of
   * the module's settings presenter method, and each is read once per get call.
   */
  private final Provider<DisplaySocialConnectionUseCase> displaySocialConnectionUseCaseProvider;

  private final Provider<DeleteFacebookConnectionUseCase> deleteFacebookConnectionUseCaseProvider;

  private final Provider<DeleteTwitterConnectionUseCase> deleteTwitterConnectionUseCaseProvider;

  private final Provider<PostFacebookConnectionUseCase> postFacebookConnectionUseCaseProvider;

  private final Provider<PostTwitterConnectionUseCase> postTwitterConnectionUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider;

  /**
   * Every parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public FragmentModule_ProvideSettingsPreferencePresenterFactory(
      FragmentModule module,
      Provider<DisplaySocialConnectionUseCase> displaySocialConnectionUseCaseProvider,
      Provider<DeleteFacebookConnectionUseCase> deleteFacebookConnectionUseCaseProvider,
      Provider<DeleteTwitterConnectionUseCase> deleteTwitterConnectionUseCaseProvider,
      Provider<PostFacebookConnectionUseCase> postFacebookConnectionUseCaseProvider,
      Provider<PostTwitterConnectionUseCase> postTwitterConnectionUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider) {  
    // These checks run only with assertions enabled. Without them, a null provider is accepted
    // here and the failure appears on the first get call as a NullPointerException.
    assert module != null;
    this.module = module;
    assert displaySocialConnectionUseCaseProvider != null;
    this.displaySocialConnectionUseCaseProvider = displaySocialConnectionUseCaseProvider;
    assert deleteFacebookConnectionUseCaseProvider != null;
    this.deleteFacebookConnectionUseCaseProvider = deleteFacebookConnectionUseCaseProvider;
    assert deleteTwitterConnectionUseCaseProvider != null;
    this.deleteTwitterConnectionUseCaseProvider = deleteTwitterConnectionUseCaseProvider;
    assert postFacebookConnectionUseCaseProvider != null;
    this.postFacebookConnectionUseCaseProvider = postFacebookConnectionUseCaseProvider;
    assert postTwitterConnectionUseCaseProvider != null;
    this.postTwitterConnectionUseCaseProvider = postTwitterConnectionUseCaseProvider;
    assert logoutUseCaseProvider != null;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert shareTwitterPreferencesProvider != null;
    this.shareTwitterPreferencesProvider = shareTwitterPreferencesProvider;
  }

  @Override
  public SettingsPreferenceInterface.Presenter get() {
    // Arguments are evaluated left to right, so the social-connection provider is asked first and
    // the Twitter share preferences last. If an earlier provider throws, the later ones are never
    // asked.
    SettingsPreferenceInterface.Presenter provided = module.provideSettingsPreferencePresenter(displaySocialConnectionUseCaseProvider.get(), deleteFacebookConnectionUseCaseProvider.get(), deleteTwitterConnectionUseCaseProvider.get(), postFacebookConnectionUseCaseProvider.get(), postTwitterConnectionUseCaseProvider.get(), logoutUseCaseProvider.get(), userPreferencesProvider.get(), shareTwitterPreferencesProvider.get());
    // Turns a null from the module into a NullPointerException at the point of provision instead
    // of at first use of the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that forwards every argument unchanged to the constructor and returns the
   * instance through the Factory interface type.
   */
  public static Factory<SettingsPreferenceInterface.Presenter> create(FragmentModule module, Provider<DisplaySocialConnectionUseCase> displaySocialConnectionUseCaseProvider, Provider<DeleteFacebookConnectionUseCase> deleteFacebookConnectionUseCaseProvider, Provider<DeleteTwitterConnectionUseCase> deleteTwitterConnectionUseCaseProvider, Provider<PostFacebookConnectionUseCase> postFacebookConnectionUseCaseProvider, Provider<PostTwitterConnectionUseCase> postTwitterConnectionUseCaseProvider, Provider<LogoutUseCase> logoutUseCaseProvider, Provider<UserPreferences> userPreferencesProvider, Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider) {  
    return new FragmentModule_ProvideSettingsPreferencePresenterFactory(module, displaySocialConnectionUseCaseProvider, deleteFacebookConnectionUseCaseProvider, deleteTwitterConnectionUseCaseProvider, postFacebookConnectionUseCaseProvider, postTwitterConnectionUseCaseProvider, logoutUseCaseProvider, userPreferencesProvider, shareTwitterPreferencesProvider);
  }
}
