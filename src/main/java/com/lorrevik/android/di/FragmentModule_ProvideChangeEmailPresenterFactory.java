/*
 * Builds a change-email presenter for Dagger. On each get() it pulls a ChangeEmailUseCase and a
 * DisplayEmailUseCase from their providers and passes them to the module's
 * provideChangeEmailPresenter. The module and both providers are fixed at construction, and create
 * is a static shortcut for the constructor.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.ChangeEmailInterface;
import com.lorrevik.android.usecase.ChangeEmailUseCase;
import com.lorrevik.android.usecase.DisplayEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideChangeEmailPresenterFactory
        implements Factory<ChangeEmailInterface.Presenter> {

    private final FragmentModule module;
    private final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;
    private final Provider<DisplayEmailUseCase> displayEmailUseCaseProvider;

    public FragmentModule_ProvideChangeEmailPresenterFactory(
            FragmentModule module,
            Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
            Provider<DisplayEmailUseCase> displayEmailUseCaseProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null is stored
        // here and the first get() fails with a NullPointerException.
        assert module != null;
        this.module = module;
        assert changeEmailUseCaseProvider != null;
        this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
        assert displayEmailUseCaseProvider != null;
        this.displayEmailUseCaseProvider = displayEmailUseCaseProvider;
    }

    @Override
    public ChangeEmailInterface.Presenter get() {
        // Nothing is cached: each call asks both providers again and calls the module method, so a
        // new presenter comes back every time. A null result becomes a NullPointerException
        // carrying the message below.
        return Preconditions.checkNotNull(
                module.provideChangeEmailPresenter(
                        changeEmailUseCaseProvider.get(), displayEmailUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor; it exists so callers can hold the result as a plain
     * Factory.
     */
    public static Factory<ChangeEmailInterface.Presenter> create(
            FragmentModule module,
            Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
            Provider<DisplayEmailUseCase> displayEmailUseCaseProvider) {
        return new FragmentModule_ProvideChangeEmailPresenterFactory(
                module, changeEmailUseCaseProvider, displayEmailUseCaseProvider);
    }
}
