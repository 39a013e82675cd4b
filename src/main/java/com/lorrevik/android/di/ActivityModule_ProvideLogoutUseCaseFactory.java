/*
 * Yields a LogoutUseCase on each get() by fetching a NanaApiService from its Provider and passing
 * it to ActivityModule.provideLogoutUseCase. A null result from the module raises
 * NullPointerException. The static create method builds the same factory as the constructor.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
    private final ActivityModule module;

    private final Provider<NanaApiService> nanaApiServiceProvider;

    public ActivityModule_ProvideLogoutUseCaseFactory(ActivityModule module,
                                                      Provider<NanaApiService>
                                                              nanaApiServiceProvider) {
        assert module != null;
        this.module = module;
        assert nanaApiServiceProvider != null;
        this.nanaApiServiceProvider = nanaApiServiceProvider;
    }

    @Override
    public LogoutUseCase get() {
        // No caching here: each call resolves the service again and calls the module method again.
        return Preconditions.checkNotNull(module.provideLogoutUseCase(nanaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LogoutUseCase> create(ActivityModule module,
                                                Provider<NanaApiService> nanaApiServiceProvider) {
        return new ActivityModule_ProvideLogoutUseCaseFactory(module, nanaApiServiceProvider);
    }
}
