/*
 * Fills the two injected use-case fields of a TakeListActivity from providers. The providers are
 * given once at construction, and each injectMembers call asks every provider again, so whether
 * the activity gets a shared or a fresh instance depends on the provider's scope. The static
 * single-field methods set one field each and do not null-check the activity.
 */
package com.lorrevik.android.activities;

import com.lorrevik.android.usecase.DeleteTakeListUseCase;
import com.lorrevik.android.usecase.DisplayTakeListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeListActivity_MembersInjector implements MembersInjector<TakeListActivity> {
  private final Provider<DisplayTakeListUseCase> mDisplayTakeListUseCaseProvider;

  private final Provider<DeleteTakeListUseCase> mDeleteTakeListUseCaseProvider;

  public TakeListActivity_MembersInjector(
      Provider<DisplayTakeListUseCase> mDisplayTakeListUseCaseProvider,
      Provider<DeleteTakeListUseCase> mDeleteTakeListUseCaseProvider) {
    // These asserts run only when assertions are enabled. On a normal run a null provider is kept
    // and fails later, when get() is called on it.
    assert mDisplayTakeListUseCaseProvider != null;
    this.mDisplayTakeListUseCaseProvider = mDisplayTakeListUseCaseProvider;
    assert mDeleteTakeListUseCaseProvider != null;
    this.mDeleteTakeListUseCaseProvider = mDeleteTakeListUseCaseProvider;
  }

  public static MembersInjector<TakeListActivity> create(
      Provider<DisplayTakeListUseCase> mDisplayTakeListUseCaseProvider,
      Provider<DeleteTakeListUseCase> mDeleteTakeListUseCaseProvider) {
    return new TakeListActivity_MembersInjector(
        mDisplayTakeListUseCaseProvider, mDeleteTakeListUseCaseProvider);
  }

  @Override
  public void injectMembers(TakeListActivity instance) {
    // A null activity is rejected with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDisplayTakeListUseCase = mDisplayTakeListUseCaseProvider.get();
    instance.mDeleteTakeListUseCase = mDeleteTakeListUseCaseProvider.get();
  }

  public static void injectMDisplayTakeListUseCase(
      TakeListActivity instance,
      Provider<DisplayTakeListUseCase> mDisplayTakeListUseCaseProvider) {
    instance.mDisplayTakeListUseCase = mDisplayTakeListUseCaseProvider.get();
  }

  public static void injectMDeleteTakeListUseCase(
      TakeListActivity instance,
      Provider<DeleteTakeListUseCase> mDeleteTakeListUseCaseProvider) {
    instance.mDeleteTakeListUseCase = mDeleteTakeListUseCaseProvider.get();
  }
}
