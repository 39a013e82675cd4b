/*
 * Injection factory for LyricViewModel. It keeps three providers, and on every get it pulls a
 * value from each and passes them to the constructor, so this class caches nothing. create and
 * provideLyricViewModel expose the same wiring as static entry points.
 */
package unnamed;

import com.lorrevik.android.party.ui.lyric.LyricViewModel;
import javax.inject.Provider;

public final class LyricViewModelFactory implements Provider2<LyricViewModel> {

    /**
     * Supplies the view model's first constructor argument; playerProvider and userProvider supply
     * the second and third, in that order.
     */
    public final Provider<FlurryAnalyticsDelegate> partyRepositoryProvider;
    public final Provider<Player> playerProvider;
    public final Provider<SchedulerProvider> userProvider;

    public LyricViewModelFactory(
            Provider<FlurryAnalyticsDelegate> partyRepositoryProvider,
            Provider<Player> playerProvider,
            Provider<SchedulerProvider> userProvider
    ) {
        this.partyRepositoryProvider = partyRepositoryProvider;
        this.playerProvider = playerProvider;
        this.userProvider = userProvider;
    }

    public static LyricViewModelFactory create(
            Provider<FlurryAnalyticsDelegate> partyRepositoryProvider,
            Provider<Player> playerProvider,
            Provider<SchedulerProvider> userProvider
    ) {
        return new LyricViewModelFactory(partyRepositoryProvider, playerProvider, userProvider);
    }

    public static LyricViewModel provideLyricViewModel(
            FlurryAnalyticsDelegate partyRepository,
            Player player,
            SchedulerProvider user
    ) {
        return new LyricViewModel(partyRepository, player, user);
    }

    @Override
    public LyricViewModel get() {
        // Each provider is called on every get, so any caching depends on the providers
        // themselves.
        return provideLyricViewModel(
                partyRepositoryProvider.get(),
                playerProvider.get(),
                userProvider.get()
        );
    }
}
