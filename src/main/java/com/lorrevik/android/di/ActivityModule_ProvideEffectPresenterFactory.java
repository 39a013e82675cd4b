/*
 * Supplies an EffectInterface.Presenter by taking a DisplayEffectUseCase and RecordPreferences
 * from their providers and passing them to ActivityModule.provideEffectPresenter. The module and
 * both providers are fixed at construction. Every get call repeats the lookups and the module
 * call, and throws instead of returning a null presenter.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.EffectInterface;
import com.lorrevik.android.usecase.DisplayEffectUseCase;
import com.lorrevik.android.util.RecordPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEffectPresenterFactory implements Factory<EffectInterface.Presenter> {
    private final ActivityModule module;

    private final Provider<DisplayEffectUseCase> displayEffectUseCaseProvider;

    private final Provider<RecordPreferences> recordPreferencesProvider;

    public ActivityModule_ProvideEffectPresenterFactory(
            ActivityModule module,
            Provider<DisplayEffectUseCase> displayEffectUseCaseProvider,
            Provider<RecordPreferences> recordPreferencesProvider) {
        // The asserts take effect only with assertions enabled; otherwise a null provider slips
        // through and fails in get.
        assert module != null;
        this.module = module;
        assert displayEffectUseCaseProvider != null;
        this.displayEffectUseCaseProvider = displayEffectUseCaseProvider;
        assert recordPreferencesProvider != null;
        this.recordPreferencesProvider = recordPreferencesProvider;
    }

    @Override
    public EffectInterface.Presenter get() {
        // The use case provider is asked before the preferences provider, since Java evaluates
        // arguments left to right.
        return Preconditions.checkNotNull(
                module.provideEffectPresenter(displayEffectUseCaseProvider.get(), recordPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor.
     */
    public static Factory<EffectInterface.Presenter> create(
            ActivityModule module,
            Provider<DisplayEffectUseCase> displayEffectUseCaseProvider,
            Provider<RecordPreferences> recordPreferencesProvider) {
        return new ActivityModule_ProvideEffectPresenterFactory(
                module,
                displayEffectUseCaseProvider,
                recordPreferencesProvider);
    }
}
