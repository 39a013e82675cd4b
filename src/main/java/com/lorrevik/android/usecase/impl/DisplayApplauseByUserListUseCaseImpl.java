/*
 * Fetches one page of applause entries for a post, converts each one to a FeedUser with
 * FeedConverter and wraps them in an ApplauseByUserListViewModel. Each page is requested
 * APPLAUSE_LIST_MAX_COUNT at a time from the given offset. A NOT_FOUND response code is mapped to
 * SoundNotFoundException, and every other error passes through unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.ApplauseByUserListViewModel;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.network.response.ApplauseByUserResponse;
import com.lorrevik.android.usecase.DisplayApplauseByUserListUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.HttpException;

public class DisplayApplauseByUserListUseCaseImpl implements DisplayApplauseByUserListUseCase {

    /**
     * Injected through the constructor and used for the single request that execute makes.
     */
    private NanaApiService mNanaApiService;
    /**
     * This is the limit sent with each request and the entry count at which the view model's
     * second argument turns true.
     */
    private static final int APPLAUSE_LIST_MAX_COUNT = 20;

    public DisplayApplauseByUserListUseCaseImpl(NanaApiService nanaApiService) {
        this.mNanaApiService = nanaApiService;
    }

    @Override
    public Single<ApplauseByUserListViewModel> execute(long postId, int offset) {
        return mNanaApiService.getPostsPostApplause(postId, APPLAUSE_LIST_MAX_COUNT, offset)
                .flatMap(new Function<List<ApplauseByUserResponse>, SingleSource<ApplauseByUserListViewModel>>() {
                    @Override
                    public SingleSource<ApplauseByUserListViewModel> apply(@NonNull List<ApplauseByUserResponse> applauseByUserResponses) throws Exception {
                        List<FeedUser> feedUserList = Observable.fromIterable(applauseByUserResponses)
                                .map(new Function<ApplauseByUserResponse, FeedUser>() {
                                    @Override
                                    public FeedUser apply(@NonNull ApplauseByUserResponse applauseByUserResponse) throws Exception {
                                        return FeedConverter.convert(applauseByUserResponse);
                                    }
                                }).toList().blockingGet();

                        // The flag counts the raw responses, not the converted list. The two are
                        // the same size because map emits one item for each input. For example, a
                        // request at offset 40 that returns 20 entries gives true, and one that
                        // returns 12 gives false.
                        return Single.just(new ApplauseByUserListViewModel(
                                feedUserList,
                                applauseByUserResponses.size() >= APPLAUSE_LIST_MAX_COUNT)
                        );
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<ApplauseByUserListViewModel>>() {
                    @Override
                    public SingleSource<ApplauseByUserListViewModel> apply(Throwable throwable) throws Exception {
                        // This handler sits after flatMap, so errors thrown during conversion also
                        // reach it, but only an HttpException can be remapped.
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            int responseCode = httpException.response().code();

                            // The new exception keeps the original localized message.
                            if (responseCode == NanaApiService.ResponseCode.NOT_FOUND.getCode()) {
                                return Single.error(new SoundNotFoundException(throwable.getLocalizedMessage()));
                            }
                        }
                        return Single.error(throwable);
                    }
                });
    }
}
