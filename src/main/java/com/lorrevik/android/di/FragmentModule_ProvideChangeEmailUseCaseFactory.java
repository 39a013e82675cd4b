/*
 * Produces a ChangeEmailUseCase for Dagger by fetching a NanaApiService from its provider on each
 * get() and handing it to the module's provideChangeEmailUseCase.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.usecase.ChangeEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideChangeEmailUseCaseFactory
        implements Factory<ChangeEmailUseCase> {

    private final FragmentModule module;
    private final Provider<NanaApiService> nanaApiServiceProvider;

    public FragmentModule_ProvideChangeEmailUseCaseFactory(
            FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
        // Enforced only when assertions are enabled. A null that slips past fails at get()
        // instead.
        assert module != null;
        this.module = module;
        assert nanaApiServiceProvider != null;
        this.nanaApiServiceProvider = nanaApiServiceProvider;
    }

    @Override
    public ChangeEmailUseCase get() {
        // A new use case is built per call, and a null from the module raises a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideChangeEmailUseCase(nanaApiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangeEmailUseCase> create(
            FragmentModule module, Provider<NanaApiService> nanaApiServiceProvider) {
        return new FragmentModule_ProvideChangeEmailUseCaseFactory(module, nanaApiServiceProvider);
    }
}
