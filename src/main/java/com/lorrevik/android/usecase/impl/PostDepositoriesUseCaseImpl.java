/*
 * Registers a posted sound's metadata for a user through the v2 service. A "success" response
 * becomes a Feed tagged with the caller's recording type and wrapped in a view model. After
 * success, every take in the local Take table has its file removed from the app's private storage
 * and its row deleted. A non-success result fails the Single with a NanaAPIRetrofitException
 * carrying the response code, and then no local cleanup runs.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;

import com.lorrevik.android.data.RecordingType;
import com.lorrevik.android.database.OrmaDatabaseProvider;
import com.lorrevik.android.fragments.viewmodel.PostDepositoriesViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.OrmaDatabase;
import com.lorrevik.android.model.Take;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.request.PostDepositoriesRequest;
import com.lorrevik.android.network.response.FeedSingleResponse;
import com.lorrevik.android.usecase.PostDepositoriesUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class PostDepositoriesUseCaseImpl implements PostDepositoriesUseCase {

    private Context mContext;

    private OrmaDatabase mOrmaDatabase;

    public PostDepositoriesUseCaseImpl(Context context,
                                       OrmaDatabaseProvider ormaDatabaseProvider) {
        mContext = context;
        // The database is taken from the provider once, at construction, and reused by every
        // execute call.
        mOrmaDatabase = ormaDatabaseProvider.get();
    }

    @Override
    public Single<PostDepositoriesViewModel> execute(
            final String userId,
            String name,
            String message,
            String tagList,
            String genre,
            String scale,
            boolean myOption,
            int tempo,
            int beats,
            float peakLevel,
            int sampleRate,
            long fileSize,
            String fileName,
            String md5,
            String checksum,
            List<Float> chunkList,
            double latitude,
            double longitude,
            double altitude,
            final RecordingType recordingType) {

        // All the metadata except userId and recordingType goes into the request; recordingType is
        // never sent and is only set on the converted Feed.
        PostDepositoriesRequest request = new PostDepositoriesRequest(
                name,
                message,
                tagList,
                genre,
                scale,
                myOption,
                tempo,
                beats,
                peakLevel,
                sampleRate,
                fileSize,
                fileName,
                md5,
                checksum,
                chunkList,
                latitude,
                longitude,
                altitude
        );

        return NetworkManager.getServiceV2()
                .postDepositories(userId, request)
                .flatMap(new Function<FeedSingleResponse, SingleSource<PostDepositoriesViewModel>>() {
                    @Override
                    public SingleSource<PostDepositoriesViewModel> apply(
                            FeedSingleResponse response) throws Exception {
                        if (response.result.equals("success")) {
                            Feed convertedFeed = FeedConverter.convert(response.data);
                            convertedFeed.setRecordingType(recordingType);
                            PostDepositoriesViewModel viewModel =
                                    new PostDepositoriesViewModel(convertedFeed);
                            return Single.just(viewModel);
                        } else {
                            // The fixed message replaces the server's own; only response.data.code
                            // is passed on for callers to inspect.
                            throw new NanaAPIRetrofitException(
                                    "Failed to post sound depositories",
                                    response.data.code);
                        }
                    }
                })
                .doOnSuccess(new Consumer<PostDepositoriesViewModel>() {
                    // Runs only on success and before the subscriber's onSuccess, so the view
                    // model reaches callers after the local takes are gone; an exception thrown
                    // here turns the success into an error.
                    @Override
                    public void accept(PostDepositoriesViewModel postDepositoriesViewModel)
                            throws Exception {
                        //remove take files and data from Take table
                        List<Take> takeList = mOrmaDatabase.selectFromTake().toList();
                        // Each take's file is deleted by fileName through Context.deleteFile,
                        // which addresses the app's private files directory; a missing file
                        // returns false and does not stop the loop.
                        for (Take take : takeList) {
                            mContext.deleteFile(take.fileName);
                        }
                        // Rows are deleted after every file deletion has been attempted, and this
                        // empties the whole Take table, not only the takes tied to this post.
                        mOrmaDatabase.deleteFromTake().execute();
                    }
                });
    }
}
