/*
 * Fetches the event count from the injected API service and emits it as an Integer. On success it
 * also stores that same number as the badge count in UserPreferences. A failed request stores
 * nothing and passes its error straight to the subscriber.
 */
package com.lorrevik.android.usecase.impl;

import android.content.Context;

import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.response.EventCountResponse;
import com.lorrevik.android.usecase.UpdateNewsUnreadCountUseCase;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class UpdateNewsUnreadCountUseCaseImpl implements UpdateNewsUnreadCountUseCase {

    /**
     * This context is used only to reach the UserPreferences instance once a count arrives.
     */
    private Context mContext;
    private NanaApiService mNanaApiService;

    public UpdateNewsUnreadCountUseCaseImpl(Context context, NanaApiService nanaApiService) {
        mContext = context;
        mNanaApiService = nanaApiService;
    }

    @Override
    public Single<Integer> execute() {
        return mNanaApiService.getEventsCount().flatMap(new Function<EventCountResponse, SingleSource<Integer>>() {
            @Override
            public SingleSource<Integer> apply(@NonNull EventCountResponse eventCountResponse) throws Exception {
                // The flatMap only unwraps the response's count field into a Single that holds the
                // same number.
                return Single.just(eventCountResponse.count);
            }
        }).doOnSuccess(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                // doOnSuccess runs this before the value is passed downstream, so the preferences
                // already hold the new badge count when the subscriber's onSuccess fires.
                UserPreferences.getInstance(mContext).setBadgeCount(integer);
            }
        });
    }
}
