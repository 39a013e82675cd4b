/*
 * Dagger provider for SettingLiveLatencyViewModel built from six injected providers. Each get()
 * asks every provider for a value, in the order the constructor takes them, and builds a fresh
 * view model, so two calls give two instances. create wraps the providers in a factory, and
 * newInstance builds the view model directly from already resolved values. Field names follow the
 * constructor's parameter names rather than their types: repository holds a SchedulerProvider and
 * session a PostLatencyUseCase.
 */
package unnamed;

import android.media.AudioManager;

import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences;
import com.lorrevik.android.party.ui.settinglatency.SettingLiveLatencyViewModel;
import javax.inject.Provider;

public final class SettingLiveLatencyViewModelFactory implements Provider2<SettingLiveLatencyViewModel> {
  /**
   * Each provider is resolved on every get(), never cached here.
   */
  public final Provider<SchedulerProvider> repository;

  public final Provider<LatencyPreferences> latencyPreferences;

  public final Provider<DebugPreferences> debugPreferences;

  public final Provider<AudioManager> audioManager;

  public final Provider<PostLatencyUseCase> session;

  public final Provider<FlurryTrackScreenEventUseCase> analytics;

  public SettingLiveLatencyViewModelFactory(Provider<SchedulerProvider> repository,
      Provider<LatencyPreferences> latencyPreferences,
      Provider<DebugPreferences> debugPreferences, Provider<AudioManager> audioManager,
      Provider<PostLatencyUseCase> session, Provider<FlurryTrackScreenEventUseCase> analytics) {
    this.repository = repository;
    this.latencyPreferences = latencyPreferences;
    this.debugPreferences = debugPreferences;
    this.audioManager = audioManager;
    this.session = session;
    this.analytics = analytics;
  }

  @Override
  public SettingLiveLatencyViewModel get() {
    // The argument order must match SettingLiveLatencyViewModel's constructor exactly.
    return newInstance(repository.get(), latencyPreferences.get(), debugPreferences.get(), audioManager.get(), session.get(), analytics.get());
  }

  public static SettingLiveLatencyViewModelFactory create(Provider<SchedulerProvider> repository,
      Provider<LatencyPreferences> latencyPreferences,
      Provider<DebugPreferences> debugPreferences, Provider<AudioManager> audioManager,
      Provider<PostLatencyUseCase> session, Provider<FlurryTrackScreenEventUseCase> analytics) {
    return new SettingLiveLatencyViewModelFactory(repository, latencyPreferences, debugPreferences, audioManager, session, analytics);
  }

  /**
   * Static so callers with resolved dependencies can skip the providers.
   */
  public static SettingLiveLatencyViewModel newInstance(SchedulerProvider repository,
      LatencyPreferences latencyPreferences, DebugPreferences debugPreferences,
      AudioManager audioManager, PostLatencyUseCase session, FlurryTrackScreenEventUseCase analytics) {
    return new SettingLiveLatencyViewModel(repository, latencyPreferences, debugPreferences, audioManager, session, analytics);
  }
}
