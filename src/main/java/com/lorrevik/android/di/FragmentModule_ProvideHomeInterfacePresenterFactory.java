/*
 * Creates a HomeInterface.Presenter from a DisplayHomeUseCase and an UpdateNewsUnreadCountUseCase,
 * each taken from its own provider. The constructor stores the module and both providers. get
 * resolves the providers and passes the results to the module in a fixed order.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.HomeInterface;
import com.lorrevik.android.usecase.DisplayHomeUseCase;
import com.lorrevik.android.usecase.UpdateNewsUnreadCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideHomeInterfacePresenterFactory implements Factory<HomeInterface.Presenter> {
  private final FragmentModule module;

  /**
   * Supplies the first argument to the module method.
   */
  private final Provider<DisplayHomeUseCase> displayHomeUseCaseProvider;

  /**
   * Supplies the second argument. The two providers have different types, so swapping them would
   * not compile.
   */
  private final Provider<UpdateNewsUnreadCountUseCase> updateNewsUnreadCountUseCaseProvider;

  public FragmentModule_ProvideHomeInterfacePresenterFactory(
      FragmentModule module,
      Provider<DisplayHomeUseCase> displayHomeUseCaseProvider,
      Provider<UpdateNewsUnreadCountUseCase> updateNewsUnreadCountUseCaseProvider) {
    // These guards only run with assertions on. With assertions off, a null provider is accepted
    // and fails only when get calls it.
    assert module != null;
    this.module = module;
    assert displayHomeUseCaseProvider != null;
    this.displayHomeUseCaseProvider = displayHomeUseCaseProvider;
    assert updateNewsUnreadCountUseCaseProvider != null;
    this.updateNewsUnreadCountUseCaseProvider = updateNewsUnreadCountUseCaseProvider;
  }

  @Override
  public HomeInterface.Presenter get() {
    // Java evaluates the arguments left to right, so an exception from the first provider stops
    // the second from being asked. A null presenter from the module raises a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeInterfacePresenter(
            displayHomeUseCaseProvider.get(), updateNewsUnreadCountUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, taking the arguments in the same order.
   */
  public static Factory<HomeInterface.Presenter> create(
      FragmentModule module,
      Provider<DisplayHomeUseCase> displayHomeUseCaseProvider,
      Provider<UpdateNewsUnreadCountUseCase> updateNewsUnreadCountUseCaseProvider) {
    return new FragmentModule_ProvideHomeInterfacePresenterFactory(
        module, displayHomeUseCaseProvider, updateNewsUnreadCountUseCaseProvider);
  }
}
