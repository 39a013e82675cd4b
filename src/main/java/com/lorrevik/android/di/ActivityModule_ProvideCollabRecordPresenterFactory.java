/*
 * Dagger factory producing CollabRecordInterface.Presenter. get() first pulls a
 * DisplayCollabRecordingUseCase from its provider, then hands it to provideCollabRecordPresenter.
 * The static create method and the constructor build the same factory.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.CollabRecordInterface;
import com.lorrevik.android.usecase.DisplayCollabRecordingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCollabRecordPresenterFactory
    implements Factory<CollabRecordInterface.Presenter> {
  private final ActivityModule module;

  /**
   * Held as a Provider, not a value, so the use case is resolved once per get() call rather than
   * once at construction.
   */
  private final Provider<DisplayCollabRecordingUseCase> displayCollabRecordingUseCaseProvider;

  public ActivityModule_ProvideCollabRecordPresenterFactory(
      ActivityModule module,
      Provider<DisplayCollabRecordingUseCase> displayCollabRecordingUseCaseProvider) {
    // These asserts run only with JVM assertions enabled; without them a null module or provider
    // is stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert displayCollabRecordingUseCaseProvider != null;
    this.displayCollabRecordingUseCaseProvider = displayCollabRecordingUseCaseProvider;
  }

  @Override
  public CollabRecordInterface.Presenter get() {
    // A null presenter from the module method throws NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideCollabRecordPresenter(displayCollabRecordingUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollabRecordInterface.Presenter> create(
      ActivityModule module,
      Provider<DisplayCollabRecordingUseCase> displayCollabRecordingUseCaseProvider) {
    return new ActivityModule_ProvideCollabRecordPresenterFactory(
        module, displayCollabRecordingUseCaseProvider);
  }
}
