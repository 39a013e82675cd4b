/*
 * Supplies the credential home screen's presenter by asking FragmentModule to build it from a
 * ValidateSNSTokenUseCase and a SetupPreferences. Both are taken from their providers at the
 * moment get() is called. Construction only stores the module and the two providers; get() does
 * the work and rejects a null result.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.CredentialHomeFragmentInterface;
import com.lorrevik.android.usecase.ValidateSNSTokenUseCase;
import com.lorrevik.android.util.SetupPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideCredentialHomeFragmentPresenterFactory implements Factory<CredentialHomeFragmentInterface.Presenter> {
  private final FragmentModule module;

  private final Provider<ValidateSNSTokenUseCase> validateSNSTokenUseCaseProvider;

  private final Provider<SetupPreferences> setupPreferencesProvider;

  public FragmentModule_ProvideCredentialHomeFragmentPresenterFactory(FragmentModule module,
      Provider<ValidateSNSTokenUseCase> validateSNSTokenUseCaseProvider,
      Provider<SetupPreferences> setupPreferencesProvider) {
    assert module != null;
    this.module = module;
    assert validateSNSTokenUseCaseProvider != null;
    this.validateSNSTokenUseCaseProvider = validateSNSTokenUseCaseProvider;
    assert setupPreferencesProvider != null;
    this.setupPreferencesProvider = setupPreferencesProvider;
  }

  @Override
  public CredentialHomeFragmentInterface.Presenter get() {
    // The token use case is fetched first and the preferences second, matching the module method's
    // parameters. A null return makes checkNotNull throw a NullPointerException carrying the given
    // message.
    return Preconditions
        .checkNotNull(
            module.provideCredentialHomeFragmentPresenter(validateSNSTokenUseCaseProvider.get(), setupPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CredentialHomeFragmentInterface.Presenter> create(FragmentModule module, Provider<ValidateSNSTokenUseCase> validateSNSTokenUseCaseProvider, Provider<SetupPreferences> setupPreferencesProvider) {
    return new FragmentModule_ProvideCredentialHomeFragmentPresenterFactory(module, validateSNSTokenUseCaseProvider, setupPreferencesProvider);
  }
}
