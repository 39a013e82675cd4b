/*
 * Supplies a DeleteTakeListUseCase on demand by passing a Context and an OrmaDatabaseProvider,
 * each taken from its own Provider, to ActivityModule.provideDeleteTakeListUseCase. The
 * constructor or the static create stores the module and both providers. get then pulls fresh
 * values from them on every call and rejects a null result.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.database.OrmaDatabaseProvider;
import com.lorrevik.android.usecase.DeleteTakeListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDeleteTakeListUseCaseFactory implements Factory<DeleteTakeListUseCase> {
    private final ActivityModule module;

    private final Provider<Context> contextProvider;

    private final Provider<OrmaDatabaseProvider> ormaDatabaseProvider;

    public ActivityModule_ProvideDeleteTakeListUseCaseFactory(
            ActivityModule module,
            Provider<Context> contextProvider,
            Provider<OrmaDatabaseProvider> ormaDatabaseProvider) {
        // These asserts check only when assertions are enabled. Otherwise a null provider is
        // stored and fails with a NullPointerException on the first get.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert ormaDatabaseProvider != null;
        this.ormaDatabaseProvider = ormaDatabaseProvider;
    }

    @Override
    public DeleteTakeListUseCase get() {
        // Java evaluates arguments left to right, so the Context provider is asked before the
        // database provider; nothing is cached here.
        return Preconditions.checkNotNull(
                module.provideDeleteTakeListUseCase(contextProvider.get(), ormaDatabaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeleteTakeListUseCase> create(
            ActivityModule module,
            Provider<Context> contextProvider,
            Provider<OrmaDatabaseProvider> ormaDatabaseProvider) {
        return new ActivityModule_ProvideDeleteTakeListUseCaseFactory(module, contextProvider, ormaDatabaseProvider);
    }
}
