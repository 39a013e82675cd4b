/*
 * Fetches recommendations for a sound id starting at fromIndex, converts the posts with
 * FeedListConverter, and builds a SoundRecommendViewModel from those feeds and the response label.
 * An HTTP not-found error is rethrown as SoundNotFoundException. All other errors pass through
 * unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.activities.viewmodel.SoundRecommendViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.converter.FeedListConverter;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.network.response.SoundRecommendResponse;
import com.lorrevik.android.usecase.DisplayPlayerSoundRecommendUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.HttpException;

public class DisplayPlayerSoundRecommendUseCaseImpl implements DisplayPlayerSoundRecommendUseCase {

    /**
     * Supplied by the caller; every request in this use case goes through it.
     */
    private NanaApiService mNanaApiService;

    public DisplayPlayerSoundRecommendUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Single<SoundRecommendViewModel> execute(long soundId, int fromIndex) {
        // No page size is sent, and unlike the paged use cases here, no has-more flag is computed.
        return mNanaApiService.getPostsPostIdRecommendation(soundId, fromIndex)
                .flatMap(new Function<SoundRecommendResponse, SingleSource<SoundRecommendViewModel>>() {
                    @Override
                    public SingleSource<SoundRecommendViewModel> apply(SoundRecommendResponse soundRecommendResponse)
                            throws Exception {
                        // The whole posts list is converted in one call to FeedListConverter
                        // instead of a per-element stream.
                        List<Feed> feedList = FeedListConverter.convert(soundRecommendResponse.posts);
                        // The label comes from the response as is and travels alongside the feeds.
                        SoundRecommendViewModel resultViewModel = new SoundRecommendViewModel(feedList, soundRecommendResponse.label);
                        return Single.just(resultViewModel);
                    }
                }).onErrorResumeNext(new Function<Throwable, SingleSource<SoundRecommendViewModel>>() {
                    @Override
                    public SingleSource<SoundRecommendViewModel> apply(Throwable throwable) throws Exception {
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            // Written fully qualified because retrofit2.Response is not imported
                            // in this file.
                            retrofit2.Response response = httpException.response();
                            int errorCode = response.code();
                            // The new exception receives only the localized message, so the HTTP
                            // details of the original HttpException are not carried forward.
                            if (errorCode == NanaApiService.ResponseCode.NOT_FOUND.getCode()) {
                                /*
                                 deleted sound
                                 */
                                return Single.error(new SoundNotFoundException(throwable.getLocalizedMessage()));
                            }
                        }
                        // Any other error, HTTP or not, reaches the caller unchanged.
                        return Single.error(throwable);
                    }
                });
    }

}
