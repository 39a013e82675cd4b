/*
 * Builds the discover screen's presenter from two use cases, a feed-info blob use case and a
 * feed-info use case, via FragmentModule.provideDiscoverInterfacePresenter. Both providers are
 * stored at construction and read on each get(). The result is checked for null before it is
 * returned, and no instance is cached between calls.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.DiscoverInterface;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDiscoverInterfacePresenterFactory implements Factory<DiscoverInterface.Presenter> {
  private final FragmentModule module;

  private final Provider<DisplaySoundFeedInfoBlobUseCase> displaySoundFeedInfoBlobUseCaseProvider;

  private final Provider<DisplaySoundFeedInfoUseCase> displaySoundFeedInfoUseCaseProvider;

  public FragmentModule_ProvideDiscoverInterfacePresenterFactory(FragmentModule module,
      Provider<DisplaySoundFeedInfoBlobUseCase> displaySoundFeedInfoBlobUseCaseProvider,
      Provider<DisplaySoundFeedInfoUseCase> displaySoundFeedInfoUseCaseProvider) {
    // Under disabled assertions these checks do nothing, so a null provider surfaces only when
    // get() dereferences it.
    assert module != null;
    this.module = module;
    assert displaySoundFeedInfoBlobUseCaseProvider != null;
    this.displaySoundFeedInfoBlobUseCaseProvider = displaySoundFeedInfoBlobUseCaseProvider;
    assert displaySoundFeedInfoUseCaseProvider != null;
    this.displaySoundFeedInfoUseCaseProvider = displaySoundFeedInfoUseCaseProvider;
  }

  @Override
  public DiscoverInterface.Presenter get() {
    // The blob use case is fetched before the info use case here, matching this module method's
    // parameters. The comment presenter's factory takes the two in the opposite order.
    return Preconditions
        .checkNotNull(
            module.provideDiscoverInterfacePresenter(displaySoundFeedInfoBlobUseCaseProvider.get(), displaySoundFeedInfoUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor; the return type is the Factory interface, not this class.
   */
  public static Factory<DiscoverInterface.Presenter> create(FragmentModule module, Provider<DisplaySoundFeedInfoBlobUseCase> displaySoundFeedInfoBlobUseCaseProvider, Provider<DisplaySoundFeedInfoUseCase> displaySoundFeedInfoUseCaseProvider) {
    return new FragmentModule_ProvideDiscoverInterfacePresenterFactory(module, displaySoundFeedInfoBlobUseCaseProvider, displaySoundFeedInfoUseCaseProvider);
  }
}
