/*
 * Dagger factory for TipHistoryViewModel. It holds one Provider for each constructor dependency.
 * Each get() pulls a value from all five providers and builds a new view model through
 * newInstance. create wraps existing providers in a factory, while newInstance builds directly
 * from values that are already resolved.
 */
package unnamed;

import com.lorrevik.android.tiphistory.TipHistoryViewModel;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TipHistoryViewModelFactory implements Factory<TipHistoryViewModel> {
  public final Provider<TipHistorySource> repositoryProvider;

  public final Provider<UserInfoRepository> userProvider;

  /**
   * The field names do not describe the types they hold; only the positional argument order
   * decides which value reaches which TipHistoryViewModel parameter.
   */
  public final Provider<EndlessScrollDelegate> apiProvider;

  public final Provider<AnalyticsDelegate> settingsProvider;

  public final Provider<ErrorHandlerDelegate> analyticsProvider;

  public TipHistoryViewModelFactory(Provider<TipHistorySource> repositoryProvider,
      Provider<UserInfoRepository> userProvider, Provider<EndlessScrollDelegate> apiProvider,
      Provider<AnalyticsDelegate> settingsProvider,
      Provider<ErrorHandlerDelegate> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TipHistoryViewModel get() {
    // The providers are read in constructor order, and each one is queried on every call.
    return newInstance(repositoryProvider.get(), userProvider.get(), apiProvider.get(), settingsProvider.get(), analyticsProvider.get());
  }

  public static TipHistoryViewModelFactory create(
      Provider<TipHistorySource> repositoryProvider,
      Provider<UserInfoRepository> userProvider, Provider<EndlessScrollDelegate> apiProvider,
      Provider<AnalyticsDelegate> settingsProvider,
      Provider<ErrorHandlerDelegate> analyticsProvider) {
    return new TipHistoryViewModelFactory(repositoryProvider, userProvider, apiProvider, settingsProvider, analyticsProvider);
  }

  public static TipHistoryViewModel newInstance(TipHistorySource repository,
      UserInfoRepository userInfo, EndlessScrollDelegate profileApi,
      AnalyticsDelegate settings, ErrorHandlerDelegate analytics) {
    return new TipHistoryViewModel(repository, userInfo, profileApi, settings, analytics);
  }
}
