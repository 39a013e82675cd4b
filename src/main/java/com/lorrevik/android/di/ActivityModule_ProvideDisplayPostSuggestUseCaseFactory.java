/*
 * Supplies a DisplayPostSuggestUseCase from the argument-free
 * ActivityModule.provideDisplayPostSuggestUseCase; the module passed in at construction is the
 * only state.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.usecase.DisplayPostSuggestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideDisplayPostSuggestUseCaseFactory implements Factory<DisplayPostSuggestUseCase> {
    private final ActivityModule module;

    public ActivityModule_ProvideDisplayPostSuggestUseCaseFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DisplayPostSuggestUseCase get() {
        // Each call invokes the module method again, and a null result becomes a
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNull(
                module.provideDisplayPostSuggestUseCase(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DisplayPostSuggestUseCase> create(ActivityModule module) {
        return new ActivityModule_ProvideDisplayPostSuggestUseCaseFactory(module);
    }
}
