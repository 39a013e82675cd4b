/*
 * Supplies an InputCountryInterface.Presenter that the FragmentModule assembles from four
 * dependencies: a DisplayInputCountryUseCase, a SignUpUseCase, an UpdateShortcutUseCase and a
 * SetupPreferences object. Each dependency comes from its own provider, stored at construction and
 * resolved only inside get. Every get call therefore asks each provider once and then calls the
 * module once.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.InputCountryInterface;
import com.lorrevik.android.usecase.DisplayInputCountryUseCase;
import com.lorrevik.android.usecase.SignUpUseCase;
import com.lorrevik.android.usecase.UpdateShortcutUseCase;
import com.lorrevik.android.util.SetupPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideInputCountryPresenterFactory implements Factory<InputCountryInterface.Presenter> {
  private final FragmentModule module;

  private final Provider<DisplayInputCountryUseCase> displayInputCountryUseCaseProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<UpdateShortcutUseCase> updateShortcutUseCaseProvider;

  /**
   * Unlike the other three providers, this one yields a SetupPreferences object rather than a use
   * case.
   */
  private final Provider<SetupPreferences> setupPreferencesProvider;

  public FragmentModule_ProvideInputCountryPresenterFactory(
      FragmentModule module,
      Provider<DisplayInputCountryUseCase> displayInputCountryUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<UpdateShortcutUseCase> updateShortcutUseCaseProvider,
      Provider<SetupPreferences> setupPreferencesProvider) {
    // Each assert guards one argument and runs only when assertions are enabled. The checks follow
    // the parameter order.
    assert module != null;
    this.module = module;
    assert displayInputCountryUseCaseProvider != null;
    this.displayInputCountryUseCaseProvider = displayInputCountryUseCaseProvider;
    assert signUpUseCaseProvider != null;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    assert updateShortcutUseCaseProvider != null;
    this.updateShortcutUseCaseProvider = updateShortcutUseCaseProvider;
    assert setupPreferencesProvider != null;
    this.setupPreferencesProvider = setupPreferencesProvider;
  }

  @Override
  public InputCountryInterface.Presenter get() {
    // Arguments are evaluated left to right, so the providers are resolved in the order shown,
    // from the country use case to the preferences. An exception from any one of them stops the
    // rest. A null presenter is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideInputCountryPresenter(
            displayInputCountryUseCaseProvider.get(),
            signUpUseCaseProvider.get(),
            updateShortcutUseCaseProvider.get(),
            setupPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same five arguments in the same order as the constructor and simply forwards them.
   */
  public static Factory<InputCountryInterface.Presenter> create(
      FragmentModule module,
      Provider<DisplayInputCountryUseCase> displayInputCountryUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<UpdateShortcutUseCase> updateShortcutUseCaseProvider,
      Provider<SetupPreferences> setupPreferencesProvider) {
    return new FragmentModule_ProvideInputCountryPresenterFactory(
        module,
        displayInputCountryUseCaseProvider,
        signUpUseCaseProvider,
        updateShortcutUseCaseProvider,
        setupPreferencesProvider);
  }
}
