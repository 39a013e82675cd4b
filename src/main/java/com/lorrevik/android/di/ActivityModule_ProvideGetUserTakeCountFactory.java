/*
 * Builds a GetUserTakeCountUseCase on demand for Dagger. Each get() pulls an OrmaDatabaseProvider
 * from the injected Provider, hands it to ActivityModule.provideGetUserTakeCount and rejects a
 * null result. The static create method and the constructor are interchangeable ways to wire in
 * the module and the provider.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.database.OrmaDatabaseProvider;
import com.lorrevik.android.usecase.GetUserTakeCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGetUserTakeCountFactory implements Factory<GetUserTakeCountUseCase> {
    private final ActivityModule module;

    private final Provider<OrmaDatabaseProvider> ormaDatabaseProvider;

    public ActivityModule_ProvideGetUserTakeCountFactory(ActivityModule module,
                                                         Provider<OrmaDatabaseProvider>
                                                                 ormaDatabaseProvider) {
        assert module != null;
        this.module = module;
        assert ormaDatabaseProvider != null;
        this.ormaDatabaseProvider = ormaDatabaseProvider;
    }

    @Override
    public GetUserTakeCountUseCase get() {
        // Nothing is cached here, so every call queries the provider again and calls the module
        // method again. A null return throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideGetUserTakeCount(ormaDatabaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetUserTakeCountUseCase> create(ActivityModule module,
                                                          Provider<OrmaDatabaseProvider>
                                                                  ormaDatabaseProvider) {
        return new ActivityModule_ProvideGetUserTakeCountFactory(module, ormaDatabaseProvider);
    }
}
