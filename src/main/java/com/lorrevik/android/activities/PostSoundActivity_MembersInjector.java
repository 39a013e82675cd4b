/*
 * Sets PostSoundActivity's mPresenter from a Provider each time injectMembers runs, and offers
 * create as a static factory for the injector.
 */
package com.lorrevik.android.activities;

import com.lorrevik.android.interfaces.PostSoundInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostSoundActivity_MembersInjector implements MembersInjector<PostSoundActivity> {
  private final Provider<PostSoundInterface.Presenter> mPresenterProvider;

  public PostSoundActivity_MembersInjector(Provider<PostSoundInterface.Presenter> mPresenterProvider) {
    // Java asserts run only when assertions are enabled, so with them off a null provider is
    // stored and fails at injection time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostSoundActivity> create(Provider<PostSoundInterface.Presenter> mPresenterProvider) {
    return new PostSoundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostSoundActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection; the provider decides whether the presenter is a new object or
    // a shared one.
    instance.mPresenter = mPresenterProvider.get();
  }
}
