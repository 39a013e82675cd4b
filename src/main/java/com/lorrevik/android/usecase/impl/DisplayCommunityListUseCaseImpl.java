/*
 * Loads one page of communities from the V2 service and turns it into a view model for the list
 * screen, then reshapes that same result for callers that use the repository interface. execute
 * picks the endpoint by list type, converts each response with CommunityConverter and derives a
 * has-more flag from the page size. fetchCommunities maps its own enum onto the data enum and then
 * delegates to execute.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.Community;
import com.lorrevik.android.fragments.viewmodel.CommunityListViewModel;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.CommunityConverter;
import com.lorrevik.android.network.response.CommunityResponse;
import com.lorrevik.android.usecase.DisplayCommunityListUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import com.lorrevik.android.model.CommunityListType;
import unnamed.CommunityListModel;
import unnamed.CommunityListRepository;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayCommunityListUseCaseImpl implements DisplayCommunityListUseCase, CommunityListRepository {

    /**
     * Page size sent to every endpoint, and also the threshold for the has-more flag.
     */
    private static final int COMMUNITY_LIST_MAX_COUNT = 20;

    @Override
    public Single<CommunityListViewModel> execute(Community.ListType listType, int offset) {
        // MEMBER lists the signed-in user's communities, using the user id stored in preferences;
        // POPULAR uses the hot endpoint; every other type falls through to the plain community
        // list.
        Single<List<CommunityResponse>> listSingle = (listType == Community.ListType.MEMBER)
                ? NetworkManager.getServiceV2().getUsersUserCommunities(UserPreferences.getInstance(NanaApplication.getContext()).getUserId(), COMMUNITY_LIST_MAX_COUNT, offset)
                : (listType == Community.ListType.POPULAR)
                    ? NetworkManager.getServiceV2().getCommunitiesHot(COMMUNITY_LIST_MAX_COUNT, offset)
                    : NetworkManager.getServiceV2().getCommunities(COMMUNITY_LIST_MAX_COUNT, offset);

        return listSingle.flatMap(new Function<List<CommunityResponse>, SingleSource<CommunityListViewModel>>() {
            @Override
            public SingleSource<CommunityListViewModel> apply(List<CommunityResponse> communityResponse) throws Exception {
                // Conversion runs over a list that is already in memory, so blockingGet returns at
                // once and does not wait on the network.
                List<CommunityList> list = Observable.fromIterable(communityResponse)
                        .map(new Function<CommunityResponse, CommunityList>() {
                            @Override
                            public CommunityList apply(CommunityResponse communityResponse) throws Exception {
                                return CommunityConverter.convert(communityResponse);
                            }
                        }).toList().blockingGet();
                // A full page signals that more may follow. For example, 20 items give true and 19
                // give false. A last page of exactly 20 still reports true; if the next request
                // then comes back empty, its flag is false.
                return Single.just(new CommunityListViewModel(list, (list.size() >= COMMUNITY_LIST_MAX_COUNT)));
            }
        });
    }

    /** The same lists, keyed by the current program's list type. */
    @Override
    public Single<CommunityListModel> fetchCommunities(CommunityListType type, int offset) {
        // The conversion goes by constant name, so each CommunityListType needs a
        // Community.ListType with the same name. Otherwise valueOf throws IllegalArgumentException
        // before any request is made.
        return execute(Community.ListType.valueOf(type.name()), offset)
                .map(viewModel -> new CommunityListModel(viewModel.getCommunityList(), viewModel.hasNextCommunity()));
    }
}
