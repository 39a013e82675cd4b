/*
 * Supplies a RegisterEmailInterface.Presenter that the FragmentModule builds from the
 * RegisterEmailUseCase the stored provider returns. The use case comes through a provider rather
 * than being held directly, so it is obtained only when get is called.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.RegisterEmailInterface;
import com.lorrevik.android.usecase.RegisterEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideRegisterEmailInterfacePresenterFactory implements Factory<RegisterEmailInterface.Presenter> {
  private final FragmentModule module;

  private final Provider<RegisterEmailUseCase> registerEmailUseCaseProvider;

  public FragmentModule_ProvideRegisterEmailInterfacePresenterFactory(
      FragmentModule module, Provider<RegisterEmailUseCase> registerEmailUseCaseProvider) {
    // Active only with assertions enabled. Otherwise a null provider fails later, inside get.
    assert module != null;
    this.module = module;
    assert registerEmailUseCaseProvider != null;
    this.registerEmailUseCaseProvider = registerEmailUseCaseProvider;
  }

  @Override
  public RegisterEmailInterface.Presenter get() {
    // The use case is resolved first. A null presenter from the module then fails with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideRegisterEmailInterfacePresenter(registerEmailUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards both arguments to the constructor unchanged.
   */
  public static Factory<RegisterEmailInterface.Presenter> create(
      FragmentModule module, Provider<RegisterEmailUseCase> registerEmailUseCaseProvider) {
    return new FragmentModule_ProvideRegisterEmailInterfacePresenterFactory(
        module, registerEmailUseCaseProvider);
  }
}
