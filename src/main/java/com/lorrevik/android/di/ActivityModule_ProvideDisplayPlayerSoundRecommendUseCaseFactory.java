/*
 * Supplies a DisplayPlayerSoundRecommendUseCase by passing the NanaApiService from the stored
 * provider to ActivityModule.provideDisplayPlayerSoundRecommendUseCase on every get call.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DisplayPlayerSoundRecommendUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDisplayPlayerSoundRecommendUseCaseFactory
        implements Factory<DisplayPlayerSoundRecommendUseCase> {
    private final ActivityModule module;

    private final Provider<NanaApiService> nanaApiServiceProvider;

    public ActivityModule_ProvideDisplayPlayerSoundRecommendUseCaseFactory(
            ActivityModule module,
            Provider<NanaApiService> nanaApiServiceProvider) {
        // Both asserts do nothing unless assertions are enabled at runtime.
        assert module != null;
        this.module = module;
        assert nanaApiServiceProvider != null;
        this.nanaApiServiceProvider = nanaApiServiceProvider;
    }

    @Override
    public DisplayPlayerSoundRecommendUseCase get() {
        // The provider is queried anew on each call, so whether the same service instance is
        // reused depends on that provider. A null use case raises a NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideDisplayPlayerSoundRecommendUseCase(nanaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DisplayPlayerSoundRecommendUseCase> create(
            ActivityModule module, Provider<NanaApiService> nanaApiServiceProvider) {
        return new ActivityModule_ProvideDisplayPlayerSoundRecommendUseCaseFactory(
                module, nanaApiServiceProvider);
    }
}
