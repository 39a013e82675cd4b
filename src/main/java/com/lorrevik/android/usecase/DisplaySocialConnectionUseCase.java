/*
 * Declares a contract with no arguments that emits an OAuthViewModel through an RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.OAuthViewModel;

import io.reactivex.Single;

public interface DisplaySocialConnectionUseCase {

    Single<OAuthViewModel> execute();
}
