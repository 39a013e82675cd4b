package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.ApplauseSoundListViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.usecase.DisplayApplauseSoundListUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayApplauseSoundListUseCaseImpl implements DisplayApplauseSoundListUseCase {

    /**
     * Page size sent as the limit and compared with the converted count to decide whether more
     * pages may exist.
     */
    private int APPLAUSE_LIST_MAX_COUNT = 20;

    @Override
    public Single<ApplauseSoundListViewModel> execute(int userId, int offset) {
        return NetworkManager.getServiceV2().getUsersUserApplause(userId, APPLAUSE_LIST_MAX_COUNT, offset)
                .flatMap(new Function<List<FeedResponse>, SingleSource<ApplauseSoundListViewModel>>() {
                    @Override
                    public SingleSource<ApplauseSoundListViewModel> apply(@NonNull List<FeedResponse> feedResponses) throws Exception {
                        List<Feed> feedList = Observable.fromIterable(feedResponses)
                                .map(new Function<FeedResponse, Feed>() {
                                    @Override
                                    public Feed apply(@NonNull FeedResponse feedResponse) throws Exception {
                                        return FeedConverter.convert(feedResponse);
                                    }
                                }).toList().blockingGet();

                        // Exactly 20 results set the flag, so a last page of exactly 20 is
                        // followed by one fetch that returns empty.
                        ApplauseSoundListViewModel applauseSoundListViewModel =
                                new ApplauseSoundListViewModel(feedList, feedList.size() >= APPLAUSE_LIST_MAX_COUNT);
                        return Single.just(applauseSoundListViewModel);
                    }
                });
    }
}
