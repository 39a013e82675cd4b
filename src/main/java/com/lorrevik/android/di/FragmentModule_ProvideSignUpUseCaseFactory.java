/*
 * Produces the sign-up use case by passing one API service and four preference objects, each taken
 * from its own provider, to the module's sign-up method on every get call. No result is cached, so
 * repeated calls invoke the module again. A null result is rejected with a NullPointerException,
 * and provider exceptions propagate unchanged.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.SignUpUseCase;
import com.lorrevik.android.util.SetupPreferences;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.TutorialPreferences;
import com.lorrevik.android.util.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentModule_ProvideSignUpUseCaseFactory implements Factory<SignUpUseCase> {
  private final FragmentModule module;

  /**
   * The API service is the only input that is not a preferences type; the other four providers
   * each supply a preferences object.
   */
  private final Provider<NanaApiService> nanaApiServiceProvider;

  private final Provider<SetupPreferences> setupPreferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider;

  private final Provider<TutorialPreferences> tutorialPreferencesProvider;

  public FragmentModule_ProvideSignUpUseCaseFactory(
      FragmentModule module,
      Provider<NanaApiService> nanaApiServiceProvider,
      Provider<SetupPreferences> setupPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider,
      Provider<TutorialPreferences> tutorialPreferencesProvider) {  
    // Enforced only when assertions are enabled, so in a normal run a null provider slips through
    // to get.
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
    assert setupPreferencesProvider != null;
    this.setupPreferencesProvider = setupPreferencesProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert shareTwitterPreferencesProvider != null;
    this.shareTwitterPreferencesProvider = shareTwitterPreferencesProvider;
    assert tutorialPreferencesProvider != null;
    this.tutorialPreferencesProvider = tutorialPreferencesProvider;
  }

  @Override
  public SignUpUseCase get() {
    // The five providers are asked left to right, API service first and tutorial preferences last,
    // each exactly once per call.
    SignUpUseCase provided = module.provideSignUpUseCase(nanaApiServiceProvider.get(), setupPreferencesProvider.get(), userPreferencesProvider.get(), shareTwitterPreferencesProvider.get(), tutorialPreferencesProvider.get());
    // Stops a null use case at provision time so the injected class never receives it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to calling the constructor; the parameter order here must stay the same as the
   * constructor's.
   */
  public static Factory<SignUpUseCase> create(FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider, Provider<SetupPreferences> setupPreferencesProvider, Provider<UserPreferences> userPreferencesProvider, Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider, Provider<TutorialPreferences> tutorialPreferencesProvider) {  
    return new FragmentModule_ProvideSignUpUseCaseFactory(module, nanaApiServiceProvider, setupPreferencesProvider, userPreferencesProvider, shareTwitterPreferencesProvider, tutorialPreferencesProvider);
  }
}
