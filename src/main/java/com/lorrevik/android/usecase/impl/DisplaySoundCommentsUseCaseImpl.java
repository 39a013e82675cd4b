/*
 * Loads one page of comments for a post and wraps them in a SoundCommentsViewModel together with a
 * flag saying whether more pages may exist. The first-page overload sends a fixed max id of 0, and
 * the paging overload forwards the caller's id. Both overloads request at most COMMENT_MAX_COUNT
 * comments and build the result the same way.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.SoundCommentsViewModel;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.response.CommentResponse;
import com.lorrevik.android.usecase.DisplaySoundCommentsUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplaySoundCommentsUseCaseImpl implements DisplaySoundCommentsUseCase {

    /**
     * Max id sent for the first page, before any comment id is known.
     */
    private static final int INITIAL_MAX_ID = 0;
    /**
     * Page size sent to the API, and also the threshold for the has-more flag.
     */
    private static final int COMMENT_MAX_COUNT = 20;
    private NanaApiService mNanaApiService;

    public DisplaySoundCommentsUseCaseImpl(NanaApiService nanaApiService) {
        mNanaApiService = nanaApiService;
    }

    @Override
    public Single<SoundCommentsViewModel> execute(long postId) {
        return mNanaApiService.getPostComments(postId, COMMENT_MAX_COUNT, INITIAL_MAX_ID)
                .flatMap(new Function<List<CommentResponse>, SingleSource<SoundCommentsViewModel>>() {
                    @Override
                    public SingleSource<SoundCommentsViewModel> apply(@NonNull List<CommentResponse> responses) throws Exception {
                        // The has-more flag is true only for a full page: 20 comments give true
                        // and 19 give false. When the total is an exact multiple of 20, the caller
                        // makes one more request, which comes back empty with the flag false.
                        return Single.just(new SoundCommentsViewModel(responses, (responses.size() >= COMMENT_MAX_COUNT)));
                    }
                });
    }

    @Override
    public Single<SoundCommentsViewModel> execute(long postId, int maxId) {
        return mNanaApiService.getPostComments(postId, COMMENT_MAX_COUNT, maxId)
                .flatMap(new Function<List<CommentResponse>, SingleSource<SoundCommentsViewModel>>() {
                    @Override
                    public SingleSource<SoundCommentsViewModel> apply(@NonNull List<CommentResponse> responses) throws Exception {
                        return Single.just(new SoundCommentsViewModel(responses, (responses.size() >= COMMENT_MAX_COUNT)));
                    }
                });
    }
}
