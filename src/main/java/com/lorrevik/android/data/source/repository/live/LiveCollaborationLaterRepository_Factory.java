/*
 * Provides LiveCollaborationLaterRepository objects for dependency injection, each built around
 * the base NanaApiService obtained from the stored provider when get runs.
 */
package com.lorrevik.android.data.source.repository.live;

import com.lorrevik.android.data.source.remote.NanaApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveCollaborationLaterRepository_Factory implements Factory<LiveCollaborationLaterRepository> {
  private final Provider<NanaApiService> nanaApiServiceProvider;

  public LiveCollaborationLaterRepository_Factory(
      Provider<NanaApiService> nanaApiServiceProvider) {
    this.nanaApiServiceProvider = nanaApiServiceProvider;
  }

  public static LiveCollaborationLaterRepository_Factory create(
      Provider<NanaApiService> nanaApiServiceProvider) {
    return new LiveCollaborationLaterRepository_Factory(nanaApiServiceProvider);
  }

  /**
   * Static builder for when the service is already in hand; get also ends here, so both paths
   * construct the repository the same way.
   */
  public static LiveCollaborationLaterRepository newInstance(NanaApiService nanaApiService) {
    return new LiveCollaborationLaterRepository(nanaApiService);
  }

  @Override
  public LiveCollaborationLaterRepository get() {
    return newInstance(nanaApiServiceProvider.get());
  }
}
