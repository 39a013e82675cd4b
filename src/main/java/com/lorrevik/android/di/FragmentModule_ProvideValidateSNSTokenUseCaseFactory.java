/*
 * Supplies the token-validation use case by pulling an API service and setup preferences from
 * their providers on each get call and passing both to the module. Nothing is kept between calls.
 * A null from the module becomes a NullPointerException, and provider failures pass through
 * unchanged.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.ValidateSNSTokenUseCase;
import com.lorrevik.android.util.SetupPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentModule_ProvideValidateSNSTokenUseCaseFactory implements Factory<ValidateSNSTokenUseCase> {
  private final FragmentModule module;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  private final Provider<SetupPreferences> setupPreferencesProvider;

  public FragmentModule_ProvideValidateSNSTokenUseCaseFactory(
      FragmentModule module,
      Provider<NanaApiService> nanaApiServiceProvider,
      Provider<SetupPreferences> setupPreferencesProvider) {  
    // Checked only when assertions are enabled, so these lines do not guarantee non-null fields in
    // a normal run.
    assert module != null;
    this.module = module;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
    assert setupPreferencesProvider != null;
    this.setupPreferencesProvider = setupPreferencesProvider;
  }

  @Override
  public ValidateSNSTokenUseCase get() {
    // Arguments are evaluated left to right, so the API service is fetched first and the setup
    // preferences second, each once per call.
    ValidateSNSTokenUseCase provided = module.provideValidateSNSTokenUseCase(nanaApiServiceProvider.get(), setupPreferencesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut to the constructor that keeps the same argument order.
   */
  public static Factory<ValidateSNSTokenUseCase> create(FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider, Provider<SetupPreferences> setupPreferencesProvider) {  
    return new FragmentModule_ProvideValidateSNSTokenUseCaseFactory(module, nanaApiServiceProvider, setupPreferencesProvider);
  }
}
