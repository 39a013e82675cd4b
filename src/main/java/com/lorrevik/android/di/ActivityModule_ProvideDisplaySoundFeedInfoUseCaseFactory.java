/*
 * Supplies a DisplaySoundFeedInfoUseCase. On every get it takes a NanaApiService from the stored
 * provider, passes it to ActivityModule.provideDisplaySoundFeedInfoUseCase and returns the result
 * if it is not null.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDisplaySoundFeedInfoUseCaseFactory
        implements Factory<DisplaySoundFeedInfoUseCase> {
    private final ActivityModule module;

    private final Provider<NanaApiService> nanaApiServiceProvider;

    public ActivityModule_ProvideDisplaySoundFeedInfoUseCaseFactory(
            ActivityModule module,
            Provider<NanaApiService> nanaApiServiceProvider) {
        assert module != null;
        this.module = module;
        assert nanaApiServiceProvider != null;
        this.nanaApiServiceProvider = nanaApiServiceProvider;
    }

    @Override
    public DisplaySoundFeedInfoUseCase get() {
        // Preconditions.checkNotNull returns the use case unchanged, or throws a
        // NullPointerException with the message below when the module yields null.
        return Preconditions.checkNotNull(
                module.provideDisplaySoundFeedInfoUseCase(nanaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory exactly as the constructor does, from a module and a NanaApiService
     * provider.
     */
    public static Factory<DisplaySoundFeedInfoUseCase> create(
            ActivityModule module, Provider<NanaApiService> nanaApiServiceProvider) {
        return new ActivityModule_ProvideDisplaySoundFeedInfoUseCaseFactory(
                module, nanaApiServiceProvider);
    }
}
