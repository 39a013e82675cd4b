/*
 * Removes applause from a sound by calling deletePostsPostIdApplause on the injected service. It
 * then turns the response into an ApplauseViewModel that holds the post id and the applause count.
 * A body whose result is not "success" becomes a NanaAPIRetrofitException carrying the response's
 * data code. Every error, whether it comes from the request or from that check, then goes through
 * one handler. That handler maps an HTTP NOT_FOUND status to SoundNotFoundException and passes
 * every other error on unchanged.
 */
package com.lorrevik.android.usecase;

import com.lorrevik.android.fragments.viewmodel.ApplauseViewModel;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.network.response.ApplauseResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

public class UnApplauseSoundUseCaseImpl implements UnApplauseSoundUseCase {

    private NanaApiServiceV2_1 mNanaApiServiceV2_1;

    public UnApplauseSoundUseCaseImpl(final NanaApiServiceV2_1 nanaApiServiceV2_1) {
        mNanaApiServiceV2_1 = nanaApiServiceV2_1;
    }

    @Override
    public Single<ApplauseViewModel> execute(long soundId) {
        return mNanaApiServiceV2_1.deletePostsPostIdApplause(soundId)
                .flatMap(new Function<ApplauseResponse, SingleSource<ApplauseViewModel>>() {
                    @Override
                    public SingleSource<ApplauseViewModel> apply(ApplauseResponse applauseResponse) throws Exception {
                        // The comparison uses equals, so it is case-sensitive: a result of
                        // "Success" or "error" both lead to the throw.
                        if (!applauseResponse.result.equals("success")) {
                            throw new NanaAPIRetrofitException("Failed to remove applause for sound", applauseResponse.data.code);
                        }
                        return Single.just(new ApplauseViewModel(applauseResponse.data.postId, applauseResponse.data.applauseCount));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends ApplauseViewModel>>() {
                    @Override
                    public SingleSource<? extends ApplauseViewModel> apply(Throwable throwable) throws Exception {
                        // Only an HttpException carries a status code to check. Other throwables
                        // skip this branch, including the NanaAPIRetrofitException thrown above.
                        if (throwable instanceof HttpException) {
                            if (((HttpException) throwable).response().code() == NanaApiService.ResponseCode.NOT_FOUND.getCode()) {
                                return Single.error(new SoundNotFoundException(throwable.getLocalizedMessage()));
                            }
                        }
                        return Single.error(throwable);
                    }
                });
    }

}
