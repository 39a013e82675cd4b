/*
 * Loads pages of up to 20 suggested users from three sources, Facebook friends, popular
 * recommendations and Twitter friends, through the injected NanaApiService. Each user is converted
 * to a FeedUser for a SearchUsersFriendsViewModel. All three paths handle the response the same
 * way: a non-null data block is treated as an API error and thrown as NanaAPIRetrofitException
 * with its message, which fails the Single. Otherwise the user list is converted, and hasNext is
 * set when a full page arrived. The Facebook path checks for an access token before making any
 * request, and the Twitter path reads its token pair from UserPreferences at call time.
 */
package com.lorrevik.android.usecase.impl;

import com.facebook.AccessToken;
import com.lorrevik.android.fragments.viewmodel.SearchUsersFriendsViewModel;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.exception.InvalidFacebookAccessTokenException;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.response.DataResponse;
import com.lorrevik.android.network.response.SearchFriendFeedResponse;
import com.lorrevik.android.usecase.DisplaySearchFriendUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.util.UserUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplaySearchFriendUseCaseImpl implements DisplaySearchFriendUseCase {

    /**
     * Sent as the page size and used as the full-page threshold for hasNext.
     */
    private static final int SEARCH_USERS_MAX_COUNT = 20;

    private NanaApiService mNanaApiService;

    public DisplaySearchFriendUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Single<SearchUsersFriendsViewModel> executeWithFacebook(int offset) {
        // The token is read when executeWithFacebook is called, not when the returned Single is
        // subscribed.
        final AccessToken facebookAccessToken = UserUtils.getFacebookAccessToken();
        // Without a token no request is made. The caller gets a Single that fails immediately with
        // InvalidFacebookAccessTokenException.
        if (facebookAccessToken == null) {
            return Single.error(new InvalidFacebookAccessTokenException("Facebook AccessToken is Null"));
        } else {
            return mNanaApiService.getUsersFriendsFacebook(SEARCH_USERS_MAX_COUNT, offset, facebookAccessToken.getToken())
                    .flatMap(new Function<SearchFriendFeedResponse, SingleSource<SearchUsersFriendsViewModel>>() {
                        @Override
                        public SingleSource<SearchUsersFriendsViewModel> apply(@NonNull SearchFriendFeedResponse searchFriendFeedResponse) throws Exception {
                            // A data block in the body marks a failed call. Throwing inside
                            // flatMap turns that into the Single's onError, carrying the server
                            // message.
                            if (searchFriendFeedResponse.getData() != null) {
                                DataResponse dataResponse = searchFriendFeedResponse.getData();
                                throw new NanaAPIRetrofitException(dataResponse.getMessage());
                            } else {
                                // Each element of getFeedUserResponses is itself a
                                // SearchFriendFeedResponse, converted through FeedConverter's
                                // matching overload.
                                List<FeedUser> feedUserList = Observable.fromIterable(searchFriendFeedResponse.getFeedUserResponses())
                                        .map(new Function<SearchFriendFeedResponse, FeedUser>() {
                                            @Override
                                            public FeedUser apply(@NonNull SearchFriendFeedResponse searchFriendFeedResponse) throws Exception {
                                                return FeedConverter.convert(searchFriendFeedResponse);
                                            }
                                        })
                                        .toList().blockingGet();
                                // For example, a page of 20 users sets hasNext to true, and 7
                                // users sets it to false.
                                return Single.just(new SearchUsersFriendsViewModel(feedUserList, feedUserList.size() >= SEARCH_USERS_MAX_COUNT));
                            }
                        }
                    });
        }
    }

    @Override
    public Single<SearchUsersFriendsViewModel> executeWithPopular(int offset) {
        // Recommendations need no third-party token, so this path goes straight to the request.
        return mNanaApiService.getUsersRecommendation(SEARCH_USERS_MAX_COUNT, offset)
                .flatMap(new Function<SearchFriendFeedResponse, SingleSource<SearchUsersFriendsViewModel>>() {
                    @Override
                    public SingleSource<SearchUsersFriendsViewModel> apply(SearchFriendFeedResponse searchFriendFeedResponse) throws Exception {
                        // This uses the same data-block error rule as the Facebook path.
                        if (searchFriendFeedResponse.getData() != null) {
                            DataResponse dataResponse = searchFriendFeedResponse.getData();
                            throw new NanaAPIRetrofitException(dataResponse.getMessage());
                        } else {
                            List<FeedUser> feedUserList = Observable.fromIterable(searchFriendFeedResponse.getFeedUserResponses())
                                    .map(new Function<SearchFriendFeedResponse, FeedUser>() {
                                        @Override
                                        public FeedUser apply(@NonNull SearchFriendFeedResponse searchFriendFeedResponse) throws Exception {
                                            return FeedConverter.convert(searchFriendFeedResponse);
                                        }
                                    })
                                    .toList().blockingGet();
                            return Single.just(new SearchUsersFriendsViewModel(feedUserList, feedUserList.size() >= SEARCH_USERS_MAX_COUNT));
                        }
                    }
                });
    }

    @Override
    public Single<SearchUsersFriendsViewModel> executeWithTwitter(int offset) {
        // The token and secret are read fresh from preferences on every call and passed along as
        // read. This path has no check before the request.
        String twitterFriendListToken = UserPreferences.getInstance(NanaApplication.getContext()).getTwitterFriendListToken();
        String twitterFriendListTokenSecret = UserPreferences.getInstance(NanaApplication.getContext()).getTwitterFriendListTokenSecret();
        return mNanaApiService.getUsersFriendsTwitter(SEARCH_USERS_MAX_COUNT, offset, twitterFriendListToken, twitterFriendListTokenSecret)
                .flatMap(new Function<SearchFriendFeedResponse, SingleSource<SearchUsersFriendsViewModel>>() {
                    @Override
                    public SingleSource<SearchUsersFriendsViewModel> apply(SearchFriendFeedResponse searchFriendFeedResponse) throws Exception {
                        // This uses the same data-block error rule as the other two paths.
                        if (searchFriendFeedResponse.getData() != null) {
                            DataResponse dataResponse = searchFriendFeedResponse.getData();
                            throw new NanaAPIRetrofitException(dataResponse.getMessage());
                        } else {
                            List<FeedUser> feedUserList = Observable.fromIterable(searchFriendFeedResponse.getFeedUserResponses())
                                    .map(new Function<SearchFriendFeedResponse, FeedUser>() {
                                        @Override
                                        public FeedUser apply(@NonNull SearchFriendFeedResponse searchFriendFeedResponse) throws Exception {
                                            return FeedConverter.convert(searchFriendFeedResponse);
                                        }
                                    })
                                    .toList().blockingGet();
                            // This uses the same hasNext rule as the other paths: true only when
                            // exactly a full page of 20 came back.
                            return Single.just(new SearchUsersFriendsViewModel(feedUserList, feedUserList.size() >= SEARCH_USERS_MAX_COUNT));
                        }
                    }
                });
    }
}
