/*
 * Searches users by keyword on the v2 service in pages of 20 and wraps the converted users in a
 * view model with a next-page flag. The single-argument overload asks for the first page. The
 * paging overload computes the offset from a page number and drops users already in the caller's
 * current list, so the returned users can be appended without repeats.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.SearchUserViewModel;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.response.FeedUserResponse;
import com.lorrevik.android.usecase.SearchUsersUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class SearchUsersUseCaseImpl implements SearchUsersUseCase {
    /**
     * Page size, also used to derive the offset for later pages and to judge whether a page was
     * full.
     */
    private static final int SEARCH_USERS_MAX_COUNT = 20;

    @Override
    public Single<SearchUserViewModel> execute(String keyword) {
        return NetworkManager.getServiceV2().getUsersSearch(keyword, SEARCH_USERS_MAX_COUNT, 0 /* offset */)
                .flatMap(new Function<List<FeedUserResponse>, SingleSource<SearchUserViewModel>>() {
                    @Override
                    public SingleSource<SearchUserViewModel> apply(List<FeedUserResponse> feedUserResponses) throws Exception {
                        List<FeedUser> feedUsers = Observable.fromIterable(feedUserResponses)
                                .map(new Function<FeedUserResponse, FeedUser>() {
                                    @Override
                                    public FeedUser apply(FeedUserResponse feedUserResponse) throws Exception {
                                        return FeedConverter.convert(feedUserResponse);
                                    }
                                })
                                .toList()
                                .blockingGet();

                        // Nothing is filtered here, so the converted list is as long as the
                        // response: 20 users set the flag and fewer clear it.
                        SearchUserViewModel searchUserViewModel = new SearchUserViewModel(feedUsers, feedUsers.size() >= SEARCH_USERS_MAX_COUNT);

                        return Single.just(searchUserViewModel);
                    }
                });
    }

    @Override
    public Single<SearchUserViewModel> execute(String keyword, int currentPage, final List<FeedUser> currentList) {
        // The offset is the page number times 20, so currentPage 0 reads from item 0 and
        // currentPage 2 starts at item 40.
        return NetworkManager.getServiceV2().getUsersSearch(keyword, SEARCH_USERS_MAX_COUNT, SEARCH_USERS_MAX_COUNT * currentPage /* offset */)
                .flatMap(new Function<List<FeedUserResponse>, SingleSource<SearchUserViewModel>>() {
                    @Override
                    public SingleSource<SearchUserViewModel> apply(List<FeedUserResponse> feedUserResponses) throws Exception {
                        List<FeedUser> feedUsers = Observable.fromIterable(feedUserResponses)
                                .filter(new Predicate<FeedUserResponse>() {
                                    @Override
                                    public boolean test(FeedUserResponse feedUserResponse) throws Exception {
                                        // Each response is checked against every user already
                                        // shown, and a match on user id drops it from this page.
                                        for (FeedUser currentUser : currentList) {
                                            if (feedUserResponse.userId == currentUser.getUserId()) {
                                                return false;
                                            }
                                        }
                                        return true;
                                    }
                                })
                                .map(new Function<FeedUserResponse, FeedUser>() {
                                    @Override
                                    public FeedUser apply(FeedUserResponse feedUserResponse) throws Exception {
                                        return FeedConverter.convert(feedUserResponse);
                                    }
                                })
                                .toList()
                                .blockingGet();

                        // The flag uses the raw response size, not the filtered list. For example,
                        // a page of 20 with 3 already-shown users returns 17 users but still
                        // reports a next page.
                        SearchUserViewModel searchUserViewModel = new SearchUserViewModel(feedUsers, feedUserResponses.size() >= SEARCH_USERS_MAX_COUNT);

                        return Single.just(searchUserViewModel);
                    }
                });
    }
}
