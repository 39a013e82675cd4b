/*
 * Asks the v2.1 service to unblock a user and turns the response into a Completable. It completes
 * when the server's result reads "success". Any other result fails with a NanaAPIRetrofitException
 * that carries the server's own message.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.response.BlockResponse;
import com.lorrevik.android.usecase.UnblockUserUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class UnblockUserUseCaseImpl implements UnblockUserUseCase {

    @Override
    public Completable execute(int userId) {
        return NetworkManager.getServiceV2_1().deleteUsersUserIdBlock(userId).flatMapCompletable(new Function<BlockResponse, CompletableSource>() {
            @Override
            public CompletableSource apply(@NonNull BlockResponse blockResponse) throws Exception {

                // Only the exact string "success" counts as success, so any other value takes the
                // error branch.
                if (blockResponse.result.equals("success")) {
                    return Completable.complete();
                } else {
                    return Completable.error(new NanaAPIRetrofitException(blockResponse.data.message));
                }
            }
        });
    }
}
