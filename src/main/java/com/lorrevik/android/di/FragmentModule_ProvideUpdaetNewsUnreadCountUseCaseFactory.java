/*
 * Builds the unread-count use case from an Android Context and an API service, each taken from its
 * provider on every get call and passed to the module. The factory caches nothing, and it turns a
 * null result into a NullPointerException.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.UpdateNewsUnreadCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentModule_ProvideUpdaetNewsUnreadCountUseCaseFactory implements Factory<UpdateNewsUnreadCountUseCase> {
  private final FragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NanaApiService> nanaApiServiceProvider;

  public FragmentModule_ProvideUpdaetNewsUnreadCountUseCaseFactory(
      FragmentModule module,
      Provider<Context> contextProvider,
      Provider<NanaApiService> nanaApiServiceProvider) {  
    // The asserts take effect only with assertions enabled; otherwise a null provider shows up as
    // a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert nanaApiServiceProvider != null;
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  @Override
  public UpdateNewsUnreadCountUseCase get() {
    // The context is fetched before the API service because Java evaluates arguments left to
    // right. If the context provider throws, the API provider is never called.
    UpdateNewsUnreadCountUseCase provided = module.provideUpdaetNewsUnreadCountUseCase(contextProvider.get(), nanaApiServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Passes the module and both providers straight to the constructor, in the same order.
   */
  public static Factory<UpdateNewsUnreadCountUseCase> create(FragmentModule module, Provider<Context> contextProvider, Provider<NanaApiService> nanaApiServiceProvider) {  
    return new FragmentModule_ProvideUpdaetNewsUnreadCountUseCaseFactory(module, contextProvider, nanaApiServiceProvider);
  }
}
