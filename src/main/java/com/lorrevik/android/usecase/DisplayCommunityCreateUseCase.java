/*
 * Declares a contract with no arguments that emits a CommunityCreateViewModel through an RxJava
 * Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.CommunityCreateViewModel;

import io.reactivex.Single;

public interface DisplayCommunityCreateUseCase {

    Single<CommunityCreateViewModel> execute();
}
