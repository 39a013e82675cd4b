/*
 * Builds a ChannelListViewModel from thirteen dependencies, each held in its own nk5 wrapper. The
 * wrappers are stored by the constructor or by the static create method. Each call to get reads
 * every wrapper once through its get method and passes the thirteen values, in constructor order,
 * to newInstance, which calls the ChannelListViewModel constructor. Nothing is cached, so every
 * call to get constructs a new view model object.
 */
package unnamed;

import android.app.Application;

import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.party.ui.channellist.ChannelListViewModel;

/**
 * get is the only xc2 method overridden here, and it returns a new ChannelListViewModel on every
 * call.
 */
public final class ChannelListViewModelFactory
    implements xc2<ChannelListViewModel> {
  /**
   * The fields are final and are set once, by the constructor. get reads them in declaration
   * order, and that order matches the parameter order of the ChannelListViewModel constructor.
   */
  public final nk5<Application> applicationProvider;

  public final nk5<ResourceProvider> resourceProviderProvider;

  public final nk5<SchedulerProvider> schedulerProviderProvider;

  public final nk5<LatencyPreferences> latencyPreferencesProvider;

  public final nk5<DebugPreferences> debugPreferencesProvider;

  public final nk5<ChannelListSource> channelListSourceProvider;

  public final nk5<LatencySource> latencySourceProvider;

  public final nk5<ChannelPopupsSource> channelPopupsSourceProvider;

  public final nk5<PostLatencyUseCase> postLatencyUseCaseProvider;

  public final nk5<EnterChannelRepository> enterChannelRepositoryProvider;

  public final nk5<UserPreferences> userPreferencesProvider;

  public final nk5<FlurryTrackEventUseCase> flurryTrackEventUseCaseProvider;

  public final nk5<FlurryTrackScreenEventUseCase> flurryTrackScreenEventUseCaseProvider;

  /**
   * The constructor only stores the wrappers and never calls their get methods, so no dependency
   * is produced until get runs. The arguments are not checked here, so a null wrapper fails only
   * when get dereferences it.
   */
  public ChannelListViewModelFactory(
      nk5<Application> applicationProvider,
      nk5<ResourceProvider> resourceProviderProvider,
      nk5<SchedulerProvider> schedulerProviderProvider,
      nk5<LatencyPreferences> latencyPreferencesProvider,
      nk5<DebugPreferences> debugPreferencesProvider,
      nk5<ChannelListSource> channelListSourceProvider,
      nk5<LatencySource> latencySourceProvider,
      nk5<ChannelPopupsSource> channelPopupsSourceProvider,
      nk5<PostLatencyUseCase> postLatencyUseCaseProvider,
      nk5<EnterChannelRepository> enterChannelRepositoryProvider,
      nk5<UserPreferences> userPreferencesProvider,
      nk5<FlurryTrackEventUseCase> flurryTrackEventUseCaseProvider,
      nk5<FlurryTrackScreenEventUseCase> flurryTrackScreenEventUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.latencyPreferencesProvider = latencyPreferencesProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.channelListSourceProvider = channelListSourceProvider;
    this.latencySourceProvider = latencySourceProvider;
    this.channelPopupsSourceProvider = channelPopupsSourceProvider;
    this.postLatencyUseCaseProvider = postLatencyUseCaseProvider;
    this.enterChannelRepositoryProvider = enterChannelRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.flurryTrackEventUseCaseProvider = flurryTrackEventUseCaseProvider;
    this.flurryTrackScreenEventUseCaseProvider = flurryTrackScreenEventUseCaseProvider;
  }

  /**
   * Does the same work as the constructor, taking the same thirteen wrappers in the same order,
   * and returns a new factory on each call.
   */
  public static ChannelListViewModelFactory create(
      nk5<Application> applicationProvider,
      nk5<ResourceProvider> resourceProviderProvider,
      nk5<SchedulerProvider> schedulerProviderProvider,
      nk5<LatencyPreferences> latencyPreferencesProvider,
      nk5<DebugPreferences> debugPreferencesProvider,
      nk5<ChannelListSource> channelListSourceProvider,
      nk5<LatencySource> latencySourceProvider,
      nk5<ChannelPopupsSource> channelPopupsSourceProvider,
      nk5<PostLatencyUseCase> postLatencyUseCaseProvider,
      nk5<EnterChannelRepository> enterChannelRepositoryProvider,
      nk5<UserPreferences> userPreferencesProvider,
      nk5<FlurryTrackEventUseCase> flurryTrackEventUseCaseProvider,
      nk5<FlurryTrackScreenEventUseCase> flurryTrackScreenEventUseCaseProvider) {
    return new ChannelListViewModelFactory(applicationProvider, resourceProviderProvider, schedulerProviderProvider, latencyPreferencesProvider, debugPreferencesProvider, channelListSourceProvider, latencySourceProvider, channelPopupsSourceProvider, postLatencyUseCaseProvider, enterChannelRepositoryProvider, userPreferencesProvider, flurryTrackEventUseCaseProvider, flurryTrackScreenEventUseCaseProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, without using the
   * wrappers. Adding or removing a dependency means changing this signature, the fields, the
   * constructor, create and get together, because all of them follow the same thirteen-argument
   * order.
   */
  public static ChannelListViewModel newInstance(
      Application application,
      ResourceProvider resourceProvider,
      SchedulerProvider schedulerProvider,
      LatencyPreferences latencyPreferences,
      DebugPreferences debugPreferences,
      ChannelListSource channelListSource,
      LatencySource latencySource,
      ChannelPopupsSource channelPopupsSource,
      PostLatencyUseCase postLatencyUseCase,
      EnterChannelRepository enterChannelRepository,
      UserPreferences userPreferences,
      FlurryTrackEventUseCase flurryTrackEventUseCase,
      FlurryTrackScreenEventUseCase flurryTrackScreenEventUseCase) {
    return new ChannelListViewModel(application, resourceProvider, schedulerProvider, latencyPreferences, debugPreferences, channelListSource, latencySource, channelPopupsSource, postLatencyUseCase, enterChannelRepository, userPreferences, flurryTrackEventUseCase, flurryTrackScreenEventUseCase);
  }

  /**
   * Each wrapper is resolved at call time, left to right. If any wrapper's get throws, the
   * exception propagates and the ChannelListViewModel constructor is never reached.
   */
  @Override
  public ChannelListViewModel get() {
    return newInstance(applicationProvider.get(), resourceProviderProvider.get(), schedulerProviderProvider.get(), latencyPreferencesProvider.get(), debugPreferencesProvider.get(), channelListSourceProvider.get(), latencySourceProvider.get(), channelPopupsSourceProvider.get(), postLatencyUseCaseProvider.get(), enterChannelRepositoryProvider.get(), userPreferencesProvider.get(), flurryTrackEventUseCaseProvider.get(), flurryTrackScreenEventUseCaseProvider.get());
  }
}
