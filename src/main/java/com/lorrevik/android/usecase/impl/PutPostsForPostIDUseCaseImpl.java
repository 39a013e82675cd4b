/*
 * Updates an existing post's name, message, tags, share type, community and share flag through the
 * API service. On a "success" result it converts the returned feed data into a Feed wrapped in a
 * PutPostsForPostIDViewModel. Any other result fails the Single with a NanaAPIRetrofitException
 * that has a fixed message and the response's code.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.PutPostsForPostIDViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.request.PutPostsForPostIDRequest;
import com.lorrevik.android.network.response.FeedSingleResponse;
import com.lorrevik.android.usecase.PutPostsForPostIDUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class PutPostsForPostIDUseCaseImpl implements PutPostsForPostIDUseCase {

    private NanaApiService mNanaApiService;

    public PutPostsForPostIDUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Single<PutPostsForPostIDViewModel> execute(
            final long soundId,
            String name,
            String message,
            String tagList,
            String tagListJson,
            int sharedType,
            int community_id,
            boolean isShareTwitter) {
        // soundId is passed to the service call separately from the request object, which carries
        // the seven edit fields in the order the constructor expects; tagList and tagListJson are
        // both sent exactly as given.
        PutPostsForPostIDRequest request = new PutPostsForPostIDRequest(
                name,
                message,
                tagList,
                tagListJson,
                sharedType,
                community_id,
                isShareTwitter);

        return mNanaApiService.putPostsForPostID(soundId, request)
                .flatMap(new Function<FeedSingleResponse, SingleSource<PutPostsForPostIDViewModel>>() {
                    @Override
                    public SingleSource<PutPostsForPostIDViewModel> apply(
                            FeedSingleResponse feedSingleResponse) throws Exception {
                        if (feedSingleResponse.result.equals("success")) {
                            // Unlike PostDepositoriesUseCaseImpl, no recording type is set on the
                            // converted Feed.
                            Feed feed = FeedConverter.convert(feedSingleResponse.data);
                            PutPostsForPostIDViewModel viewModel =
                                    new PutPostsForPostIDViewModel(feed);

                            return Single.just(viewModel);
                        } else {
                            // The server's message is not passed on; only data.code reaches the
                            // caller.
                            throw new NanaAPIRetrofitException(
                                    "Failed to put posts for post id",
                                    feedSingleResponse.data.code);
                        }
                    }
                });
    }
}
