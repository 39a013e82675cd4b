/*
 * Supplies a NewsInterface.Presenter that the FragmentModule builds from five use cases:
 * DisplayNewsUseCase, FollowUserUseCase, UnfollowUserUseCase, DisplaySoundFeedInfoUseCase and
 * DisplaySoundFeedInfoBlobUseCase. The factory holds one provider per use case and resolves all of
 * them on every get call. Any reuse or sharing of instances is therefore decided by those
 * providers, not by this class.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.NewsInterface;
import com.lorrevik.android.usecase.DisplayNewsUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.FollowUserUseCase;
import com.lorrevik.android.usecase.UnfollowUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideNewsInterfacePresenterFactory implements Factory<NewsInterface.Presenter> {
  private final FragmentModule module;

  /**
   * First of the five providers. The fields follow the same order as the module method's
   * parameters.
   */
  private final Provider<DisplayNewsUseCase> displayNewsUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider;

  /**
   * The two sound feed info providers have distinct types, so they cannot be mixed up when wiring.
   */
  private final Provider<DisplaySoundFeedInfoUseCase> displaySoundFeedInfoUseCaseProvider;

  private final Provider<DisplaySoundFeedInfoBlobUseCase>
      displaySoundFeedInfoBlobUseCaseProvider;

  public FragmentModule_ProvideNewsInterfacePresenterFactory(
      FragmentModule module,
      Provider<DisplayNewsUseCase> displayNewsUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<DisplaySoundFeedInfoUseCase> displaySoundFeedInfoUseCaseProvider,
      Provider<DisplaySoundFeedInfoBlobUseCase> displaySoundFeedInfoBlobUseCaseProvider) {
    // These guards run only with assertions enabled. Otherwise a null provider is stored and fails
    // with a NullPointerException the first time get touches it.
    assert module != null;
    this.module = module;
    assert displayNewsUseCaseProvider != null;
    this.displayNewsUseCaseProvider = displayNewsUseCaseProvider;
    assert followUserUseCaseProvider != null;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    assert unfollowUserUseCaseProvider != null;
    this.unfollowUserUseCaseProvider = unfollowUserUseCaseProvider;
    assert displaySoundFeedInfoUseCaseProvider != null;
    this.displaySoundFeedInfoUseCaseProvider = displaySoundFeedInfoUseCaseProvider;
    assert displaySoundFeedInfoBlobUseCaseProvider != null;
    this.displaySoundFeedInfoBlobUseCaseProvider = displaySoundFeedInfoBlobUseCaseProvider;
  }

  @Override
  public NewsInterface.Presenter get() {
    // Resolves all five providers left to right before calling the module, and a throwing provider
    // stops the later ones. A null presenter is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNewsInterfacePresenter(
            displayNewsUseCaseProvider.get(),
            followUserUseCaseProvider.get(),
            unfollowUserUseCaseProvider.get(),
            displaySoundFeedInfoUseCaseProvider.get(),
            displaySoundFeedInfoBlobUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, forwarding the six arguments unchanged.
   */
  public static Factory<NewsInterface.Presenter> create(
      FragmentModule module,
      Provider<DisplayNewsUseCase> displayNewsUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<DisplaySoundFeedInfoUseCase> displaySoundFeedInfoUseCaseProvider,
      Provider<DisplaySoundFeedInfoBlobUseCase> displaySoundFeedInfoBlobUseCaseProvider) {
    return new FragmentModule_ProvideNewsInterfacePresenterFactory(
        module,
        displayNewsUseCaseProvider,
        followUserUseCaseProvider,
        unfollowUserUseCaseProvider,
        displaySoundFeedInfoUseCaseProvider,
        displaySoundFeedInfoBlobUseCaseProvider);
  }
}
