/*
 * Sets whether the Facebook link is public. The flag is wrapped in a request, and the v2 service's
 * PUT Completable is returned with no result check or error mapping.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.request.ChangeSocialPublicStatusRequest;
import com.lorrevik.android.usecase.ChangeFacebookPublicStatusUseCase;

import io.reactivex.Completable;

public class ChangeFacebookPublicStatusUseCaseImpl implements ChangeFacebookPublicStatusUseCase {

    @Override
    public Completable execute(boolean isPublic) {
        ChangeSocialPublicStatusRequest request = new ChangeSocialPublicStatusRequest(isPublic);
        return NetworkManager.getServiceV2().putMyPageIntegrationFacebook(request);
    }
}
