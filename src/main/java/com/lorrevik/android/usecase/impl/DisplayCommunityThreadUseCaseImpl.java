/*
 * Reads the posts of a community thread page by page and builds a view model with a size-based
 * flag for more pages. One execute overload loads any offset. The other always loads offset 0 and,
 * when asked, also clears the thread's unread count on the server alongside the read. Both convert
 * each response together with the current user id from preferences. fetchPage and fetchPageRange
 * expose the same results through PagedDataSource; they supply the application context and reshape
 * the view model into ThreadListData.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;

import com.lorrevik.android.fragments.viewmodel.CommunityDetailThreadViewModel;
import com.lorrevik.android.model.CommunityDetailThread;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.CommunityConverter;
import com.lorrevik.android.network.response.CommunityDetailThreadResponse;
import com.lorrevik.android.usecase.DisplayCommunityThreadUseCase;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import com.lorrevik.android.util.NanaApplication;
import unnamed.PagedDataSource;
import unnamed.ThreadListData;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayCommunityThreadUseCaseImpl implements DisplayCommunityThreadUseCase, PagedDataSource {
    /**
     * Page size per request; a full page of this many sets the flag for more.
     */
    private static final int THREAD_LIST_MAX_COUNT = 20;
    /**
     * Sent as the fifth argument of every thread request, with the same value in both overloads.
     */
    private static final int MAX_APPLAUSE = 5;

    @Override
    public Single<CommunityDetailThreadViewModel> execute(Context context, int threadId, int offset) {

        // Requests 20 posts at the caller's offset; the fourth argument is always 0 here.
        return NetworkManager.getServiceV2()
                .getCommunitiesThreadsThread(threadId, THREAD_LIST_MAX_COUNT, offset, 0, MAX_APPLAUSE)
                .flatMap(new Function<List<CommunityDetailThreadResponse>, SingleSource<CommunityDetailThreadViewModel>>() {
                    @Override
                    public SingleSource<CommunityDetailThreadViewModel> apply(@NonNull List<CommunityDetailThreadResponse> list) throws Exception {
                        List<CommunityDetailThread> communityDetailThreads = Observable.fromIterable(list)
                                .map(new Function<CommunityDetailThreadResponse, CommunityDetailThread>() {
                                    @Override
                                    public CommunityDetailThread apply(CommunityDetailThreadResponse communityDetailThreadResponse) throws Exception {
                                        // The user id is read from preferences once for each post,
                                        // through the context given to execute.
                                        return CommunityConverter.convert(communityDetailThreadResponse, UserPreferences.getInstance(context).getUserId());
                                    }
                                }).toList().blockingGet();
                        // A full page of 20 sets the flag; fewer posts clear it. The flag is later
                        // read back through hasPreviousThread.
                        return Single.just(new CommunityDetailThreadViewModel(communityDetailThreads, communityDetailThreads.size() >= THREAD_LIST_MAX_COUNT));
                    }
                });
    }

    @Override
    public Single<CommunityDetailThreadViewModel> execute(Context context, int threadId, boolean isDeleteUnReadCount) {

        // Same request and conversion as the offset overload, but fixed at offset 0, so this
        // always yields the first page.
        Single<CommunityDetailThreadViewModel> getCommunityDetailSingle = NetworkManager.getServiceV2()
                .getCommunitiesThreadsThread(threadId, THREAD_LIST_MAX_COUNT, 0, 0, MAX_APPLAUSE)
                .flatMap(new Function<List<CommunityDetailThreadResponse>, SingleSource<CommunityDetailThreadViewModel>>() {
                    @Override
                    public SingleSource<CommunityDetailThreadViewModel> apply(@NonNull List<CommunityDetailThreadResponse> list) throws Exception {
                        List<CommunityDetailThread> communityDetailThreads = Observable.fromIterable(list)
                                .map(new Function<CommunityDetailThreadResponse, CommunityDetailThread>() {
                                    @Override
                                    public CommunityDetailThread apply(CommunityDetailThreadResponse communityDetailThreadResponse) throws Exception {
                                        return CommunityConverter.convert(communityDetailThreadResponse, UserPreferences.getInstance(context).getUserId());
                                    }
                                }).toList().blockingGet();
                        return Single.just(new CommunityDetailThreadViewModel(communityDetailThreads, communityDetailThreads.size() >= THREAD_LIST_MAX_COUNT));
                    }
                });

        // When clearing, the unread-delete Completable becomes a Single that emits an empty
        // string, so zipWith can pair it with the read. The delete therefore runs on each
        // subscription, and an error from either source fails the whole result.
        return isDeleteUnReadCount ?
                getCommunityDetailSingle.zipWith(
                        NetworkManager.getServiceV2().deleteCommunitiesThreadsThreadUnread(threadId).toSingleDefault(""),
                        new BiFunction<CommunityDetailThreadViewModel, String, CommunityDetailThreadViewModel>() {
                            @Override
                            public CommunityDetailThreadViewModel apply(CommunityDetailThreadViewModel communityDetailThreadViewModel, String s) throws Exception {
                                // Only the thread view model is kept; the placeholder string from
                                // the delete is dropped.
                                return communityDetailThreadViewModel;
                            }
                        })
                : getCommunityDetailSingle;
    }

    /** The first page of a thread; a member's visit also clears its unread count. */
    @Override
    public Single<ThreadListData> fetchPage(int threadId, boolean isDeleteUnReadCount) {
        // Passes the application context because the PagedDataSource methods take none.
        return execute(NanaApplication.getContext(), threadId, isDeleteUnReadCount).map(this::toThreadListData);
    }

    @Override
    public Single<ThreadListData> fetchPageRange(int threadId, int offset) {
        // Loads the page at the given offset through the first execute overload, then reshapes it
        // the same way as fetchPage.
        return execute(NanaApplication.getContext(), threadId, offset).map(this::toThreadListData);
    }

    private ThreadListData toThreadListData(CommunityDetailThreadViewModel viewModel) {
        // The view model's size-based flag becomes ThreadListData's second argument.
        return new ThreadListData(viewModel.getThreadList(), viewModel.hasPreviousThread());
    }
}
