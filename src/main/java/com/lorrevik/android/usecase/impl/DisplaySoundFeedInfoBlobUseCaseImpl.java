/*
 * Fetches a post by its blob key, converts the response with FeedConverter into a FeedViewModel,
 * and fails the Single unless a sound URL is present. Any request error passes through unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class DisplaySoundFeedInfoBlobUseCaseImpl implements DisplaySoundFeedInfoBlobUseCase {

    private NanaApiService mNanaApiService;

    public DisplaySoundFeedInfoBlobUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Single<FeedViewModel> execute(String blobId) {
        return mNanaApiService.getPostsKeyBlob(blobId)
                .flatMap(new Function<FeedResponse, SingleSource<FeedViewModel>>() {
                    @Override
                    public SingleSource<FeedViewModel> apply(FeedResponse feedResponse) throws Exception {
                        FeedViewModel viewModel = new FeedViewModel(FeedConverter.convert(feedResponse));
                        // A null feed or a null sound URL both throw NanaAPIRetrofitException
                        // inside flatMap, which RxJava turns into an onError for the subscriber.
                        // An empty URL string passes this check, unlike the id-based lookup, which
                        // also rejects an empty URL.
                        if (viewModel.getFeed() == null || viewModel.getFeed().getSoundUrl() == null) {
                            throw new NanaAPIRetrofitException("Failed getting a feed sound url.");
                        } else {
                            return Single.just(viewModel);
                        }
                    }
                });
    }
}
