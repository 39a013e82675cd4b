/*
 * Declares a contract that takes an int community id and an int page and emits a
 * CommunityMembersViewModel through a Single.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.CommunityMembersViewModel;

import io.reactivex.Single;

public interface DisplayCommunityMembersUseCase {

    Single<CommunityMembersViewModel> execute(final int communityId, final int page);

}
