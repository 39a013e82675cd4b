/*
 * Supplies a GetUserDefaultLatencyUseCase by calling
 * ActivityModule.provideGetUserDefaultLatencyUseCase, which takes no arguments, on every get.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.usecase.GetUserDefaultLatencyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGetUserDefaultLatencyUseCaseFactory
        implements Factory<GetUserDefaultLatencyUseCase> {
    private final ActivityModule module;

    public ActivityModule_ProvideGetUserDefaultLatencyUseCaseFactory(ActivityModule module) {
        // Checked only when assertions are enabled; otherwise a null module would fail at the
        // first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public GetUserDefaultLatencyUseCase get() {
        // Rejects a null use case with a NullPointerException rather than returning it.
        return Preconditions.checkNotNull(
                module.provideGetUserDefaultLatencyUseCase(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetUserDefaultLatencyUseCase> create(ActivityModule module) {
        return new ActivityModule_ProvideGetUserDefaultLatencyUseCaseFactory(module);
    }
}
