package unnamed;

public final class ProviderFactory2 implements xc2<ProviderResult> {
    public static ProviderResult create(AppContext appContext, IntegerListResolver integerListResolver, SetupPreferences setupPreferences, FlurryTrackEventUseCase flurryTrackEventUseCase) {
        // Delegates to ProviderFactory3 and passes the result through PreconditionChecks.checkNotNull
        // before returning it.
        return PreconditionChecks.checkNotNull(ProviderFactory3.provideSearchFriendTwitter(appContext, integerListResolver, setupPreferences, flurryTrackEventUseCase));
    }
}
