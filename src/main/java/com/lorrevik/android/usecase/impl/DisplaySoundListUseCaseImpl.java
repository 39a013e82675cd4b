/*
 * Builds pages of sound posts for three screens: search, sound feed and category sound list. Each
 * method calls its own V2 endpoint, converts every FeedResponse into a Feed with FeedConverter,
 * and wraps the list in a SoundListViewModel tagged with its submenu type and an ad flag. The
 * methods page differently: search uses an offset, the sound feed uses the last feed id, and the
 * sound list uses a page number. All three request SOUND_LIST_MAX_COUNT items and use the same
 * number for the has-more flag.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.model.SortType;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.Advertisement;
import com.lorrevik.android.data.ChannelSubmenu;
import com.lorrevik.android.data.SearchFeedOption;
import com.lorrevik.android.fragments.viewmodel.SoundListViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.usecase.DisplaySoundListUseCase;
import com.lorrevik.android.util.DebugPreferences;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.TutorialPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public class DisplaySoundListUseCaseImpl implements DisplaySoundListUseCase {

    /**
     * Page size sent with every request, and also the threshold for the has-more flag in each view
     * model.
     */
    private static final int SOUND_LIST_MAX_COUNT = 20;
    /**
     * Reads the tutorial state and the premium debug setting from preferences through the
     * application context on every call, and leaves the decision to Advertisement.shouldShowAds.
     * It is called inside each flatMap, so it reflects the preferences at the time the response
     * arrives.
     */
    private boolean shouldShowAdv() {
        return Advertisement.shouldShowAds(TutorialPreferences.getInstance(NanaApplication.getContext()).isDoingTutorial(),
                DebugPreferences.getInstance(NanaApplication.getContext()).usePremiumSetting());
    }

    /**
     * The options map is passed to getPostsSearch unchanged in both branches.
     */
    @Override
    public Single<SoundListViewModel> executeForSearch(
            @Nullable String query, int offset, HashMap<String, String> options) {

        Single<List<FeedResponse>> soundListSingle;
        // A null query and an empty query both take the no-query branch.
        if (query == null || query.isEmpty()) {

            // This branch passes eight arguments and the query branch passes nine, so they reach
            // different getPostsSearch overloads. Both sort by NEW, request 20 items from offset,
            // and leave the same two slots before options null.
            soundListSingle =
                    NetworkManager.getServiceV2().getPostsSearch(
                            null,
                            SearchFeedOption.Accompaniment.All.getId(),
                            SortType.NEW.getQueryName(),
                            SOUND_LIST_MAX_COUNT,
                            offset,
                            null,
                            null,
                            options
                    );
        } else {

            soundListSingle =
                    NetworkManager.getServiceV2().getPostsSearch(
                            query,
                            null,
                            SearchFeedOption.Accompaniment.All.getId(),
                            SortType.NEW.getQueryName(),
                            SOUND_LIST_MAX_COUNT,
                            offset,
                            null,
                            null,
                            options
                    );
        }

        return soundListSingle.flatMap(new Function<List<FeedResponse>, SingleSource<SoundListViewModel>>() {
            @Override
            public SingleSource<SoundListViewModel> apply(List<FeedResponse> feedResponses) throws Exception {
                // blockingGet does not wait on the network here. The Observable is built from the
                // list already received, so conversion runs synchronously on the thread running
                // flatMap and keeps the server order.
                List<Feed> feedList =
                        Observable.fromIterable(feedResponses)
                                .map(new Function<FeedResponse, Feed>() {
                                    @Override
                                    public Feed apply(FeedResponse response) throws Exception {
                                        return FeedConverter.convert(response);
                                    }
                                }).toList().blockingGet();
                // An empty response gives an empty list and a false has-more flag. Exactly 20
                // items gives true, so the screen may request another page.
                SoundListViewModel viewModel = new SoundListViewModel(feedList, (feedList.size() >= SOUND_LIST_MAX_COUNT), ChannelSubmenu.Type.Search, shouldShowAdv());
                return Single.just(viewModel);
            }
        });
    }

    @Override
    public Single<SoundListViewModel> executeForSoundFeed(String category, long lastFeedId) {
        // Pages by lastFeedId and always asks for all accompaniment types. The mapping matches
        // search except for the SoundFeed submenu type.
        return NetworkManager.getServiceV2().getSoundFeed(category, SearchFeedOption.Accompaniment.All.getId(), SOUND_LIST_MAX_COUNT, lastFeedId)
                .flatMap(new Function<List<FeedResponse>, SingleSource<SoundListViewModel>>() {
                    @Override
                    public SingleSource<SoundListViewModel> apply(List<FeedResponse> feedResponses) throws Exception {
                        List<Feed> feedList =
                                Observable.fromIterable(feedResponses)
                                        .map(new Function<FeedResponse, Feed>() {
                                            @Override
                                            public Feed apply(FeedResponse response) throws Exception {
                                                return FeedConverter.convert(response);
                                            }
                                        }).toList().blockingGet();
                        SoundListViewModel viewModel = new SoundListViewModel(feedList, (feedList.size() >= SOUND_LIST_MAX_COUNT), ChannelSubmenu.Type.SoundFeed, shouldShowAdv());
                        return Single.just(viewModel);
                    }
                });
    }

    @Override
    public Single<SoundListViewModel> executeForSoundList(String category, int page) {
        // Pages by page number within a category. The mapping matches the other two methods except
        // for the SoundList submenu type.
        return NetworkManager.getServiceV2().getSoundList(category, SOUND_LIST_MAX_COUNT, page)
                .flatMap(new Function<List<FeedResponse>, SingleSource<SoundListViewModel>>() {
                    @Override
                    public SingleSource<SoundListViewModel> apply(List<FeedResponse> feedResponses) throws Exception {
                        List<Feed> feedList =
                                Observable.fromIterable(feedResponses)
                                        .map(new Function<FeedResponse, Feed>() {
                                            @Override
                                            public Feed apply(FeedResponse response) throws Exception {
                                                return FeedConverter.convert(response);
                                            }
                                        }).toList().blockingGet();
                        SoundListViewModel viewModel = new SoundListViewModel(feedList, (feedList.size() >= SOUND_LIST_MAX_COUNT), ChannelSubmenu.Type.SoundList, shouldShowAdv());
                        return Single.just(viewModel);
                    }
                });
    }
}
