/*
 * Supplies a DisplayEffectUseCase from ActivityModule.provideDisplayEffectUseCase, which takes no
 * arguments, so the stored module is the only state.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.usecase.DisplayEffectUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideDisplayEffectUseCaseFactory implements Factory<DisplayEffectUseCase> {
    private final ActivityModule module;

    public ActivityModule_ProvideDisplayEffectUseCaseFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DisplayEffectUseCase get() {
        // A null from the module is turned into a NullPointerException with the message below
        // rather than returned.
        return Preconditions.checkNotNull(
                module.provideDisplayEffectUseCase(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DisplayEffectUseCase> create(ActivityModule module) {
        return new ActivityModule_ProvideDisplayEffectUseCaseFactory(module);
    }
}
