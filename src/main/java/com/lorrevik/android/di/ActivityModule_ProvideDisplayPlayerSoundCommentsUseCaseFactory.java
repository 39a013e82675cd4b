/*
 * Supplies a DisplayPlayerSoundCommentsUseCase. get asks the stored NanaApiService provider for a
 * service, hands it to ActivityModule.provideDisplayPlayerSoundCommentsUseCase and returns the
 * result only if it is not null.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.DisplayPlayerSoundCommentsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDisplayPlayerSoundCommentsUseCaseFactory
        implements Factory<DisplayPlayerSoundCommentsUseCase> {
    private final ActivityModule module;

    private final Provider<NanaApiService> nanaApiServiceProvider;

    public ActivityModule_ProvideDisplayPlayerSoundCommentsUseCaseFactory(
            ActivityModule module,
            Provider<NanaApiService> nanaApiServiceProvider) {
        // The asserts are skipped unless assertions are enabled, so a null passed here would only
        // show up when get dereferences it.
        assert module != null;
        this.module = module;
        assert nanaApiServiceProvider != null;
        this.nanaApiServiceProvider = nanaApiServiceProvider;
    }

    @Override
    public DisplayPlayerSoundCommentsUseCase get() {
        return Preconditions.checkNotNull(
                module.provideDisplayPlayerSoundCommentsUseCase(nanaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor; the module and provider are stored as given.
     */
    public static Factory<DisplayPlayerSoundCommentsUseCase> create(
            ActivityModule module, Provider<NanaApiService> nanaApiServiceProvider) {
        return new ActivityModule_ProvideDisplayPlayerSoundCommentsUseCaseFactory(
                module, nanaApiServiceProvider);
    }
}
