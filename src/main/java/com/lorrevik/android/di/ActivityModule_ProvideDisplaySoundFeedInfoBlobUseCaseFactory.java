/*
 * Supplies a DisplaySoundFeedInfoBlobUseCase by fetching a NanaApiService from the stored provider
 * and passing it to ActivityModule.provideDisplaySoundFeedInfoBlobUseCase whenever get is called.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDisplaySoundFeedInfoBlobUseCaseFactory
        implements Factory<DisplaySoundFeedInfoBlobUseCase> {
    private final ActivityModule module;

    private final Provider<NanaApiService> nanaApiServiceProvider;

    public ActivityModule_ProvideDisplaySoundFeedInfoBlobUseCaseFactory(
            ActivityModule module,
            Provider<NanaApiService> nanaApiServiceProvider) {
        // These asserts fire only with assertions enabled; otherwise a null module or provider
        // leads to a NullPointerException in get.
        assert module != null;
        this.module = module;
        assert nanaApiServiceProvider != null;
        this.nanaApiServiceProvider = nanaApiServiceProvider;
    }

    @Override
    public DisplaySoundFeedInfoBlobUseCase get() {
        // There is no caching: each call makes a fresh module call, and a null result throws with
        // the message below.
        return Preconditions.checkNotNull(
                module.provideDisplaySoundFeedInfoBlobUseCase(nanaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static Factory<DisplaySoundFeedInfoBlobUseCase> create(
            ActivityModule module, Provider<NanaApiService> nanaApiServiceProvider) {
        return new ActivityModule_ProvideDisplaySoundFeedInfoBlobUseCaseFactory(
                module, nanaApiServiceProvider);
    }
}
