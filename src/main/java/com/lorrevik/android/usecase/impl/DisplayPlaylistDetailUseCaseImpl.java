/*
 * Fetches one playlist's detail from the v2 service and turns it into a PlaylistDetailViewModel
 * for display. The network Single is chained through flatMap, which converts the posts to Feed
 * objects, picks a thumbnail image size for each listed user based on the device class, and
 * derives the option flags from two facts: whether the owner is the signed-in user, and whether
 * the screen was opened from the community. An HTTP 404 is turned into PlaylistNotFoundException,
 * and every other error passes through unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.DeviceEntity;
import com.lorrevik.android.fragments.viewmodel.PlaylistDetailViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.exception.PlaylistNotFoundException;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.network.response.PlaylistDetailResponse;
import com.lorrevik.android.network.response.PlaylistDetailThumbnailUserResponse;
import com.lorrevik.android.usecase.DisplayPlaylistDetailUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.HttpException;

public class DisplayPlaylistDetailUseCaseImpl implements DisplayPlaylistDetailUseCase {
    @Override
    public Single<PlaylistDetailViewModel> execute(int playlistId, boolean isFromCommunity) {
        return NetworkManager.getServiceV2().getPlaylistsPlaylistId(playlistId)
                .flatMap(new Function<PlaylistDetailResponse, SingleSource<PlaylistDetailViewModel>>() {
                    @Override
                    public SingleSource<PlaylistDetailViewModel> apply(@NonNull PlaylistDetailResponse response) throws Exception {

                        // fromIterable walks the already-received posts list, so blockingGet
                        // returns without waiting on I/O. An empty posts list gives an empty feed
                        // list.
                        List<Feed> feedList = Observable.fromIterable(response.posts)
                                .map(new Function<FeedResponse, Feed>() {
                                    @Override
                                    public Feed apply(@NonNull FeedResponse feedResponse) throws Exception {
                                        return FeedConverter.convert(feedResponse);
                                    }
                                })
                                .toList().blockingGet();

                        List<String> thumbnailUserImgUrlList = Observable.fromIterable(response.thumbnailUsers)
                                .map(new Function<PlaylistDetailThumbnailUserResponse, String>() {
                                    @Override
                                    public String apply(@NonNull PlaylistDetailThumbnailUserResponse response) throws Exception {
                                        // Devices that DeviceEntity reports as low get the smaller
                                        // picUrl, and all others get picUrlMedium. The device
                                        // check is repeated for each thumbnail user.
                                        return DeviceEntity.isLowDevice(NanaApplication.getContext()) ? response.picUrl : response.picUrlMedium;
                                    }
                                })
                                .toList().blockingGet();

                        // Despite its name, this is a flag: it is true when the playlist owner's
                        // userId is the signed-in user.
                        boolean myUserId = UserPreferences.getInstance(NanaApplication.getContext()).isMyUserId(response.user.userId);
                        // Delete needs both ownership and a non-community entry. For example, the
                        // user's own playlist opened from the community gives true && !true =
                        // false.
                        boolean showDeleteOption = myUserId && !isFromCommunity;
                        // Edit depends only on the entry point, not on ownership, so another
                        // user's playlist opened outside the community still has edit enabled.
                        boolean enableEditOption = !isFromCommunity;
                        return Single.just(new PlaylistDetailViewModel(
                                response.title, response.description,
                                response.user.userId, response.user.screenName, response.user.picUrl,
                                response.url, Integer.toString(response.postsCount), feedList, thumbnailUserImgUrlList, showDeleteOption, enableEditOption, myUserId));
                    }
                }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends PlaylistDetailViewModel>>() {
                    @Override
                    public SingleSource<? extends PlaylistDetailViewModel> apply(Throwable throwable) throws Exception {
                        // onErrorResumeNext sits after flatMap, so it also sees failures from the
                        // conversion above. Only a Retrofit HttpException whose status equals the
                        // NOT_FOUND code is rewrapped, and it keeps the original localized
                        // message.
                        if (throwable instanceof HttpException
                                && ((HttpException) throwable).response().code() == NanaApiService.ResponseCode.NOT_FOUND.getCode()) {
                            return Single.error(new PlaylistNotFoundException(throwable.getLocalizedMessage()));
                        }
                        // Any other failure, including other HTTP codes, is re-emitted as the same
                        // throwable.
                        return Single.error(throwable);
                    }
                });
    }
}
