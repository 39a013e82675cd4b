/*
 * Produces a ChangePasswordUseCase for Dagger by fetching a NanaApiService from its provider on
 * every get() and handing it to the module's provideChangePasswordUseCase.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.ChangePasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideChangePasswordUseCaseFactory
        implements Factory<ChangePasswordUseCase> {

    private final FragmentModule module;
    private final Provider<NanaApiService> nanaApiServiceProvider;

    public FragmentModule_ProvideChangePasswordUseCaseFactory(
            FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
        // These null checks run only when assertions are enabled. Without them, a missing argument
        // shows up at the first get().
        assert module != null;
        this.module = module;
        assert nanaApiServiceProvider != null;
        this.nanaApiServiceProvider = nanaApiServiceProvider;
    }

    @Override
    public ChangePasswordUseCase get() {
        // Each call may receive a different service object, depending on how NanaApiService is
        // bound, and always builds a new use case. A null result is turned into a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideChangePasswordUseCase(nanaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangePasswordUseCase> create(
            FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
        return new FragmentModule_ProvideChangePasswordUseCaseFactory(
                module, nanaApiServiceProvider);
    }
}
