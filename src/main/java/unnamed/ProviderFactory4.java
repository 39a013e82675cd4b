/*
 * The static provide method passes the module, the analytics tracker and two use cases to
 * ModuleProvisions.provideInstrumentalRecommendationView and returns the result through
 * ProvisionChecks.checkNotNull.
 */
package unnamed;

public final class ProviderFactory4 implements Provider2<InstrumentalRecommendationView> {

  public static InstrumentalRecommendationView provide(InstrumentalRecommendationModule instance, AnalyticsTracker analytics,
      FetchPlayerNotificationTriggerUseCase fetchPlayerNotificationTrigger, ShouldLoadAdsUseCase shouldLoadAds) {
    return ProvisionChecks.checkNotNull(ModuleProvisions.provideInstrumentalRecommendationView(instance, analytics, fetchPlayerNotificationTrigger, shouldLoadAds));
  }
}
