/*
 * Produces LiveApplauseRepository objects for dependency injection, wired to the version 2.1 API
 * service, whose interface declares the applause POST and DELETE calls.
 */
package com.lorrevik.android.data.source.repository.live;

import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveApplauseRepository_Factory implements Factory<LiveApplauseRepository> {
  private final Provider<NanaApiServiceV2_1> nanaApiServiceV21Provider;

  public LiveApplauseRepository_Factory(Provider<NanaApiServiceV2_1> nanaApiServiceV21Provider) {
    this.nanaApiServiceV21Provider = nanaApiServiceV21Provider;
  }

  public static LiveApplauseRepository_Factory create(
      Provider<NanaApiServiceV2_1> nanaApiServiceV21Provider) {
    return new LiveApplauseRepository_Factory(nanaApiServiceV21Provider);
  }

  public static LiveApplauseRepository newInstance(NanaApiServiceV2_1 nanaApiServiceV21) {
    return new LiveApplauseRepository(nanaApiServiceV21);
  }

  @Override
  public LiveApplauseRepository get() {
    // The service is looked up on every get, so each call makes a new repository.
    return newInstance(nanaApiServiceV21Provider.get());
  }
}
