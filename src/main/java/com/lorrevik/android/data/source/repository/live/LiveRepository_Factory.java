/*
 * Assembles LiveRepository objects for dependency injection from four providers: the base API
 * service, the version 2.1 API service, latency preferences and debug preferences. The providers
 * are kept in final fields, and each is asked for its value only when get runs. Every get
 * therefore builds a new repository from the dependencies currently provided.
 */
package com.lorrevik.android.data.source.repository.live;

import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveRepository_Factory implements Factory<LiveRepository> {
  private final Provider<NanaApiService> nanaApiServiceProvider;

  /**
   * Both API services are held side by side because the repository constructor takes each as a
   * separate argument.
   */
  private final Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider;

  private final Provider<LatencyPreferences> latencyPreferencesProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public LiveRepository_Factory(Provider<NanaApiService> nanaApiServiceProvider,
      Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider,
      Provider<LatencyPreferences> latencyPreferencesProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.nanaApiServiceProvider = nanaApiServiceProvider;
    this.nanaApiServiceV2_1Provider = nanaApiServiceV2_1Provider;
    this.latencyPreferencesProvider = latencyPreferencesProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  public static LiveRepository_Factory create(Provider<NanaApiService> nanaApiServiceProvider,
      Provider<NanaApiServiceV2_1> nanaApiServiceV2_1Provider,
      Provider<LatencyPreferences> latencyPreferencesProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new LiveRepository_Factory(nanaApiServiceProvider, nanaApiServiceV2_1Provider, latencyPreferencesProvider, debugPreferencesProvider);
  }

  public static LiveRepository newInstance(NanaApiService nanaApiService,
      NanaApiServiceV2_1 nanaApiServiceV21, LatencyPreferences latencyPreferences,
      DebugPreferences debugPreferences) {
    return new LiveRepository(nanaApiService, nanaApiServiceV21, latencyPreferences, debugPreferences);
  }

  @Override
  public LiveRepository get() {
    // Arguments follow the constructor's parameter order: base service, version 2.1 service,
    // latency preferences, then debug preferences; each provider is asked exactly once per call.
    return newInstance(nanaApiServiceProvider.get(), nanaApiServiceV2_1Provider.get(), latencyPreferencesProvider.get(), debugPreferencesProvider.get());
  }
}
