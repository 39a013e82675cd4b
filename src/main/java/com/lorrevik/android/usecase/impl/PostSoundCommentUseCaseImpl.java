/*
 * Posts a comment or a reply on a sound through the v2.1 service. On "success" it builds a view
 * model from the returned comment list plus two flags: whether the returned count reached
 * COMMENT_MAX_COUNT, and whether targetUserId is the signed-in user. Failures become
 * UserBlockedOrBlockingException for the USER_BLOCKED code and NanaAPIRetrofitException otherwise,
 * both carrying the server's message.
 */
package com.lorrevik.android.usecase.impl;

import android.support.annotation.NonNull;

import com.lorrevik.android.fragments.viewmodel.PostSoundCommentsViewModel;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NanaApiServiceV2_1;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.exception.UserBlockedOrBlockingException;
import com.lorrevik.android.network.request.PostSoundCommentRequest;
import com.lorrevik.android.network.response.PostCommentResponse;
import com.lorrevik.android.usecase.PostSoundCommentUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class PostSoundCommentUseCaseImpl implements PostSoundCommentUseCase {

    /**
     * A threshold compared against the response's count; it is not sent in the request.
     */
    private static final int COMMENT_MAX_COUNT = 20;

    private NanaApiServiceV2_1 mNanaApiServiceV2_1;

    public PostSoundCommentUseCaseImpl(NanaApiServiceV2_1 nanaApiServiceV2_1) {
        mNanaApiServiceV2_1 = nanaApiServiceV2_1;
    }

    /**
     * soundId identifies the post whose comments are targeted; both execute methods pass their
     * takeId here.
     */
    private Single<PostSoundCommentsViewModel> postComment(final long soundId, final PostSoundCommentRequest request, final int targetUserId) {
        return mNanaApiServiceV2_1
                .postPostComments(soundId, request)
                .flatMap(new Function<PostCommentResponse, SingleSource<PostSoundCommentsViewModel>>() {
                    @Override
                    public SingleSource<PostSoundCommentsViewModel> apply(
                            @NonNull PostCommentResponse response)
                            throws Exception {
                        if (response.result.equals("success")) {
                            boolean isGettingLatest = false;
                            // A count at or above 20 sets isGettingLatest: 20 or 25 gives true,
                            // and 19 gives false.
                            if (response.data.count >= COMMENT_MAX_COUNT) {
                                isGettingLatest = true;
                            }

                            boolean isMyUserPost = false;
                            // targetUserId is checked against the stored user id through the
                            // application context, not a context supplied by the caller.
                            if (UserPreferences.getInstance(NanaApplication.getContext())
                                    .isMyUserId(targetUserId)) {
                                isMyUserPost = true;
                            }

                            return Single.just(new PostSoundCommentsViewModel(
                                    response.data.commentList,
                                    isGettingLatest,
                                    isMyUserPost));
                        } else {
                            // forCode maps the raw numeric code to the enum; only USER_BLOCKED is
                            // singled out, and every other code falls through to the generic
                            // exception.
                            NanaApiService.ResponseCode responseCode =
                                    NanaApiService.ResponseCode.forCode(response.data.code);
                            if (responseCode == NanaApiService.ResponseCode.USER_BLOCKED) {
                                throw new UserBlockedOrBlockingException(response.data.message);
                            }
                            throw new NanaAPIRetrofitException(response.data.message);
                        }
                    }
                });

    }

    @Override
    public Single<PostSoundCommentsViewModel> execute(long takeId, String comment, int targetUserId) {
        // This request carries only the text; executeForReply also passes replyCommentId as the
        // second constructor argument.
        PostSoundCommentRequest request = new PostSoundCommentRequest(comment);

        return postComment(takeId, request, targetUserId);
    }

    @Override
    public Single<PostSoundCommentsViewModel> executeForReply(long takeId,
            String comment,
            int replyCommentId, int targetUserId) {
        PostSoundCommentRequest request = new PostSoundCommentRequest(comment, replyCommentId);

        return postComment(takeId, request, targetUserId);
    }
}
