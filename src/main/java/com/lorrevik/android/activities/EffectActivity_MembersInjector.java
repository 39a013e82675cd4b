/*
 * Fills three fields of EffectActivity, two use cases and a presenter, each from its own Provider.
 * injectMembers assigns all three, calling each provider once per call. The static helpers set a
 * single use case field on an instance, using a provider passed in.
 */
package com.lorrevik.android.activities;

import com.lorrevik.android.interfaces.EffectInterface;
import com.lorrevik.android.usecase.GetUserTakeCountUseCase;
import com.lorrevik.android.usecase.SaveNewTakeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EffectActivity_MembersInjector implements MembersInjector<EffectActivity> {
  private final Provider<GetUserTakeCountUseCase> mGetUserTakeCountUseCaseProvider;

  private final Provider<SaveNewTakeUseCase> mSaveNewTakeUseCaseProvider;

  private final Provider<EffectInterface.Presenter> mPresenterProvider;

  public EffectActivity_MembersInjector(
      Provider<GetUserTakeCountUseCase> mGetUserTakeCountUseCaseProvider,
      Provider<SaveNewTakeUseCase> mSaveNewTakeUseCaseProvider,
      Provider<EffectInterface.Presenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; a null provider otherwise goes unnoticed
    // until injectMembers calls it.
    assert mGetUserTakeCountUseCaseProvider != null;
    this.mGetUserTakeCountUseCaseProvider = mGetUserTakeCountUseCaseProvider;
    assert mSaveNewTakeUseCaseProvider != null;
    this.mSaveNewTakeUseCaseProvider = mSaveNewTakeUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EffectActivity> create(
      Provider<GetUserTakeCountUseCase> mGetUserTakeCountUseCaseProvider,
      Provider<SaveNewTakeUseCase> mSaveNewTakeUseCaseProvider,
      Provider<EffectInterface.Presenter> mPresenterProvider) {
    return new EffectActivity_MembersInjector(
        mGetUserTakeCountUseCaseProvider, mSaveNewTakeUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EffectActivity instance) {
    // A null instance fails with an exception before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in this order, each from one provider call: the take-count use case,
    // the save use case, then the presenter.
    instance.mGetUserTakeCountUseCase = mGetUserTakeCountUseCaseProvider.get();
    instance.mSaveNewTakeUseCase = mSaveNewTakeUseCaseProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mGetUserTakeCountUseCase, leaving the other fields unchanged. It has no null check
   * on the instance.
   */
  public static void injectMGetUserTakeCountUseCase(
      EffectActivity instance, Provider<GetUserTakeCountUseCase> mGetUserTakeCountUseCaseProvider) {
    instance.mGetUserTakeCountUseCase = mGetUserTakeCountUseCaseProvider.get();
  }

  /**
   * Sets only mSaveNewTakeUseCase; no static helper sets mPresenter.
   */
  public static void injectMSaveNewTakeUseCase(
      EffectActivity instance, Provider<SaveNewTakeUseCase> mSaveNewTakeUseCaseProvider) {
    instance.mSaveNewTakeUseCase = mSaveNewTakeUseCaseProvider.get();
  }
}
