/*
 * Declares a contract with no arguments that emits a CommunityEditViewModel through an RxJava
 * Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.CommunityEditViewModel;

import io.reactivex.Single;

public interface DisplayCommunityEditUseCase {

    Single<CommunityEditViewModel> execute();
}
