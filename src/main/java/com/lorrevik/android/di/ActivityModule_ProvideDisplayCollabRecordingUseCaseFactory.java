/*
 * Builds a DisplayCollabRecordingUseCase each time get runs, by fetching a NanaApiService from the
 * stored provider and passing it to ActivityModule.provideDisplayCollabRecordingUseCase.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DisplayCollabRecordingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDisplayCollabRecordingUseCaseFactory implements Factory<DisplayCollabRecordingUseCase> {
    private final ActivityModule module;

    private final Provider<NanaApiService> nanaApiServiceProvider;

    public ActivityModule_ProvideDisplayCollabRecordingUseCaseFactory(
            ActivityModule module,
            Provider<NanaApiService> nanaApiServiceProvider) {
        assert module != null;
        this.module = module;
        assert nanaApiServiceProvider != null;
        this.nanaApiServiceProvider = nanaApiServiceProvider;
    }

    @Override
    public DisplayCollabRecordingUseCase get() {
        // Nothing is cached, so two get calls make two provider lookups and two module calls. A
        // null from the module ends in a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideDisplayCollabRecordingUseCase(nanaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, taking the same module and provider.
     */
    public static Factory<DisplayCollabRecordingUseCase> create(
            ActivityModule module,
            Provider<NanaApiService> nanaApiServiceProvider) {
        return new ActivityModule_ProvideDisplayCollabRecordingUseCaseFactory(module, nanaApiServiceProvider);
    }
}
