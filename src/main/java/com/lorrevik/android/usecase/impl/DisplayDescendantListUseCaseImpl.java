/*
 * Loads one page of the overdubs of a post, converts each to a Feed, and pairs the list with a
 * flag that tells whether another page may exist.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;

import com.lorrevik.android.fragments.viewmodel.DescendantListViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.usecase.DisplayDescendantListUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayDescendantListUseCaseImpl implements DisplayDescendantListUseCase {

    /**
     * Page size for the request, and the full-page threshold for the flag.
     */
    private static final int DESCENDANT_LIST_MAX_COUNT = 20;

    @Override
    public Single<DescendantListViewModel> execute(long postId, int offset) {

        // The post id is a long, unlike the int ids of the other lists here; page size comes
        // before offset.
        return NetworkManager.getServiceV2().getPostsPostOverdubs(postId, DESCENDANT_LIST_MAX_COUNT, offset)
                .flatMap(new Function<List<FeedResponse>, SingleSource<DescendantListViewModel>>() {

                    @Override
                    public SingleSource<DescendantListViewModel> apply(@NonNull List<FeedResponse> feedResponses) throws Exception {
                        // Conversion runs synchronously over the received list and produces one
                        // Feed per response.
                        List<Feed> list = Observable.fromIterable(feedResponses)
                                .map(new Function<FeedResponse, Feed>() {
                                     @Override
                                     public Feed apply(@NonNull FeedResponse response) throws Exception {
                                         return FeedConverter.convert(response);
                                     }
                                 }
                                ).toList().blockingGet();
                        // 20 items set the flag; 19 or fewer clear it. A short page is therefore
                        // always reported as the last one.
                        return Single.just(new DescendantListViewModel(list, (list.size() >= DESCENDANT_LIST_MAX_COUNT)));
                    }
                });
    }
}
