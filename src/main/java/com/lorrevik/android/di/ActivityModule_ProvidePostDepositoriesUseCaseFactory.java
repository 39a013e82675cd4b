/*
 * Produces PostDepositoriesUseCase for Dagger by resolving an Android Context and an
 * OrmaDatabaseProvider from their Providers and passing both to
 * ActivityModule.providePostDepositoriesUseCase. The constructor, or create, which forwards to it,
 * stores the module and the providers. Each get() repeats the lookup and the module call, and
 * throws NullPointerException if the module returns null.
 */
package com.lorrevik.android.di;

import android.content.Context;

import com.lorrevik.android.database.OrmaDatabaseProvider;
import com.lorrevik.android.usecase.PostDepositoriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePostDepositoriesUseCaseFactory
        implements Factory<PostDepositoriesUseCase> {
    private final ActivityModule module;

    private final Provider<Context> contextProvider;

    private final Provider<OrmaDatabaseProvider> ormaDatabaseProvider;

    public ActivityModule_ProvidePostDepositoriesUseCaseFactory(
            ActivityModule module,
            Provider<Context> contextProvider,
            Provider<OrmaDatabaseProvider> ormaDatabaseProvider) {
        // These asserts check for null only when assertions are enabled at runtime.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert ormaDatabaseProvider != null;
        this.ormaDatabaseProvider = ormaDatabaseProvider;
    }

    @Override
    public PostDepositoriesUseCase get() {
        // Context is resolved before the database provider, matching the module method's parameter
        // order, and nothing is cached between calls.
        return Preconditions.checkNotNull(module.providePostDepositoriesUseCase(
                contextProvider.get(),
                ormaDatabaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PostDepositoriesUseCase> create(ActivityModule module,
                                                          Provider<Context> contextProvider,
                                                          Provider<OrmaDatabaseProvider>
                                                                  ormaDatabaseProvider) {
        return new ActivityModule_ProvidePostDepositoriesUseCaseFactory(module, contextProvider,
                ormaDatabaseProvider);
    }
}
