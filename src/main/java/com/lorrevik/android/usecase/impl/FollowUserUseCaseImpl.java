/*
 * Sends a follow request through the V2.1 API, records analytics events on success, and returns
 * the followed user's id and follower count. Failures are translated into exceptions: a "fail"
 * result and HTTP 400 both become UserBlockedOrBlockingException. The follow-limit code becomes
 * FollowLimitReachedException, carrying the message from the error body. Every other error passes
 * through unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.google.gson.Gson;
import com.lorrevik.android.data.AppsFlyerAnalytics;
import com.lorrevik.android.fragments.viewmodel.FollowViewModel;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.network.exception.FollowLimitReachedException;
import com.lorrevik.android.network.exception.UserBlockedOrBlockingException;
import com.lorrevik.android.network.response.FollowResponse;
import com.lorrevik.android.usecase.FollowUserUseCase;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public class FollowUserUseCaseImpl implements FollowUserUseCase {

    private NanaApiServiceV2_1 mNanaApiServiceV2_1;

    public FollowUserUseCaseImpl(NanaApiServiceV2_1 nanaApiServiceV2_1) {
        mNanaApiServiceV2_1 = nanaApiServiceV2_1;
    }


    @Override
    public Single<FollowViewModel> execute(int userIdToFollow) {
        return mNanaApiServiceV2_1.postUsersUserFollow(userIdToFollow)
                .flatMap(new Function<FollowResponse, SingleSource<FollowViewModel>>() {
                    @Override
                    public SingleSource<FollowViewModel> apply(FollowResponse followResponse) throws Exception {
                        // A successful HTTP response can still carry the result "fail". The
                        // exception thrown here reaches the handler below as a non-HTTP error and
                        // is passed on unchanged.
                        if (followResponse.result.equals("fail")) {
                            throw new UserBlockedOrBlockingException(followResponse.data.getMessage());
                        }
                        // Analytics events are sent only after the fail check, so they record
                        // successful follows only.
                        FlurryAnalytics.Flurry.trackEvent("Follow");
                        AppsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.FOLLOW);
                        return Single.just(new FollowViewModel(followResponse.data.userId, followResponse.data.followerCount));
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<FollowViewModel>>() {
                    @Override
                    public SingleSource<FollowViewModel> apply(Throwable throwable) throws Exception {
                        if (throwable instanceof HttpException) {
                            // HTTP 400 is always reported with a fixed message, and any message in
                            // the server body is ignored.
                            if (((HttpException) throwable).code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                                return Single.error(new UserBlockedOrBlockingException("You are already blocking."));
                            } else if (((HttpException) throwable).code() == NanaApiService.ResponseCode.FOLLOW_LIMIT_REACHED.getCode()) {
                                // The limit message is read from the error body, which is parsed
                                // as a FollowResponse. Without a body, the original HttpException
                                // is emitted instead.
                                ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                                if (errorBody == null) {
                                    return Single.error(throwable);
                                }
                                Gson gson = new Gson();
                                // If reading or parsing the body throws, RxJava ends the Single
                                // with a CompositeException that holds both the original error and
                                // this new one.
                                FollowResponse followResponse = gson.fromJson(errorBody.string(), FollowResponse.class);
                                return Single.error(new FollowLimitReachedException(followResponse.data.getMessage()));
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
