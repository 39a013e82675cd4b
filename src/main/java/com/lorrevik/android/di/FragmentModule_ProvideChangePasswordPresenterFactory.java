/*
 * Produces a change-password presenter for Dagger. Each get() pulls a ChangePasswordUseCase from
 * its provider and passes it to the module's provideChangePasswordPresenter, so every call yields
 * a new presenter over a freshly fetched use case.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.ChangePasswordInterface;
import com.lorrevik.android.usecase.ChangePasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideChangePasswordPresenterFactory
        implements Factory<ChangePasswordInterface.Presenter> {

    private final FragmentModule module;
    private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

    public FragmentModule_ProvideChangePasswordPresenterFactory(
            FragmentModule module, Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
        // Active only with assertions enabled. Otherwise nulls surface as a NullPointerException
        // when get() runs.
        assert module != null;
        this.module = module;
        assert changePasswordUseCaseProvider != null;
        this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    }

    @Override
    public ChangePasswordInterface.Presenter get() {
        // The provider is asked first, then the module, and the result is checked for null before
        // it is returned.
        return Preconditions.checkNotNull(
                module.provideChangePasswordPresenter(changePasswordUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static alternative to the constructor, with the same arguments in the same order.
     */
    public static Factory<ChangePasswordInterface.Presenter> create(
            FragmentModule module, Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
        return new FragmentModule_ProvideChangePasswordPresenterFactory(
                module, changePasswordUseCaseProvider);
    }
}
