/*
 * Members injector that assigns a presenter taken from the given provider to a
 * RegisterEmailFragment's mPresenter field. Each injectMembers call asks the provider again, so
 * whether fragments share a presenter depends on that provider.
 */
package com.lorrevik.android.fragments;

import com.lorrevik.android.interfaces.RegisterEmailInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterEmailFragment_MembersInjector implements MembersInjector<RegisterEmailFragment> {
    private final Provider<RegisterEmailInterface.Presenter> mPresenterProvider;

    public RegisterEmailFragment_MembersInjector(Provider<RegisterEmailInterface.Presenter> mPresenterProvider) {
        // The assert only checks the provider when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegisterEmailFragment> create(Provider<RegisterEmailInterface.Presenter> mPresenterProvider) {
        return new RegisterEmailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegisterEmailFragment instance) {
        // A null fragment is rejected with a NullPointerException rather than skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = mPresenterProvider.get();
        }
    }
}
