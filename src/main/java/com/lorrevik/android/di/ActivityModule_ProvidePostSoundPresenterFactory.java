/*
 * Builds the post-sound presenter for dependency injection. It holds the ActivityModule and six
 * providers, and on each get() it pulls one value from every provider and hands them to the
 * module's providePostSoundPresenter method. The static create method and the constructor are the
 * two ways to build the factory, and they take the same arguments in the same order. No presenter
 * is cached here, so each get() call runs the module method again.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.PostSoundInterface;
import com.lorrevik.android.usecase.DisplayPostSuggestUseCase;
import com.lorrevik.android.usecase.GetDepositoriesUseCase;
import com.lorrevik.android.usecase.PostDepositoriesUploadUseCase;
import com.lorrevik.android.usecase.PostDepositoriesUseCase;
import com.lorrevik.android.util.ShareTwitterPreferences;
import com.lorrevik.android.util.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePostSoundPresenterFactory
    implements Factory<PostSoundInterface.Presenter> {
  /**
   * Module instance whose providePostSoundPresenter method does the actual construction; the
   * factory only gathers its arguments.
   */
  private final ActivityModule module;

  private final Provider<DisplayPostSuggestUseCase> displayPostSuggestUseCaseProvider;

  private final Provider<PostDepositoriesUseCase> postDepositoriesUseCaseProvider;

  private final Provider<PostDepositoriesUploadUseCase> postDepositoriesUploadUseCaseProvider;

  private final Provider<GetDepositoriesUseCase> getDepositoriesUseCaseProvider;

  private final Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivityModule_ProvidePostSoundPresenterFactory(ActivityModule module,
      Provider<DisplayPostSuggestUseCase> displayPostSuggestUseCaseProvider,
      Provider<PostDepositoriesUseCase> postDepositoriesUseCaseProvider,
      Provider<PostDepositoriesUploadUseCase> postDepositoriesUploadUseCaseProvider,
      Provider<GetDepositoriesUseCase> getDepositoriesUseCaseProvider,
      Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // Each assert runs only when the JVM has assertions enabled. With them off, a null argument is
    // stored as is and fails with a NullPointerException the first time get() calls through it.
    assert module != null;
    this.module = module;
    assert displayPostSuggestUseCaseProvider != null;
    this.displayPostSuggestUseCaseProvider = displayPostSuggestUseCaseProvider;
    assert postDepositoriesUseCaseProvider != null;
    this.postDepositoriesUseCaseProvider = postDepositoriesUseCaseProvider;
    assert postDepositoriesUploadUseCaseProvider != null;
    this.postDepositoriesUploadUseCaseProvider = postDepositoriesUploadUseCaseProvider;
    assert getDepositoriesUseCaseProvider != null;
    this.getDepositoriesUseCaseProvider = getDepositoriesUseCaseProvider;
    assert shareTwitterPreferencesProvider != null;
    this.shareTwitterPreferencesProvider = shareTwitterPreferencesProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PostSoundInterface.Presenter get() {
    // Java evaluates the six provider calls left to right before the module method runs, so a
    // failure in any provider stops construction. If the module returns null, checkNotNull throws
    // a NullPointerException carrying this message instead of passing null on.
    return Preconditions.checkNotNull(
        module.providePostSoundPresenter(displayPostSuggestUseCaseProvider.get(),
            postDepositoriesUseCaseProvider.get(), postDepositoriesUploadUseCaseProvider.get(),
            getDepositoriesUseCaseProvider.get(), shareTwitterPreferencesProvider.get(),
            userPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it returns the factory typed as Factory so
   * callers depend only on the interface.
   */
  public static Factory<PostSoundInterface.Presenter> create(ActivityModule module,
      Provider<DisplayPostSuggestUseCase> displayPostSuggestUseCaseProvider,
      Provider<PostDepositoriesUseCase> postDepositoriesUseCaseProvider,
      Provider<PostDepositoriesUploadUseCase> postDepositoriesUploadUseCaseProvider,
      Provider<GetDepositoriesUseCase> getDepositoriesUseCaseProvider,
      Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityModule_ProvidePostSoundPresenterFactory(module,
        displayPostSuggestUseCaseProvider, postDepositoriesUseCaseProvider,
        postDepositoriesUploadUseCaseProvider, getDepositoriesUseCaseProvider,
        shareTwitterPreferencesProvider, userPreferencesProvider);
  }
}
