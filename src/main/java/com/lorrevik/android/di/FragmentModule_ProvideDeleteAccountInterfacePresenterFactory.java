/*
 * Produces the delete-account presenter by passing a DeleteAccountUseCase, an
 * UpdateShortcutUseCase, ShareTwitterPreferences and UserPreferences to
 * FragmentModule.provideDeleteAccountInterfacePresenter. The four providers are captured at
 * construction and read only inside get(). Whether the presenter gets shared or new dependencies
 * therefore depends on those providers' scope. Each get() calls the module method again and fails
 * on a null result.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.DeleteAccountInterface;
import com.lorrevik.android.usecase.DeleteAccountUseCase;
import com.lorrevik.android.usecase.UpdateShortcutUseCase;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDeleteAccountInterfacePresenterFactory implements Factory<DeleteAccountInterface.Presenter> {
  private final FragmentModule module;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<UpdateShortcutUseCase> updateShortcutUseCaseProvider;

  private final Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public FragmentModule_ProvideDeleteAccountInterfacePresenterFactory(FragmentModule module,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<UpdateShortcutUseCase> updateShortcutUseCaseProvider,
      Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // These null checks apply only when assertions are enabled. Otherwise a null provider is kept
    // and the failure shows up later, in get().
    assert module != null;
    this.module = module;
    assert deleteAccountUseCaseProvider != null;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    assert updateShortcutUseCaseProvider != null;
    this.updateShortcutUseCaseProvider = updateShortcutUseCaseProvider;
    assert shareTwitterPreferencesProvider != null;
    this.shareTwitterPreferencesProvider = shareTwitterPreferencesProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DeleteAccountInterface.Presenter get() {
    // Arguments are resolved left to right in the module method's parameter order, so a provider
    // that throws stops the later providers from being called.
    return Preconditions
        .checkNotNull(
            module.provideDeleteAccountInterfacePresenter(deleteAccountUseCaseProvider.get(), updateShortcutUseCaseProvider.get(), shareTwitterPreferencesProvider.get(), userPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as calling the constructor, with the result exposed as a Factory.
   */
  public static Factory<DeleteAccountInterface.Presenter> create(FragmentModule module, Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider, Provider<UpdateShortcutUseCase> updateShortcutUseCaseProvider, Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new FragmentModule_ProvideDeleteAccountInterfacePresenterFactory(module, deleteAccountUseCaseProvider, updateShortcutUseCaseProvider, shareTwitterPreferencesProvider, userPreferencesProvider);
  }
}
