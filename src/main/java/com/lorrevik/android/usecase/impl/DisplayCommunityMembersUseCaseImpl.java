/*
 * Fetches one page of a community's members, converts each to a FeedUser, and wraps them with a
 * flag that tells whether another page may exist.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.CommunityMembersViewModel;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.CommunityConverter;
import com.lorrevik.android.network.response.CommunityResponse;
import com.lorrevik.android.usecase.DisplayCommunityMembersUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayCommunityMembersUseCaseImpl implements DisplayCommunityMembersUseCase {

    /**
     * Page size for the members request, and the threshold for the has-more flag.
     */
    private static final int MAX_COUNT = 20;

    @Override
    public Single<CommunityMembersViewModel> execute(int communityId, int offset) {
        // Arguments go in as community id, then offset, then page size.
        return NetworkManager.getServiceV2().getCommunityMembers(communityId,offset,MAX_COUNT)
                .flatMap(new Function<List<CommunityResponse.User>, SingleSource<CommunityMembersViewModel>>() {
                    @Override
                    public SingleSource<CommunityMembersViewModel> apply(List<CommunityResponse.User> userList) throws Exception {

                        // Each member is converted in memory; blockingGet finishes at once because
                        // the source list is already loaded.
                        List<FeedUser> list = Observable.fromIterable(userList)
                                .map(new Function<CommunityResponse.User, FeedUser>() {
                                    @Override
                                    public FeedUser apply(CommunityResponse.User user) throws Exception {
                                        return CommunityConverter.convert(user);
                                    }
                                }).toList().blockingGet();

                        // The flag is taken from the raw response size, which equals the converted
                        // list's size because map yields one item per input. For example, 20
                        // members give true and fewer give false.
                        return Single.just(new CommunityMembersViewModel(list,(userList.size() >= MAX_COUNT)));
                    }
                });
    }
}
