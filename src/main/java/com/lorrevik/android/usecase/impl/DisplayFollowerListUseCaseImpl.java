/*
 * Loads one page of a user's followers, converts each profile to a FeedUser, and adds a has-more
 * flag. It builds the same view model type as the following list and differs from it only in the
 * endpoint called.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.fragments.viewmodel.FollowAndFollowerListViewModel;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.response.UserProfileResponse;
import com.lorrevik.android.usecase.DisplayFollowerListUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayFollowerListUseCaseImpl implements DisplayFollowerListUseCase {
    /**
     * Page size for the request, and the full-page threshold for the flag.
     */
    private static final int FOLLOWER_LIST_MAX_COUNT = 20;

    @Override
    public Single<FollowAndFollowerListViewModel> execute(int userId, int offset) {
        // The caller's user id and offset are sent with a count of 20; the arguments follow the
        // same order as the following-list request.
        return NetworkManager.getServiceV2().getUsersUserFollowers(userId, FOLLOWER_LIST_MAX_COUNT, offset)
                .flatMap(new Function<List<UserProfileResponse>, SingleSource<FollowAndFollowerListViewModel>>() {
                    @Override
                    public SingleSource<FollowAndFollowerListViewModel> apply(@NonNull List<UserProfileResponse> response) throws Exception {
                        // FeedConverter turns each profile into one FeedUser, in response order,
                        // over an already-loaded list.
                        List<FeedUser> list = Observable.fromIterable(response)
                                .map(new Function<UserProfileResponse, FeedUser>() {
                                    @Override
                                    public FeedUser apply(@NonNull UserProfileResponse response) throws Exception {
                                        return FeedConverter.convert(response);
                                    }
                                }).toList().blockingGet();
                        // For example, 20 followers give true and 7 give false; an empty page also
                        // gives false.
                        return Single.just(new FollowAndFollowerListViewModel(list, (list.size() >= FOLLOWER_LIST_MAX_COUNT)));
                    }
                });
    }
}
