/*
 * Declares a contract that takes an int community id and emits a CommunityDetailViewModel through
 * an RxJava Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.CommunityDetailViewModel;

import io.reactivex.Single;

public interface DisplayCommunityDetailUseCase {

    Single<CommunityDetailViewModel> execute(final int communityId);
}
