/*
 * Supplies a GetDepositoriesUseCase from the argument-free
 * ActivityModule.provideGetDepositoriesUseCase, holding only the module given at construction.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.usecase.GetDepositoriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGetDepositoriesUseCaseFactory implements Factory<GetDepositoriesUseCase> {
    private final ActivityModule module;

    public ActivityModule_ProvideGetDepositoriesUseCaseFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public GetDepositoriesUseCase get() {
        // The module is called afresh on every get. A null from it throws a NullPointerException
        // with the message below instead of reaching the caller.
        return Preconditions.checkNotNull(
                module.provideGetDepositoriesUseCase(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetDepositoriesUseCase> create(ActivityModule module) {
        return new ActivityModule_ProvideGetDepositoriesUseCaseFactory(module);
    }
}
