/*
 * Loads the profile of the user whose id is stored in preferences and copies the screen name,
 * cover and profile picture URLs, caption and country back into preferences. The Completable emits
 * no value, and request errors reach the caller unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.UserCountry;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.response.FeedUserResponse;
import com.lorrevik.android.usecase.GetUserInfoUseCase;
import com.lorrevik.android.util.UserPreferences;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class GetUserInfoUseCaseImpl implements GetUserInfoUseCase {

    private UserPreferences mUserPreferences;
    private NanaApiService mNanaApiService;

    public GetUserInfoUseCaseImpl(NanaApiService nanaApiService, UserPreferences userPreferences) {
        mUserPreferences = userPreferences;
        mNanaApiService = nanaApiService;
    }

    @Override
    public Completable execute() {
        // The user id is read when execute is called, not at subscription, so a change made
        // afterwards is not seen by this request.
        int userId = mUserPreferences.getUserId();
        return mNanaApiService.getUsersUser(userId)
                .flatMapCompletable(new Function<FeedUserResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull FeedUserResponse feedUserResponse) throws Exception {
                        // These four fields are written without checks, replacing whatever
                        // preferences held before.
                        mUserPreferences.setUserName(feedUserResponse.screenName);
                        mUserPreferences.setCoverURL(feedUserResponse.coverPicUrl);
                        mUserPreferences.setProfileURL(feedUserResponse.picUrl);
                        mUserPreferences.setProfileCaption(feedUserResponse.profile);
                        // The country is replaced only when the response includes one. Otherwise
                        // the previously stored country stays.
                        if (feedUserResponse.country != null) {
                            UserCountry country = new UserCountry(feedUserResponse.country.code, feedUserResponse.country.name);
                            mUserPreferences.setCountry(country);
                        }
                        return Completable.complete();
                    }
                });
    }
}
