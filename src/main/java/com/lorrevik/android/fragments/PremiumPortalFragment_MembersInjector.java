/*
 * Supplies PremiumPortalFragment's presenter through Dagger: create wraps a Provider, and each
 * injectMembers call sets the instance's mPresenter from Provider.get.
 */
package com.lorrevik.android.fragments;

import com.lorrevik.android.interfaces.PremiumPortalInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumPortalFragment_MembersInjector implements MembersInjector<PremiumPortalFragment> {
  private final Provider<PremiumPortalInterface.Presenter> mPresenterProvider;

  public PremiumPortalFragment_MembersInjector(Provider<PremiumPortalInterface.Presenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PremiumPortalFragment> create(Provider<PremiumPortalInterface.Presenter> mPresenterProvider) {
    return new PremiumPortalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PremiumPortalFragment instance) {
    // A null instance fails at once with this message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
