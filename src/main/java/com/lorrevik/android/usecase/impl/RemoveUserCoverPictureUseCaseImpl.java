/*
 * Deletes the user's cover picture by calling the v2 service's delete endpoint and returning that
 * call's Completable.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.usecase.RemoveUserCoverPictureUseCase;

import io.reactivex.Completable;

public class RemoveUserCoverPictureUseCaseImpl implements RemoveUserCoverPictureUseCase {
    @Override
    public Completable execute() {
        return NetworkManager.getServiceV2().deleteMyPageCover();
    }
}
