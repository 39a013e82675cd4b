/*
 * Supplies the search-friends presenter by holding one provider per input and, on each get call,
 * pulling a value from all four providers and handing them to the module's presenter method. The
 * factory keeps no cached result, so every get call runs the module method again. Whether the
 * caller gets shared or new inputs depends only on the providers passed in.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.SearchFriendsFragmentInterface;
import com.lorrevik.android.usecase.DisplaySearchFriendUseCase;
import com.lorrevik.android.usecase.FollowUserUseCase;
import com.lorrevik.android.usecase.UnfollowUserUseCase;
import com.lorrevik.android.util.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Callers reach the presenter only through get, so this class adds the null guard and the argument
 * ordering around the module call.
 */
public final class FragmentModule_ProvideSearchFriendsFragmentPresenterFactory implements Factory<SearchFriendsFragmentInterface.Presenter> {
  private final FragmentModule module;

  private final Provider<DisplaySearchFriendUseCase> displaySearchFriendUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public FragmentModule_ProvideSearchFriendsFragmentPresenterFactory(
      FragmentModule module,
      Provider<DisplaySearchFriendUseCase> displaySearchFriendUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider) {  
    // The asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored silently and fails later with a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert displaySearchFriendUseCaseProvider != null;
    this.displaySearchFriendUseCaseProvider = displaySearchFriendUseCaseProvider;
    assert followUserUseCaseProvider != null;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    assert unfollowUserUseCaseProvider != null;
    this.unfollowUserUseCaseProvider = unfollowUserUseCaseProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SearchFriendsFragmentInterface.Presenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order display,
    // follow, unfollow, preferences. An exception from any of them propagates before the module
    // method runs.
    SearchFriendsFragmentInterface.Presenter provided = module.provideSearchFriendsFragmentPresenter(displaySearchFriendUseCaseProvider.get(), followUserUseCaseProvider.get(), unfollowUserUseCaseProvider.get(), userPreferencesProvider.get());
    // A null result becomes an immediate NullPointerException, so no null presenter reaches the
    // injected class.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Only forwards to the constructor with the same arguments in the same order and adds no checks
   * of its own.
   */
  public static Factory<SearchFriendsFragmentInterface.Presenter> create(FragmentModule module, Provider<DisplaySearchFriendUseCase> displaySearchFriendUseCaseProvider, Provider<FollowUserUseCase> followUserUseCaseProvider, Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider, Provider<UserPreferences> userPreferencesProvider) {  
    return new FragmentModule_ProvideSearchFriendsFragmentPresenterFactory(module, displaySearchFriendUseCaseProvider, followUserUseCaseProvider, unfollowUserUseCaseProvider, userPreferencesProvider);
  }
}
