/*
 * Loads one page of the communities a given user belongs to and converts each one. It also marks
 * whether another page may exist and whether that user is the signed-in one. getCommunities
 * reshapes the same result for the repository interface.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;

import com.lorrevik.android.fragments.viewmodel.CommunityUserCommunityListViewModel;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.CommunityConverter;
import com.lorrevik.android.network.response.CommunityResponse;
import com.lorrevik.android.usecase.DisplayCommunityUserCommunityListUseCase;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import com.lorrevik.android.util.NanaApplication;
import unnamed.CommunityListModel;
import unnamed.CommunityRepository;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayCommunityUserCommunityListUseCaseImpl implements DisplayCommunityUserCommunityListUseCase, CommunityRepository {
    /**
     * Page size for the request, and the has-more threshold.
     */
    private static final int COMMUNITY_LIST_MAX_SIZE = 20;

    @Override
    public Single<CommunityUserCommunityListViewModel> execute(Context context, int userId, int offset) {

        // The user id comes from the caller rather than from preferences, so any user's
        // communities can be listed.
        return NetworkManager.getServiceV2()
                .getUsersUserCommunities(userId, COMMUNITY_LIST_MAX_SIZE, offset)
                .flatMap(new Function<List<CommunityResponse>, SingleSource<CommunityUserCommunityListViewModel>>() {
                    @Override
                    public SingleSource<CommunityUserCommunityListViewModel> apply(List<CommunityResponse> communityResponse) throws Exception {
                        // Conversion runs over the already-loaded list, so blockingGet returns at
                        // once.
                        List<CommunityList> list = Observable.fromIterable(communityResponse)
                                .map(new Function<CommunityResponse, CommunityList>() {
                                    @Override
                                    public CommunityList apply(CommunityResponse communityResponse) throws Exception {
                                        return CommunityConverter.convert(communityResponse);
                                    }
                                }).toList().blockingGet();

                        // The check runs inside flatMap, so it happens when the response arrives
                        // and compares against the user stored at that moment.
                        boolean isMyUser = UserPreferences
                                .getInstance(context)
                                .isMyUserId(userId);
                        // 20 communities set the has-more flag; 0 to 19 clear it.
                        return Single.just(new CommunityUserCommunityListViewModel(list, list.size() >= COMMUNITY_LIST_MAX_SIZE, isMyUser));
                    }
                });
    }

    @Override
    public Single<CommunityListModel> getCommunities(int userId, int offset) {
        // Supplies the application context because this interface passes none. isMyUser is not
        // carried over, since CommunityListModel is built only from the list and the has-more
        // flag.
        return execute(NanaApplication.getContext(), userId, offset)
                .map(viewModel -> new CommunityListModel(viewModel.getCommunityList(), viewModel.hasNextCommunity()));
    }
}
