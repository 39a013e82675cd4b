/*
 * Supplies a DisplayTakeListUseCase by passing the OrmaDatabaseProvider from the stored provider
 * to ActivityModule.provideDisplayTakeListUseCase each time get is called.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.database.OrmaDatabaseProvider;
import com.lorrevik.android.usecase.DisplayTakeListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDisplayTakeListUseCaseFactory implements Factory<DisplayTakeListUseCase> {
    private final ActivityModule module;

    private final Provider<OrmaDatabaseProvider> ormaDatabaseProvider;

    public ActivityModule_ProvideDisplayTakeListUseCaseFactory(
            ActivityModule module,
            Provider<OrmaDatabaseProvider> ormaDatabaseProvider) {
        // Checked only when assertions are enabled; otherwise a null database provider would fail
        // later inside get.
        assert module != null;
        this.module = module;
        assert ormaDatabaseProvider != null;
        this.ormaDatabaseProvider = ormaDatabaseProvider;
    }

    @Override
    public DisplayTakeListUseCase get() {
        // The database provider is looked up anew on each call, and a null use case is rejected
        // with a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDisplayTakeListUseCase(ormaDatabaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DisplayTakeListUseCase> create(
            ActivityModule module,
            Provider<OrmaDatabaseProvider> ormaDatabaseProvider) {
        return new ActivityModule_ProvideDisplayTakeListUseCaseFactory(module, ormaDatabaseProvider);
    }
}
