/*
 * Posts a comment, a reply, or a comment with an attached take to a community thread. It turns the
 * comments in the server's response into a view model that holds only those newer than sinceId.
 * The three execute variants differ only in which request constructor they call, and all of them
 * share postComment. The class also acts as a PostCommunityCommentRepository: its post methods
 * call the matching execute with the application context and wrap the Single so that isLoading
 * reports true from subscription until the post ends.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lorrevik.android.fragments.viewmodel.PostCommunityThreadViewModel;
import com.lorrevik.android.model.CommunityDetailThread;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.CommunityConverter;
import com.lorrevik.android.network.request.CommunitiesThreadsThreadRequest;
import com.lorrevik.android.network.response.CommunityDetailThreadResponse;
import com.lorrevik.android.network.response.PostCommunityThreadResponse;
import com.lorrevik.android.usecase.PostCommentForCommunityUseCase;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import com.lorrevik.android.util.NanaApplication;
import unnamed.PostCommunityCommentRepository;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class PostCommentForCommunityUseCaseImpl implements PostCommentForCommunityUseCase, PostCommunityCommentRepository {

    /**
     * Passed as the count argument of every request built by the execute methods.
     */
    private static final int COMMENT_MAX_COUNT = 10;

    /**
     * sinceId is used twice: it goes into the request, and it also filters the response locally. A
     * comment whose id equals sinceId is dropped, so sinceId 40 keeps ids 41 and up.
     */
    private Single<PostCommunityThreadViewModel> postComment(
            final Context context,
            final CommunitiesThreadsThreadRequest request,
            final int communityId,
            final int sinceId
    ) {
        return NetworkManager.getServiceV2()
                .postCommunitiesThreadsThread(communityId, request)
                .flatMap(new Function<PostCommunityThreadResponse, SingleSource<PostCommunityThreadViewModel>>() {
                    @Override
                    public SingleSource<PostCommunityThreadViewModel> apply(@NonNull PostCommunityThreadResponse response) throws Exception {
                        // fromIterable over an already received list runs synchronously, so
                        // blockingGet returns at once inside this function.
                        List<CommunityDetailThread> list = Observable
                                .fromIterable(response.getData())
                                .filter(new Predicate<CommunityDetailThreadResponse>() {
                                    @Override
                                    public boolean test(@NonNull CommunityDetailThreadResponse detail) throws Exception {
                                        return detail.getCommentId() > sinceId;
                                    }
                                })
                                .map(new Function<CommunityDetailThreadResponse, CommunityDetailThread>() {
                                    @Override
                                    public CommunityDetailThread apply(@NonNull CommunityDetailThreadResponse detail) throws Exception {
                                        // The current user id is looked up from preferences for
                                        // each comment and handed to the converter along with it.
                                        return CommunityConverter.convert(detail, UserPreferences.getInstance(context).getUserId());
                                    }
                                })
                                .toList()
                                .blockingGet();

                        return Single.just(new PostCommunityThreadViewModel(list));
                    }
                });
    }

    @Override
    public Single<PostCommunityThreadViewModel> execute(Context context, int communityId, int sinceId, String text) {
        // The argument order here is (sinceId, count, text). The reply variant inserts an int
        // replyCommentId before the text, and the sound variant inserts a long takeId second, so
        // the constructor overloads are told apart by their parameter types.
        CommunitiesThreadsThreadRequest request = new CommunitiesThreadsThreadRequest(
                sinceId,
                COMMENT_MAX_COUNT,
                text);
        return postComment(context, request, communityId, sinceId);
    }

    @Override
    public Single<PostCommunityThreadViewModel> executeForReply(Context context, int communityId, int sinceId, int replyCommentId, String text) {
        CommunitiesThreadsThreadRequest request = new CommunitiesThreadsThreadRequest(
                sinceId,
                COMMENT_MAX_COUNT,
                replyCommentId,
                text);
        return postComment(context, request, communityId, sinceId);
    }

    @Override
    public Single<PostCommunityThreadViewModel> executeWithPostedSound(Context context, int communityId, int sinceId, long takeId, String comment) {
        CommunitiesThreadsThreadRequest request = new CommunitiesThreadsThreadRequest(
                sinceId,
                takeId,
                COMMENT_MAX_COUNT,
                comment);
        return postComment(context, request, communityId, sinceId);
    }

    /** True while a comment posted through PostCommunityCommentRepository is on its way. */
    private volatile boolean loading;

    /**
     * Reports the flag kept by tracked; because the flag is volatile, a value written from the
     * thread that runs the stream callbacks is visible here.
     */
    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public Single<PostCommunityThreadViewModel> postComment(int commentsThreadId, int sinceId, String content) {
        // commentsThreadId is passed on as the communityId of execute, and the context comes from
        // the application rather than from a caller.
        return tracked(execute(NanaApplication.getContext(), commentsThreadId, sinceId, content));
    }

    @Override
    public Single<PostCommunityThreadViewModel> postReplyComment(int commentsThreadId, int sinceId, int replyCommentId, String content) {
        return tracked(executeForReply(NanaApplication.getContext(), commentsThreadId, sinceId, replyCommentId, content));
    }

    @Override
    public Single<PostCommunityThreadViewModel> postSoundComment(int commentsThreadId, int sinceId, long soundId, String content) {
        return tracked(executeWithPostedSound(NanaApplication.getContext(), commentsThreadId, sinceId, soundId, content));
    }

    /**
     * doOnSubscribe sets the flag only when someone subscribes, not when the Single is built;
     * doFinally clears it after success, error or disposal.
     */
    private Single<PostCommunityThreadViewModel> tracked(Single<PostCommunityThreadViewModel> post) {
        return post.doOnSubscribe(disposable -> loading = true).doFinally(() -> loading = false);
    }
}
