/*
 * Asks the injected v2.1 service to unfollow a user and turns the response into a FollowViewModel.
 * The view model holds the user id and follower count that the server returned. A "fail" result is
 * turned into an error that carries the server message.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.FollowViewModel;
import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.response.FollowResponse;
import com.lorrevik.android.usecase.UnfollowUserUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class UnfollowUserUseCaseImpl implements UnfollowUserUseCase {

    /**
     * The constructor supplies this service, and execute sends its request through it rather than
     * through the static NetworkManager.
     */
    private NanaApiServiceV2_1 mNanaApiServiceV2_1;

    public UnfollowUserUseCaseImpl(NanaApiServiceV2_1 nanaApiServiceV2_1) {
        mNanaApiServiceV2_1 = nanaApiServiceV2_1;
    }

    @Override
    public Single<FollowViewModel> execute(int userId) {
        return mNanaApiServiceV2_1.deleteUsersUserFollow(userId).flatMap(new Function<FollowResponse, SingleSource<FollowViewModel>>() {
            @Override
            public SingleSource<FollowViewModel> apply(FollowResponse followResponse) throws Exception {
                // Only the exact string "fail" is treated as an error. Any other result goes on to
                // build the view model from the response data.
                if (followResponse.result.equals("fail")) {
                    throw new NanaAPIRetrofitException(followResponse.data.getMessage());
                }
                return Single.just(new FollowViewModel(followResponse.data.userId, followResponse.data.followerCount));
            }
        });
    }
}
