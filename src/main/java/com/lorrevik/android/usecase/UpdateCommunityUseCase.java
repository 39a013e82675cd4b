package com.lorrevik.android.usecase;

import android.support.annotation.Nullable;

import io.reactivex.Completable;

/**
 * Only appCommunityImageId is marked nullable; the other arguments carry no such annotation.
 */
public interface UpdateCommunityUseCase {

    /**
     * Set community information you created
     *
     * @param communityId
     * @param name
     * @param description
     * @param categoryId
     * @param appCommunityImageId
     */
    Completable execute(int communityId, String name, String description, int categoryId, @Nullable String appCommunityImageId);
}
