/*
 * Loads one page of the signed-in user's feed items, filtered by the sound-list type's name,
 * converts each to a Feed, and adds a flag that tells whether another page may exist.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.Community;
import com.lorrevik.android.fragments.viewmodel.CommunitySoundViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.usecase.DisplayCommunitySelectSoundListUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DisplayCommunitySelectSoundListUseCaseImpl implements DisplayCommunitySelectSoundListUseCase {

    /**
     * Page size for the request, and the full-page threshold for the flag.
     */
    private static final int SOUND_LIST_MAX_COUNT = 20;

    @Override
    public Single<CommunitySoundViewModel> execute(Community.SoundListType soundListType, int offset) {
        // The user id comes from stored preferences, and the list type is sent as its type name
        // string rather than as the enum itself.
        Single<List<FeedResponse>> listSingle = NetworkManager.getServiceV2().getUsersUserFeedType(UserPreferences.getInstance(NanaApplication.getContext()).getUserId(), soundListType.getTypeName(), SOUND_LIST_MAX_COUNT, offset);

        return listSingle.flatMap(new Function<List<FeedResponse>, SingleSource<CommunitySoundViewModel>>() {
            @Override
            public SingleSource<CommunitySoundViewModel> apply(List<FeedResponse> feedUserResponse) throws Exception {
                // Conversion is synchronous over the already-received list, so blockingGet does
                // not block on the network.
                List<Feed> list = Observable.fromIterable(feedUserResponse)
                        .map(new Function<FeedResponse, Feed>() {
                            @Override
                            public Feed apply(FeedResponse feedUserResponse) throws Exception {
                                return FeedConverter.convert(feedUserResponse);
                            }
                        }).toList().blockingGet();
                // A returned page of 20 sets the flag true; 0 to 19 items set it false, which ends
                // the paging.
                return Single.just(new CommunitySoundViewModel(list, (list.size() >= SOUND_LIST_MAX_COUNT)));
            }
        });
    }
}
