/*
 * Supplies a ResetPasswordInterface.Presenter by handing the ResetPasswordUseCase from its
 * provider to the module method provideResetPasswordUseCaseInterfacePresenter. The constructor
 * only stores the module and the provider, so the use case is looked up again on each get call.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.ResetPasswordInterface;
import com.lorrevik.android.usecase.ResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideResetPasswordUseCaseInterfacePresenterFactory implements Factory<ResetPasswordInterface.Presenter> {
  private final FragmentModule module;

  /**
   * The only dependency besides the module. Its type must match the module method's single
   * parameter.
   */
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  public FragmentModule_ProvideResetPasswordUseCaseInterfacePresenterFactory(
      FragmentModule module,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert resetPasswordUseCaseProvider != null;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
  }

  @Override
  public ResetPasswordInterface.Presenter get() {
    // A null presenter is turned into a NullPointerException with the message below rather than
    // returned.
    return Preconditions.checkNotNull(
        module.provideResetPasswordUseCaseInterfacePresenter(
            resetPasswordUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same two arguments in the same order.
   */
  public static Factory<ResetPasswordInterface.Presenter> create(
      FragmentModule module,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    return new FragmentModule_ProvideResetPasswordUseCaseInterfacePresenterFactory(
        module, resetPasswordUseCaseProvider);
  }
}
