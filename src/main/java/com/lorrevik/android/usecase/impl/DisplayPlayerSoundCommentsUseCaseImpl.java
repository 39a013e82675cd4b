/*
 * Loads a page of comments for a sound from the injected API service and wraps the raw
 * CommentResponse list in a SoundCommentsViewModel with a has-more flag. An HTTP not-found error
 * is rethrown as SoundNotFoundException, so callers can tell that case apart by type. Other errors
 * pass through unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.SoundCommentsViewModel;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.network.response.CommentResponse;
import com.lorrevik.android.usecase.DisplayPlayerSoundCommentsUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

public class DisplayPlayerSoundCommentsUseCaseImpl implements DisplayPlayerSoundCommentsUseCase {
    /**
     * Supplied by the caller rather than taken from NetworkManager.
     */
    private NanaApiService mNanaApiService;

    public DisplayPlayerSoundCommentsUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Single<SoundCommentsViewModel> execute(long soundId, final int maxCount, int fromIndex) {
        return mNanaApiService.getPostComments(soundId, maxCount, fromIndex)
                .flatMap(new Function<List<CommentResponse>, SingleSource<SoundCommentsViewModel>>() {
                    @Override
                    public SingleSource<SoundCommentsViewModel> apply(@NonNull List<CommentResponse> commentResponses)
                            throws Exception {
                        // The responses are passed on without conversion. With maxCount 30, 30
                        // comments gives true and 12 gives false. A maxCount of 0 always gives
                        // true.
                        SoundCommentsViewModel viewModel =
                                new SoundCommentsViewModel(commentResponses, commentResponses.size() >= maxCount);
                        return Single.just(viewModel);
                    }
                }).onErrorResumeNext(new Function<Throwable, SingleSource<SoundCommentsViewModel>>() {
                    @Override
                    public SingleSource<SoundCommentsViewModel> apply(Throwable throwable) throws Exception {
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            Response response = httpException.response();
                            int errorCode = response.code();
                            // The replacement carries only the HttpException's localized message;
                            // the HttpException itself is not passed to the new exception.
                            if (errorCode == NanaApiService.ResponseCode.NOT_FOUND.getCode()) {
                                /*
                                 deleted sound
                                 */
                                return Single.error(new SoundNotFoundException(throwable.getLocalizedMessage()));
                            }
                        }
                        // Every other error, including an HttpException with another status, is
                        // re-emitted unchanged.
                        return Single.error(throwable);
                    }
                });
    }

}
