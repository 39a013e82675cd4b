/*
 * Dagger factory for UserDetailViewModel. It holds eight Providers, one for each constructor
 * argument. get draws one value from each provider, in constructor order, and gives them to
 * newInstance, which calls the view model constructor. create is the static way to build the
 * factory. newInstance also serves callers that already hold the dependencies and need no
 * providers.
 */
package unnamed;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.util.PreventTap;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.party.ui.userdetail.UserDetailViewModel;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserDetailViewModelFactory implements Factory<UserDetailViewModel> {
   /**
    * Every dependency is kept as a Provider, so nothing is resolved until get is called.
    */
   public final Provider<ResourceProvider> resourceProviderProvider;
   public final Provider<SchedulerProvider> schedulerProviderProvider;
   public final Provider<FollowRepository> followRepositoryProvider;
   public final Provider<PartyUnfollowRepository> partyUnfollowRepositoryProvider;
   public final Provider<UserPreferences> userPreferencesProvider;
   public final Provider<FlurryTrackScreenEventUseCase> flurryTrackScreenEventUseCaseProvider;
   public final Provider<FlurryTrackEventUseCase> flurryTrackEventUseCaseProvider;
   public final Provider<PreventTap> preventTapProvider;

   public UserDetailViewModelFactory(Provider<ResourceProvider> resourceProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<FollowRepository> followRepositoryProvider, Provider<PartyUnfollowRepository> partyUnfollowRepositoryProvider, Provider<UserPreferences> userPreferencesProvider, Provider<FlurryTrackScreenEventUseCase> flurryTrackScreenEventUseCaseProvider, Provider<FlurryTrackEventUseCase> flurryTrackEventUseCaseProvider, Provider<PreventTap> preventTapProvider) {
      this.resourceProviderProvider = resourceProviderProvider;
      this.schedulerProviderProvider = schedulerProviderProvider;
      this.followRepositoryProvider = followRepositoryProvider;
      this.partyUnfollowRepositoryProvider = partyUnfollowRepositoryProvider;
      this.userPreferencesProvider = userPreferencesProvider;
      this.flurryTrackScreenEventUseCaseProvider = flurryTrackScreenEventUseCaseProvider;
      this.flurryTrackEventUseCaseProvider = flurryTrackEventUseCaseProvider;
      this.preventTapProvider = preventTapProvider;
   }

   /**
    * Does the same as the constructor and keeps its parameter order.
    */
   public static UserDetailViewModelFactory create(Provider<ResourceProvider> resourceProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<FollowRepository> followRepositoryProvider, Provider<PartyUnfollowRepository> partyUnfollowRepositoryProvider, Provider<UserPreferences> userPreferencesProvider, Provider<FlurryTrackScreenEventUseCase> flurryTrackScreenEventUseCaseProvider, Provider<FlurryTrackEventUseCase> flurryTrackEventUseCaseProvider, Provider<PreventTap> preventTapProvider) {
      return new UserDetailViewModelFactory(resourceProviderProvider, schedulerProviderProvider, followRepositoryProvider, partyUnfollowRepositoryProvider, userPreferencesProvider, flurryTrackScreenEventUseCaseProvider, flurryTrackEventUseCaseProvider, preventTapProvider);
   }

   /**
    * All eight parameter types differ, so an argument passed in the wrong position fails to
    * compile instead of failing when the view model is built.
    */
   public static UserDetailViewModel newInstance(ResourceProvider resourceProvider, SchedulerProvider schedulerProvider, FollowRepository followRepository, PartyUnfollowRepository partyUnfollowRepository, UserPreferences userPreferences, FlurryTrackScreenEventUseCase flurryTrackScreenEventUseCase, FlurryTrackEventUseCase flurryTrackEventUseCase, PreventTap preventTap) {
      return new UserDetailViewModel(resourceProvider, schedulerProvider, followRepository, partyUnfollowRepository, userPreferences, flurryTrackScreenEventUseCase, flurryTrackEventUseCase, preventTap);
   }

   @Override
   public UserDetailViewModel get() {
      // Every call makes a new view model and calls each of the eight providers once. Whether they
      // return new or shared instances depends on how they are scoped, and an exception from any
      // provider stops construction.
      return newInstance(this.resourceProviderProvider.get(), this.schedulerProviderProvider.get(), this.followRepositoryProvider.get(), this.partyUnfollowRepositoryProvider.get(), this.userPreferencesProvider.get(), this.flurryTrackScreenEventUseCaseProvider.get(), this.flurryTrackEventUseCaseProvider.get(), this.preventTapProvider.get());
   }
}
