/*
 * Fetches one page of the user's play history from the v2 service, converts each entry to a Feed,
 * and wraps the list in a PlayHistoryViewModel with a has-more flag.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.PlayHistoryViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.usecase.DisplayPlayHistoryUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayPlayHistoryUseCaseImpl implements DisplayPlayHistoryUseCase {

    /**
     * Page size sent to the server and the threshold for the has-more flag.
     */
    private static final int PLAY_HISTORY_MAX_COUNT = 20;

    @Override
    public Single<PlayHistoryViewModel> execute(int fromIndex) {
        // fromIndex is passed through unchanged as the paging offset.
        return NetworkManager.getServiceV2().getMyPagePlayHistory(PLAY_HISTORY_MAX_COUNT, fromIndex)
                .flatMap(new Function<List<FeedResponse>, SingleSource<? extends PlayHistoryViewModel>>() {
                    @Override
                    public SingleSource<? extends PlayHistoryViewModel> apply(@NonNull List<FeedResponse> feedResponses)
                            throws Exception {
                        // The list is drained synchronously with blockingGet and keeps the server
                        // order. A converter exception fails the returned Single.
                        List<Feed> feeds =
                                Observable.fromIterable(feedResponses).map(new Function<FeedResponse, Feed>() {
                                    @Override
                                    public Feed apply(@NonNull FeedResponse feedResponse) throws Exception {
                                        return FeedConverter.convert(feedResponse);
                                    }
                                }).toList().blockingGet();
                        // A full page of 20 gives true, so the caller can request more. 19 or
                        // fewer gives false.
                        PlayHistoryViewModel viewModel = new PlayHistoryViewModel(feeds, feeds.size() >= PLAY_HISTORY_MAX_COUNT);
                        return Single.just(viewModel);
                    }
                });
    }

}
