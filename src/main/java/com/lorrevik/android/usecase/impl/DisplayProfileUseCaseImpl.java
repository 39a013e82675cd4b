/*
 * Builds a user's profile screen model and pages through that user's posted sounds, 20 per
 * request. execute uses Single.zip to request the user and the first page of sounds together and
 * combine them, so if either request fails the result fails. execute also reads and, when the
 * label is shown, sets a one-time profile-label flag in AppRunPreferences, so calling it has a
 * side effect. executePostedFeed fetches later pages by offset and returns only the feeds and
 * whether more may follow.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.UserEntity;
import com.lorrevik.android.fragments.viewmodel.ProfileViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.network.response.FeedUserResponse;
import com.lorrevik.android.usecase.DisplayProfileUseCase;
import com.lorrevik.android.util.AppRunPreferences;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayProfileUseCaseImpl implements DisplayProfileUseCase {
    private static final int SOUND_LIST_MAX_COUNT = 20;

    @Override
    public Single<ProfileViewModel> execute(final int userId) {
        // zip subscribes to both requests, and the combiner runs only after both succeed. The
        // sounds request always starts at offset 0 here.
        return Single.zip(NetworkManager.getServiceV2().getUsersUser(userId), NetworkManager.getServiceV2().getUsersUserIdSounds(userId, SOUND_LIST_MAX_COUNT, 0)
                , new BiFunction<FeedUserResponse, List<FeedResponse>, ProfileViewModel>() {
                    @Override
                    public ProfileViewModel apply(@NonNull FeedUserResponse response, @NonNull List<FeedResponse> listResponse) throws Exception {
                        FeedUser feedUser = FeedConverter.convert(response);
                        List<Feed> feeds = Observable.fromIterable(listResponse)
                                .map(new Function<FeedResponse, Feed>() {
                                    @Override
                                    public Feed apply(@NonNull FeedResponse feedResponse) throws Exception {
                                        return FeedConverter.convert(feedResponse);
                                    }
                                })
                                .toList().blockingGet();
                        boolean myUserId = UserPreferences.getInstance(NanaApplication.getContext()).isMyUserId(userId);
                        // The label appears only when all three hold: it has not been shown
                        // before, this is the user's own profile, and the cover image URL is
                        // empty.
                        boolean isShownLabel = !AppRunPreferences.getInstance(NanaApplication.getContext()).isProfileLabelShown()
                                && myUserId && feedUser.getCoverPicUrl().isEmpty();

                        // This runs only when the label is shown, so the one-time label is used
                        // up only once it has been displayed.
                        if (isShownLabel) {
                            AppRunPreferences.getInstance(NanaApplication.getContext()).setProfileLabelShown();
                        }

                        // The report/block entry is hidden when a block exists in either
                        // direction.
                        boolean showReportBlock = !feedUser.isBlocked() && !feedUser.isBlocking();
                        // Block and unblock are exclusive for other users, chosen by isBlocking.
                        // On the user's own profile both are false.
                        boolean showBlockItem = !myUserId && !feedUser.isBlocking();
                        boolean showUnblockItem = !myUserId && feedUser.isBlocking();
                        // The result also depends on UserEntity.isJapanese, which is read once per
                        // profile build.
                        boolean showJapaneseItem = !myUserId && UserEntity.isJapanese();

                        // hasNext is true when a full page of 20 sounds came back. For example, 20
                        // gives true and 12 gives false.
                        return new ProfileViewModel(feedUser, feeds, feeds.size() >= SOUND_LIST_MAX_COUNT,
                                myUserId, isShownLabel, showReportBlock, showBlockItem, showUnblockItem, showJapaneseItem);
                    }
                });
    }

    @Override
    public Single<ProfileViewModel.PostedFeed> executePostedFeed(final int userId, int offset) {
        // This uses the same endpoint and page size as the first page in execute, with a
        // caller-supplied offset, and no profile flags are computed.
        return NetworkManager.getServiceV2().getUsersUserIdSounds(userId, SOUND_LIST_MAX_COUNT, offset)
                .flatMap(new Function<List<FeedResponse>, SingleSource<ProfileViewModel.PostedFeed>>() {
                    @Override
                    public SingleSource<ProfileViewModel.PostedFeed> apply(@NonNull List<FeedResponse> listResponse) throws Exception {
                        List<Feed> feeds = Observable.fromIterable(listResponse)
                                .map(new Function<FeedResponse, Feed>() {
                                    @Override
                                    public Feed apply(@NonNull FeedResponse feedResponse) throws Exception {
                                        return FeedConverter.convert(feedResponse);
                                    }
                                })
                                .toList().blockingGet();
                        return Single.just(new ProfileViewModel.PostedFeed(feeds, feeds.size() >= SOUND_LIST_MAX_COUNT));
                    }
                });
    }
}
