/*
 * Fetches one page of recommended posts through getPostsRecommendationAcc, converts each one to a
 * Feed, and wraps the list in an InstrumentalSuggestsViewModel with a has-more flag.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.InstrumentalSuggestsViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.usecase.DisplayInstrumentalSuggestsUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayInstrumentalSuggestsUseCaseImpl implements DisplayInstrumentalSuggestsUseCase {

    /**
     * Page size sent to the server and the threshold for the has-more flag.
     */
    private static final int SOUND_LIST_MAX_COUNT = 20;

    @Override
    public Single<InstrumentalSuggestsViewModel> execute(int fromIndex) {
        // fromIndex is passed through unchanged as the paging offset.
        return NetworkManager.getServiceV2().getPostsRecommendationAcc(SOUND_LIST_MAX_COUNT, fromIndex)
                .flatMap(new Function<List<FeedResponse>, SingleSource<InstrumentalSuggestsViewModel>>() {
                    @Override
                    public SingleSource<InstrumentalSuggestsViewModel> apply(List<FeedResponse> feedResponses)
                            throws Exception {
                        // The list is converted synchronously in response order. A converter
                        // exception fails the returned Single.
                        List<Feed> feeds = Observable.fromIterable(feedResponses)
                                .map(new Function<FeedResponse, Feed>() {
                                    @Override
                                    public Feed apply(FeedResponse feedResponse) throws Exception {
                                        return FeedConverter.convert(feedResponse);
                                    }
                                }).toList().blockingGet();
                        // 20 feeds gives true, while 5 feeds or an empty list gives false.
                        InstrumentalSuggestsViewModel viewModel =
                                new InstrumentalSuggestsViewModel(feeds, feeds.size() >= SOUND_LIST_MAX_COUNT);
                        return Single.just(viewModel);
                    }
                });
    }

}
