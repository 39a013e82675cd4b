/*
 * Builds CreateChannelViewModel instances for Dagger from fourteen injected Providers. The
 * providers are stored at construction, either directly or through the static create method. Each
 * get call resolves all fourteen and passes the results to newInstance, which calls the view model
 * constructor. Nothing is cached here, so every get yields a new view model, while whether its
 * dependencies are shared depends on how each Provider is scoped. The static newInstance also lets
 * callers build the view model from ready values without any providers.
 */
package unnamed;

import android.app.Application;

import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences;
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.util.PreventTap;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.party.ui.createchannel.CreateChannelViewModel;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Implements Dagger's Factory, so callers obtain the view model through get; the class keeps no
 * state beyond the provider references.
 */
public final class CreateChannelViewModelFactory implements Factory<CreateChannelViewModel> {
    /**
     * Each field holds one Provider in the same order as the view model constructor's parameters;
     * none is read until get is called, so building this factory resolves nothing.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<ResourceProvider> resourceProviderProvider;
    public final Provider<SchedulerProvider> schedulerProviderProvider;
    public final Provider<LatencyPreferences> latencyPreferencesProvider;
    public final Provider<DebugPreferences> debugPreferencesProvider;
    public final Provider<LatencySource> latencySourceProvider;
    public final Provider<PostLatencyUseCase> postLatencyUseCaseProvider;
    public final Provider<CreateChannelUseCase> createChannelUseCaseProvider;
    public final Provider<UploadBackgroundImageUseCase> uploadBackgroundImageUseCaseProvider;
    public final Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider;
    public final Provider<UserPreferences> userPreferencesProvider;
    public final Provider<NetworkChecker> networkCheckerProvider;
    public final Provider<PreventTap> preventTapProvider;
    public final Provider<FlurryTrackScreenEventUseCase> flurryTrackScreenEventUseCaseProvider;

    /**
     * Stores the providers as given without null checks; a null provider fails only later, with a
     * NullPointerException when get dereferences it.
     */
    public CreateChannelViewModelFactory(Provider<Application> applicationProvider,
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<LatencyPreferences> latencyPreferencesProvider,
            Provider<DebugPreferences> debugPreferencesProvider,
            Provider<LatencySource> latencySourceProvider,
            Provider<PostLatencyUseCase> postLatencyUseCaseProvider,
            Provider<CreateChannelUseCase> createChannelUseCaseProvider,
            Provider<UploadBackgroundImageUseCase> uploadBackgroundImageUseCaseProvider,
            Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<NetworkChecker> networkCheckerProvider,
            Provider<PreventTap> preventTapProvider,
            Provider<FlurryTrackScreenEventUseCase> flurryTrackScreenEventUseCaseProvider){
        this.applicationProvider = applicationProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.latencyPreferencesProvider = latencyPreferencesProvider;
        this.debugPreferencesProvider = debugPreferencesProvider;
        this.latencySourceProvider = latencySourceProvider;
        this.postLatencyUseCaseProvider = postLatencyUseCaseProvider;
        this.createChannelUseCaseProvider = createChannelUseCaseProvider;
        this.uploadBackgroundImageUseCaseProvider = uploadBackgroundImageUseCaseProvider;
        this.shareTwitterPreferencesProvider = shareTwitterPreferencesProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.preventTapProvider = preventTapProvider;
        this.flurryTrackScreenEventUseCaseProvider = flurryTrackScreenEventUseCaseProvider;
    }

    /**
     * Calls get on every provider in field order, from the application to the analytics use case,
     * on each invocation; a provider that throws aborts the call before the view model is built.
     */
    @Override
    public CreateChannelViewModel get(){
        return newInstance(this.applicationProvider.get(), this.resourceProviderProvider.get(), this.schedulerProviderProvider.get(), this.latencyPreferencesProvider.get(), this.debugPreferencesProvider.get(), this.latencySourceProvider.get(), this.postLatencyUseCaseProvider.get(), this.createChannelUseCaseProvider.get(), this.uploadBackgroundImageUseCaseProvider.get(), this.shareTwitterPreferencesProvider.get(), this.userPreferencesProvider.get(), this.networkCheckerProvider.get(), this.preventTapProvider.get(), this.flurryTrackScreenEventUseCaseProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor with the same parameter order, so both must
     * change together with the field list.
     */
    public static CreateChannelViewModelFactory create(Provider<Application> applicationProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<LatencyPreferences> latencyPreferencesProvider, Provider<DebugPreferences> debugPreferencesProvider, Provider<LatencySource> latencySourceProvider, Provider<PostLatencyUseCase> postLatencyUseCaseProvider, Provider<CreateChannelUseCase> createChannelUseCaseProvider, Provider<UploadBackgroundImageUseCase> uploadBackgroundImageUseCaseProvider, Provider<ShareTwitterPreferences> shareTwitterPreferencesProvider, Provider<UserPreferences> userPreferencesProvider, Provider<NetworkChecker> networkCheckerProvider, Provider<PreventTap> preventTapProvider, Provider<FlurryTrackScreenEventUseCase> flurryTrackScreenEventUseCaseProvider) {
        return new CreateChannelViewModelFactory(applicationProvider, resourceProviderProvider, schedulerProviderProvider, latencyPreferencesProvider, debugPreferencesProvider, latencySourceProvider, postLatencyUseCaseProvider, createChannelUseCaseProvider, uploadBackgroundImageUseCaseProvider, shareTwitterPreferencesProvider, userPreferencesProvider, networkCheckerProvider, preventTapProvider, flurryTrackScreenEventUseCaseProvider);
    }

    /**
     * Builds the view model directly from resolved values; the argument list mirrors the
     * CreateChannelViewModel constructor one to one, so adding a dependency means updating this
     * method, get, create, the constructor and the fields.
     */
    public static CreateChannelViewModel newInstance(Application application, ResourceProvider resourceProvider, SchedulerProvider schedulerProvider, LatencyPreferences latencyPreferences, DebugPreferences debugPreferences, LatencySource latencySource, PostLatencyUseCase postLatencyUseCase, CreateChannelUseCase createChannelUseCase, UploadBackgroundImageUseCase uploadBackgroundImageUseCase, ShareTwitterPreferences shareTwitterPreferences, UserPreferences userPreferences, NetworkChecker networkChecker, PreventTap preventTap, FlurryTrackScreenEventUseCase flurryTrackScreenEventUseCase){
        return new CreateChannelViewModel(application, resourceProvider, schedulerProvider, latencyPreferences, debugPreferences, latencySource, postLatencyUseCase, createChannelUseCase, uploadBackgroundImageUseCase, shareTwitterPreferences, userPreferences, networkChecker, preventTap, flurryTrackScreenEventUseCase);
    }
}
