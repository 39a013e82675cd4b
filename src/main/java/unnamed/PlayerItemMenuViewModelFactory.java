/*
 * Dagger factory for PlayerItemMenuViewModel that stores eight dependency providers. The
 * constructor and create only store them, so nothing is resolved until get(), which resolves each
 * one and hands the values positionally to the view-model constructor through newInstance.
 */
package unnamed;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.util.PreventTap;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.playeritem.PlayerItemMenuViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * This class provides a factory for creating the {@link PlayerItemMenuViewModel}.
 */
public final class PlayerItemMenuViewModelFactory implements Factory<PlayerItemMenuViewModel>  {

  public final Provider<ResourceProvider> resourceProvider;

  /**
   * Field names do not follow their types: this one supplies a SchedulerProvider, and the
   * following fields likewise hold use cases, preferences and an analytics delegate under
   * unrelated names.
   */
  public final Provider<SchedulerProvider> menuRepository;

  public final Provider<PostPlayerGiftsUseCase>
      audioRepository;

  public final Provider<GetSupportAdRateUseCase>
      trackRepository;

  public final Provider<PostSupportAdUseCase>
      eventLogger;

  public final Provider<UserPreferences>
      userPreferences;

  public final Provider<PreventTap>
      preventTap;

  public final Provider<FlurryAnalyticsDelegate>
      repository;

  /**
   * The constructor, create, get and newInstance all use one parameter order; since each parameter
   * has a distinct type, a misordered argument fails to compile instead of mixing dependencies.
   */
  public PlayerItemMenuViewModelFactory(
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulerProvider> menuRepository,
      Provider<PostPlayerGiftsUseCase> audioRepository,
      Provider<GetSupportAdRateUseCase> trackRepository,
      Provider<PostSupportAdUseCase> eventLogger,
      Provider<UserPreferences> userPreferences,
      Provider<PreventTap> preventTap,
      Provider<FlurryAnalyticsDelegate> repository) {
    this.resourceProvider = resourceProvider;
    this.menuRepository = menuRepository;
    this.audioRepository = audioRepository;
    this.trackRepository = trackRepository;
    this.eventLogger = eventLogger;
    this.userPreferences = userPreferences;
    this.preventTap = preventTap;
    this.repository = repository;
  }

  @Override
  public PlayerItemMenuViewModel get() {
    // Every provider is queried on each call, so each call yields a new view model; whether its
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(
        resourceProvider.get(),
        menuRepository.get(),
        audioRepository.get(),
        trackRepository.get(),
        eventLogger.get(),
        userPreferences.get(),
        preventTap.get(),
        repository.get());
  }

  public static PlayerItemMenuViewModelFactory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulerProvider> menuRepository,
      Provider<PostPlayerGiftsUseCase> audioRepository,
      Provider<GetSupportAdRateUseCase> trackRepository,
      Provider<PostSupportAdUseCase> eventLogger,
      Provider<UserPreferences> userPreferences,
      Provider<PreventTap> preventTap,
      Provider<FlurryAnalyticsDelegate> repository) {
    return new PlayerItemMenuViewModelFactory(
        resourceProvider,
        menuRepository,
        audioRepository,
        trackRepository,
        eventLogger,
        userPreferences,
        preventTap,
        repository);
  }

  /**
   * Builds the view model from already-resolved values; get() routes through here so construction
   * is written once.
   */
  public static PlayerItemMenuViewModel newInstance(ResourceProvider resourceProvider,
      SchedulerProvider menuRepository,
      PostPlayerGiftsUseCase audioRepository,
      GetSupportAdRateUseCase trackRepository,
      PostSupportAdUseCase eventLogger,
      UserPreferences userPreferences,
      PreventTap preventTap,
      FlurryAnalyticsDelegate repository) {
    return new PlayerItemMenuViewModel(
        resourceProvider,
        menuRepository,
        audioRepository,
        trackRepository,
        eventLogger,
        userPreferences,
        preventTap,
        repository);
  }
}
