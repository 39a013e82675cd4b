/*
 * Supplies a GetUserSocialConnectionUseCase from
 * ActivityModule.provideGetUserSocialConnectionUseCase, which needs no arguments, so the module is
 * the factory's only state.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.usecase.GetUserSocialConnectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGetUserSocialConnectionUseCaseFactory
        implements Factory<GetUserSocialConnectionUseCase> {
    private final ActivityModule module;

    public ActivityModule_ProvideGetUserSocialConnectionUseCaseFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public GetUserSocialConnectionUseCase get() {
        // Every call reaches the module again; a null result throws a NullPointerException
        // carrying the message below.
        return Preconditions.checkNotNull(
                module.provideGetUserSocialConnectionUseCase(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor.
     */
    public static Factory<GetUserSocialConnectionUseCase> create(ActivityModule module) {
        return new ActivityModule_ProvideGetUserSocialConnectionUseCaseFactory(module);
    }
}
