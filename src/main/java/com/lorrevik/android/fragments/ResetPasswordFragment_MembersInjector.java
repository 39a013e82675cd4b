/*
 * Members injector that assigns a presenter taken from the given provider to a
 * ResetPasswordFragment's mPresenter field. Each injectMembers call asks the provider again, so
 * whether fragments share a presenter depends on that provider.
 */
package com.lorrevik.android.fragments;

import com.lorrevik.android.interfaces.ResetPasswordInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
    private final Provider<ResetPasswordInterface.Presenter> mPresenterProvider;

    public ResetPasswordFragment_MembersInjector(Provider<ResetPasswordInterface.Presenter> mPresenterProvider) {
        // The assert only checks the provider when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ResetPasswordFragment> create(Provider<ResetPasswordInterface.Presenter> mPresenterProvider) {
        return new ResetPasswordFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ResetPasswordFragment instance) {
        // A null fragment is rejected with a NullPointerException rather than skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = mPresenterProvider.get();
        }
    }
}
