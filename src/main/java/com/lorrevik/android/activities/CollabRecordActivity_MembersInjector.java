/*
 * Supplies a CollabRecordActivity with its presenter. The injector keeps a Provider, and each
 * injectMembers call asks it for a presenter and writes the result into the activity's mPresenter
 * field.
 */
package com.lorrevik.android.activities;

import com.lorrevik.android.interfaces.CollabRecordInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollabRecordActivity_MembersInjector
        implements MembersInjector<CollabRecordActivity> {
    private final Provider<CollabRecordInterface.Presenter> mPresenterProvider;

    public CollabRecordActivity_MembersInjector(
        Provider<CollabRecordInterface.Presenter> mPresenterProvider) {
        // The assert only runs when the JVM has assertions enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CollabRecordActivity> create(
            Provider<CollabRecordInterface.Presenter> mPresenterProvider) {
        return new CollabRecordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CollabRecordActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called once per injection, so each injection receives whatever the provider
        // hands out at that moment.
        instance.mPresenter = mPresenterProvider.get();
    }
}
