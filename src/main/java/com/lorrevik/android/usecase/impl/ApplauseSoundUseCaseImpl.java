/*
 * Sends an applause for a post and turns the reply into an ApplauseViewModel with the post id and
 * the new applause count. A reply whose result is not "success" becomes a NanaAPIRetrofitException
 * carrying the server's code. An HTTP error whose status equals ResponseCode.NOT_FOUND becomes
 * SoundNotFoundException, and all other errors pass through.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.ApplauseViewModel;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.network.response.ApplauseResponse;
import com.lorrevik.android.usecase.ApplauseSoundUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

public class ApplauseSoundUseCaseImpl implements ApplauseSoundUseCase {

    private NanaApiServiceV2_1 mNanaApiServiceV2_1;

    public ApplauseSoundUseCaseImpl(NanaApiServiceV2_1 nanaApiServiceV2_1) {
        this.mNanaApiServiceV2_1 = nanaApiServiceV2_1;
    }

    @Override
    public Single<ApplauseViewModel> execute(long postId) {
        return mNanaApiServiceV2_1.postPostsPostIdApplause(postId)
                .flatMap(new Function<ApplauseResponse, SingleSource<ApplauseViewModel>>() {
                    @Override
                    public SingleSource<ApplauseViewModel> apply(ApplauseResponse applauseResponse) throws Exception {
                        // Only the exact string "success" counts. The exception thrown here
                        // becomes an error of the Single, and that error then also reaches the
                        // onErrorResumeNext below.
                        if (!applauseResponse.result.equals("success")) {
                            throw new NanaAPIRetrofitException("Failed to applause applause for sound", applauseResponse.data.code);
                        }
                        return Single.just(new ApplauseViewModel(applauseResponse.data.postId, applauseResponse.data.applauseCount));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<ApplauseViewModel>>() {
                    @Override
                    public SingleSource<ApplauseViewModel> apply(Throwable throwable) throws Exception {
                        // Only HTTP failures are mapped here, and the original localized message
                        // is kept. The status is compared with the code held by
                        // ResponseCode.NOT_FOUND.
                        if (throwable instanceof HttpException && ((HttpException) throwable).response().code() == NanaApiService.ResponseCode.NOT_FOUND.getCode()) {
                            return Single.error(new SoundNotFoundException(throwable.getLocalizedMessage()));
                        }
                        return Single.error(throwable);
                    }
                });
    }
}
