/*
 * Searches communities on the v2 service, either by category or by keyword, one page of up to 20
 * at a time. Each execute method requests a page using the offset and the result type's sort key.
 * It converts every response with CommunityConverter and sets a next-page flag when the page came
 * back full. The searchBy methods implement CommunityListSearchRepository: they map a result tab
 * onto the search result type with the same name and repack the view model into a
 * CommunityListModel.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;

import com.lorrevik.android.data.Community;
import com.lorrevik.android.fragments.viewmodel.CommunityListViewModel;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.CommunityConverter;
import com.lorrevik.android.network.response.CommunityResponse;
import com.lorrevik.android.model.CommunitySearchResultTab;
import com.lorrevik.android.usecase.SearchCommunityListUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import unnamed.CommunityListModel;
import unnamed.CommunityListSearchRepository;

public class SearchCommunityListUseCaseImpl implements SearchCommunityListUseCase, CommunityListSearchRepository {
    /**
     * Page size sent to the server as the count, and also compared with the returned count to
     * decide whether another page may exist.
     */
    private static int SEARCH_MAX_COUNT = 20;

    @Override
    public Single<CommunityListViewModel> executeForCategory(int categoryId, int offset, Community.SearchResultType resultType) {
        return NetworkManager
                .getServiceV2()
                .getCommunitiesCategoriesCategory(categoryId, offset, SEARCH_MAX_COUNT, resultType.getSortKey())
                .flatMap(new Function<List<CommunityResponse>, SingleSource<? extends CommunityListViewModel>>() {
                    @Override
                    public SingleSource<? extends CommunityListViewModel> apply(@NonNull List<CommunityResponse> communityResponses) throws Exception {
                        // The responses are already in memory, so fromIterable, map and toList
                        // finish at once, and blockingGet simply collects the converted items in
                        // their original order.
                        List<CommunityList> communityList = Observable.fromIterable(communityResponses)
                                .map(new Function<CommunityResponse, CommunityList>() {
                                    @Override
                                    public CommunityList apply(@NonNull CommunityResponse response) throws Exception {
                                        return CommunityConverter.convert(response);
                                    }
                                }).toList().blockingGet();

                        // Next-page rule: 20 results set the flag and 19 clear it. If exactly 20
                        // communities match, the flag is set and the following request returns an
                        // empty page.
                        CommunityListViewModel viewModel = new CommunityListViewModel(
                                communityList,
                                communityList.size() >= SEARCH_MAX_COUNT);

                        return Single.just(viewModel);
                    }
                });
    }

    @Override
    public Single<CommunityListViewModel> executeForKeyword(String keyword, int offset, Community.SearchResultType resultType) {
        return NetworkManager
                .getServiceV2()
                .getCommunitiesSearch(keyword, offset, SEARCH_MAX_COUNT, resultType.getSortKey())
                .flatMap(new Function<List<CommunityResponse>, SingleSource<? extends CommunityListViewModel>>() {
                    @Override
                    public SingleSource<? extends CommunityListViewModel> apply(@NonNull List<CommunityResponse> communityResponses) throws Exception {
                        // This is the same conversion as the category search. An empty response
                        // gives an empty list and no next page.
                        List<CommunityList> communityList = Observable.fromIterable(communityResponses)
                                .map(new Function<CommunityResponse, CommunityList>() {
                                    @Override
                                    public CommunityList apply(@NonNull CommunityResponse response) throws Exception {
                                        return CommunityConverter.convert(response);
                                    }
                                }).toList().blockingGet();

                        CommunityListViewModel viewModel = new CommunityListViewModel(
                                communityList,
                                communityList.size() >= SEARCH_MAX_COUNT);

                        return Single.just(viewModel);
                    }
                });
    }

    /** The same searches, keyed by the current program's result tab. */
    @Override
    public Single<CommunityListModel> searchByKeyword(String keyword, int offset, CommunitySearchResultTab tab) {
        // The tab is matched to a result type by its constant name, so every tab needs a
        // SearchResultType with the same name. Only the list and the next-page flag are carried
        // over into the model.
        return executeForKeyword(keyword, offset, Community.SearchResultType.valueOf(tab.name()))
                .map(viewModel -> new CommunityListModel(viewModel.getCommunityList(), viewModel.hasNextCommunity()));
    }

    @Override
    public Single<CommunityListModel> searchByCategory(int categoryId, int offset, CommunitySearchResultTab tab) {
        // Mirrors searchByKeyword, but for category searches.
        return executeForCategory(categoryId, offset, Community.SearchResultType.valueOf(tab.name()))
                .map(viewModel -> new CommunityListModel(viewModel.getCommunityList(), viewModel.hasNextCommunity()));
    }
}
