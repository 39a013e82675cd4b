/*
 * Fetches a post by numeric id, converts it into a FeedViewModel and requires a non-empty sound
 * URL. A server NOT_FOUND status is then turned into SoundNotFoundException, so callers can tell a
 * missing sound apart from other failures. The error handler is chained after flatMap, so it sees
 * both request errors and the missing-URL exception thrown while mapping.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

public class DisplaySoundFeedInfoUseCaseImpl implements DisplaySoundFeedInfoUseCase {

    private NanaApiService mNanaApiService;

    public DisplaySoundFeedInfoUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Single<FeedViewModel> execute(long feedId) {
        return mNanaApiService.getPostsFeed(feedId)
                .flatMap(new Function<FeedResponse, SingleSource<FeedViewModel>>() {
                    @Override
                    public SingleSource<FeedViewModel> apply(FeedResponse feedResponse) throws Exception {
                        FeedViewModel viewModel = new FeedViewModel(FeedConverter.convert(feedResponse));
                        Feed feed = viewModel.getFeed();
                        // A null URL and an empty URL both count as missing and raise
                        // NanaAPIRetrofitException.
                        if (feed.getSoundUrl() == null || feed.getSoundUrl().isEmpty()) {
                            throw new NanaAPIRetrofitException("Failed getting a feed sound url.");
                        } else {
                            return Single.just(viewModel);
                        }
                    }
                }).onErrorResumeNext(new Function<Throwable, SingleSource<FeedViewModel>>() {
                    @Override
                    public SingleSource<FeedViewModel> apply(Throwable throwable) throws Exception {
                        // Only an HttpException whose status equals the NOT_FOUND code is
                        // replaced, and the new exception keeps the original's localized message.
                        // Every other error, including the missing-URL exception thrown above, is
                        // re-emitted unchanged.
                        if (throwable instanceof HttpException) {
                            if (((HttpException) throwable).response().code() == NanaApiService.ResponseCode.NOT_FOUND.getCode()) {
                                return Single.error(new SoundNotFoundException(throwable.getLocalizedMessage()));
                            } else {
                                return Single.error(throwable);
                            }
                        } else {
                            return Single.error(throwable);
                        }
                    }
                });
    }
}
