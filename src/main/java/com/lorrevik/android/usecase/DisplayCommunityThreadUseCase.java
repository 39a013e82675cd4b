/*
 * Declares two overloads that each emit a CommunityDetailThreadViewModel Single. Both take an
 * Android Context and an int community id, followed by either an int page or a boolean refresh
 * flag.
 */
package com.lorrevik.android.usecase;

import android.content.Context;

import com.lorrevik.android.fragments.viewmodel.CommunityDetailThreadViewModel;

import io.reactivex.Single;

public interface DisplayCommunityThreadUseCase {

    Single<CommunityDetailThreadViewModel> execute(final Context context, final int communityId, final int page);

    Single<CommunityDetailThreadViewModel> execute(final Context context, final int communityId, final boolean refresh);
}
