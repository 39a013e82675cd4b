/*
 * Fetches one page of the friend feed from the v2 service, converts each FeedResponse into a Feed,
 * and wraps the list in a FriendFeedViewModel with a has-more flag and an ad flag. All conversion
 * happens inside flatMap after the response arrives, so nothing runs until the returned Single is
 * subscribed.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;

import com.lorrevik.android.data.Advertisement;
import com.lorrevik.android.fragments.viewmodel.FriendFeedViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.usecase.DisplayFriendFeedUseCase;
import com.lorrevik.android.util.DebugPreferences;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.TutorialPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayFriendFeedUseCaseImpl implements DisplayFriendFeedUseCase {

    /**
     * Page size sent to the server and also the threshold for the has-more flag.
     */
    private static final int FRIEND_FEED_MAX_COUNT = 20;

    @Override
    public Single<FriendFeedViewModel> execute(long fromPostId) {
        return NetworkManager.getServiceV2().getPostsFriendFeed(FRIEND_FEED_MAX_COUNT, fromPostId)
                .flatMap(new Function<List<FeedResponse>, SingleSource<FriendFeedViewModel>>() {
                    @Override
                    public SingleSource<FriendFeedViewModel> apply(@NonNull List<FeedResponse> feedResponses) throws Exception {
                        // blockingGet on a fromIterable stream drains the list synchronously on
                        // the current thread and keeps the response order. An exception from
                        // FeedConverter fails the returned Single.
                        List<Feed> feeds = Observable.fromIterable(feedResponses)
                                .map(new Function<FeedResponse, Feed>() {
                                    @Override
                                    public Feed apply(FeedResponse feedResponse) throws Exception {
                                        return FeedConverter.convert(feedResponse);
                                    }
                                }).toList().blockingGet();
                        // The tutorial and premium preferences are read when the response is
                        // processed, not when execute is called.
                        boolean showAd = Advertisement.shouldShowAds(
                                TutorialPreferences.getInstance(NanaApplication.getContext()).isDoingTutorial(),
                                DebugPreferences.getInstance(NanaApplication.getContext()).usePremiumSetting());
                        // Has-more is true only for a full page: 20 feeds gives true and 13 gives
                        // false.
                        FriendFeedViewModel viewModel = new FriendFeedViewModel(feeds, feeds.size() >= FRIEND_FEED_MAX_COUNT, showAd);
                        return Single.just(viewModel);
                    }
                });
    }

}
