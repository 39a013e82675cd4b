/*
 * Fetches one community by id, converts it with CommunityConverter and wraps it in a
 * CommunityDetailViewModel together with the UserEntity.isJapanese() flag. The class implements
 * both DisplayCommunityDetailUseCase and CommunityDetailSource. getCommunity delegates to execute,
 * so both entry points send the same request and build the same result.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.UserEntity;
import com.lorrevik.android.fragments.viewmodel.CommunityDetailViewModel;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.CommunityConverter;
import com.lorrevik.android.network.response.CommunityResponse;
import com.lorrevik.android.usecase.DisplayCommunityDetailUseCase;

import io.reactivex.Single;
import unnamed.CommunityDetailSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class DisplayCommunityDetailUseCaseImpl implements DisplayCommunityDetailUseCase, CommunityDetailSource {

    @Override
    public Single<CommunityDetailViewModel> execute(int communityId) {
        return NetworkManager.getServiceV2().getCommunitiesCommunity(communityId)
                .flatMap(new Function<CommunityResponse, SingleSource<CommunityDetailViewModel>>() {
                    @Override
                    public SingleSource<CommunityDetailViewModel> apply(CommunityResponse communityResponse) throws Exception {
                        CommunityList communityList = CommunityConverter.convert(communityResponse);
                        // isJapanese is read when the response arrives, not when execute is
                        // called.
                        CommunityDetailViewModel viewModel = new CommunityDetailViewModel(communityList, UserEntity.isJapanese());
                        return Single.just(viewModel);
                    }
                });
    }

    @Override
    public Single<CommunityDetailViewModel> getCommunity(int communityId) {
        // Each call builds a new request, and no result is kept between calls.
        return execute(communityId);
    }
}
