/*
 * Fetches the user's social integrations from the V2 service and reduces them to two public flags,
 * one for the TWITTER type and one for the FACEBOOK type, which are emitted as a
 * SocialIntegrationViewModel. The response list is scanned once inside flatMap, and no state is
 * kept between calls.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.UserEntity;
import com.lorrevik.android.fragments.viewmodel.SocialIntegrationViewModel;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.response.SocialIntegrationResponse;
import com.lorrevik.android.usecase.DisplaySocialIntegrationUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplaySocialIntegrationUseCaseImpl implements DisplaySocialIntegrationUseCase {

    public DisplaySocialIntegrationUseCaseImpl() {
    }

    @Override
    public Single<SocialIntegrationViewModel> execute() {
        return NetworkManager.getServiceV2().getMyPageIntegration()
                .flatMap(new Function<List<SocialIntegrationResponse>, SingleSource<SocialIntegrationViewModel>>() {
                    @Override
                    public SingleSource<SocialIntegrationViewModel> apply(@NonNull List<SocialIntegrationResponse> socialIntegrationResponses) throws Exception {
                        // Both flags start false, so an empty list, or a list with neither type,
                        // yields a view model with both flags false.
                        boolean twitter = false;
                        boolean facebook = false;
                        // Types are compared ignoring case, and each match overwrites its flag, so
                        // when the same type appears twice the later entry's isPublic wins. A null
                        // socialType throws, and the Single ends in error.
                        for (SocialIntegrationResponse response : socialIntegrationResponses) {
                            if (response.socialType.equalsIgnoreCase(UserEntity.SocialType.TWITTER.getTypeName())) {
                                twitter = response.isPublic;
                            }
                            if (response.socialType.equalsIgnoreCase(UserEntity.SocialType.FACEBOOK.getTypeName())) {
                                facebook = response.isPublic;
                            }
                        }
                        return Single.just(new SocialIntegrationViewModel(twitter, facebook));
                    }
                });
    }
}
