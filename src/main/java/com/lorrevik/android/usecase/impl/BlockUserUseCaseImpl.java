/*
 * Blocks a user through the v2.1 service from NetworkManager. It completes only when the response
 * result is "success"; otherwise it fails with a NanaAPIRetrofitException built from the server's
 * message.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.response.BlockResponse;
import com.lorrevik.android.usecase.BlockUserUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class BlockUserUseCaseImpl implements BlockUserUseCase {

    @Override
    public Completable execute(int userId) {
        return NetworkManager.getServiceV2_1().postUsersUserIdBlock(userId)
                .flatMapCompletable(new Function<BlockResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull BlockResponse response) throws Exception {
                        // The data field is read only on the failure branch. Network and HTTP
                        // errors are not mapped and reach the subscriber as they are.
                        return response.result.equals("success") ? Completable.complete() : Completable.error(new NanaAPIRetrofitException(response.data.message));
                    }
                });
    }
}
