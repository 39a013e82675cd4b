/*
 * Loads a post for collab recording by fetching its feed and its guessed music keys and joining
 * the two with Single.zip. A NOT_FOUND on the feed request becomes SoundNotFoundException. Any
 * failure of the music-key request is replaced by an empty list, so it cannot fail the zip. The
 * combining function converts the feed, rejects it if it has no sound URL, attaches keys built by
 * MusicKeysFactory and saves the feed to RecordPreferences before emitting the FeedViewModel.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.factory.MusicKeysFactory;
import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.converter.FeedConverter;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.network.response.FeedResponse;
import com.lorrevik.android.network.response.GuessMusicKeyResponse;
import com.lorrevik.android.usecase.DisplayCollabRecordingUseCase;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.RecordPreferences;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class DisplayCollabRecordingUseCaseImpl implements DisplayCollabRecordingUseCase {

    /**
     * Used only for the feed request; the music-key request goes through
     * NetworkManager.getServiceV2() instead.
     */
    private NanaApiService mNanaApiService;

    public DisplayCollabRecordingUseCaseImpl(NanaApiService mNanaApiService) {
        this.mNanaApiService = mNanaApiService;
    }

    /**
     * Copies each response's musicKey in order and keeps duplicates as they are. An empty input
     * gives an empty list.
     */
    public static List<String> convert(List<GuessMusicKeyResponse> responses) {
        List<String> musicKeys = new ArrayList<>();
        for (GuessMusicKeyResponse response : responses) {
            musicKeys.add(response.musicKey);
        }
        return musicKeys;
    }

    /**
     * The fallback used when the music-key request fails. It returns a new empty list on each
     * call.
     */
    private List<GuessMusicKeyResponse> createEmptyGuessMusicKeyResponse() {
        List<GuessMusicKeyResponse> resultList = new ArrayList<>();
        return resultList;
    }

    @Override
    public Single<FeedViewModel> execute(long postId) {
        // zip emits only when both sources succeed, so a failed feed request fails the whole
        // Single with the mapped error.
        return Single.zip(mNanaApiService.getPostsFeed(postId)
                    .onErrorResumeNext(new Function<Throwable, SingleSource<FeedResponse>>() {
                        @Override
                        public SingleSource<FeedResponse> apply(@NonNull Throwable throwable) throws Exception {
                            if (throwable instanceof HttpException) {
                                HttpException httpException = (HttpException) throwable;
                                int responseCode = httpException.response().code();

                                if (responseCode == NanaApiService.ResponseCode.NOT_FOUND.getCode()) {
                                    return Single.error(new SoundNotFoundException(throwable.getLocalizedMessage()));
                                }
                            }
                            return Single.error(throwable);
                        }
                    }),
        NetworkManager.getServiceV2().getPostsMusicKeysGuess(postId).onErrorResumeNext(new Function<Throwable, SingleSource<List<GuessMusicKeyResponse>>>() {
            @Override
            public SingleSource<List<GuessMusicKeyResponse>> apply(@NonNull Throwable throwable) throws Exception {
                // Every error here is swallowed, whether or not it is HTTP, so the combining
                // function always receives a list.
                return Single.just(createEmptyGuessMusicKeyResponse());
            }
        })
                , new BiFunction<FeedResponse, List<GuessMusicKeyResponse>, FeedViewModel>() {
                    @Override
                    public FeedViewModel apply(@NonNull FeedResponse feedResponse, @NonNull List<GuessMusicKeyResponse> guessMusicKeyResponses) throws Exception {
                        FeedViewModel feedViewModel = new FeedViewModel(FeedConverter.convert(feedResponse));
                        Feed feed = feedViewModel.getFeed();

                        // Both a null and an empty URL are rejected. The exception fails the
                        // zipped Single before anything is saved.
                        if (feed.getSoundUrl() == null || feed.getSoundUrl().isEmpty()) {
                            throw new NanaAPIRetrofitException("Failed getting a feed sound url.");
                        }
                        List<String> musicKeys = convert(guessMusicKeyResponses);
                        // An empty list from the fallback still goes through
                        // MusicKeysFactory.create.
                        feedViewModel.getFeed().setMusicKeys(MusicKeysFactory.create(musicKeys));

                        // This save is a side effect inside the zip function, so it runs only
                        // after both requests and the URL check have succeeded.
                        RecordPreferences.getInstance(NanaApplication.getContext()).saveFeed(feed);

                        return feedViewModel;
                    }
                }
        );
    }
}
