/*
 * Declares a contract with no arguments that emits a SocialIntegrationViewModel through an RxJava
 * Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.SocialIntegrationViewModel;

import io.reactivex.Single;

public interface DisplaySocialIntegrationUseCase {

    Single<SocialIntegrationViewModel> execute();

}
