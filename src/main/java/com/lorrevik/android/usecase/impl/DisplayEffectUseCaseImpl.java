/*
 * Builds the view model for the effect picker: a sorted list of available effects with one marked
 * as selected, the profile image URL, a device latency, and whether the feed's recording type is a
 * collab. The effect list is computed synchronously on every call. Latency comes from preferences
 * when a value is stored. Otherwise it is fetched from the server, replaced by a default on any
 * error, and saved back to preferences, so later calls skip the request.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.activities.viewmodel.EffectViewModel;
import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.Latency;
import com.lorrevik.android.data.RecordingType;
import com.lorrevik.android.factory.LatencyFactory;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.response.LatencyResponse;
import com.lorrevik.android.usecase.DisplayEffectUseCase;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Comparator;
import java.util.List;

public class DisplayEffectUseCaseImpl implements DisplayEffectUseCase {
    @Override
    public Single<EffectViewModel> execute(final int selectEffectId, final Feed feed) {

        // Built synchronously from the enum: sorted ascending by display order, development-only
        // effects dropped in production builds, then mapped to view entries.
        final List<EffectViewModel.Effect> effectList = Observable.fromArray(Effect.values())
                .sorted(new Comparator<Effect>() {
                    @Override
                    public int compare(Effect effect1, Effect effect2) {
                        // Subtraction gives ascending order. For example, display orders 3 and 1
                        // return 2, so the effect with order 1 comes first.
                        return effect1.getDisplayOrder() - effect2.getDisplayOrder();
                    }
                })
                .filter(new Predicate<Effect>() {
                    @Override
                    public boolean test(Effect effect) throws Exception {
                        // Outside production every effect is kept; in production only effects not
                        // marked as development effects pass.
                        if (AppUtils.isProduction()) {
                            if (effect.isDevelopmentEffect()) {
                                return false;
                            }
                        }
                        return true;
                    }
                })
                .map(new Function<Effect, EffectViewModel.Effect>() {
                    @Override
                    public EffectViewModel.Effect apply(Effect effect) throws Exception {
                        // An entry is marked selected when its id equals selectEffectId; an id
                        // that matches no effect leaves every entry unselected.
                        return new EffectViewModel.Effect(effect.getEffectId(), effect.getEffectImageId(),
                                effect.getNameResId(), (effect.getEffectId() == selectEffectId), effect.canEdit(), effect.canSetMusicKey());
                    }
                }).toList().blockingGet();

        Single<EffectViewModel> observable;
        // A stored latency is used without any request, so the server is asked only until a value
        // has been saved.
        if (UserPreferences.getInstance(NanaApplication.getContext()).hasLatency()) {
            final Latency latency = LatencyFactory.create(UserPreferences.getInstance(NanaApplication.getContext()).getLatency());
            observable = Single.just(new EffectViewModel(effectList, UserPreferences.getInstance(NanaApplication.getContext()).getProfileURL(), latency, RecordingType.isCollab(feed.getRecordingType())));
        } else {
            // No latency is stored, so the device latency is requested from the server.
            observable = NetworkManager.getServiceV2().getDeviceLatency()
                    .flatMap(new Function<LatencyResponse, SingleSource<EffectViewModel>>() {
                        @Override
                        public SingleSource<EffectViewModel> apply(LatencyResponse latencyResponse) throws Exception {
                            final Latency latency = LatencyFactory.create(latencyResponse.data.latency);
                            return Single.just(new EffectViewModel(effectList, UserPreferences.getInstance(NanaApplication.getContext()).getProfileURL(), latency, RecordingType.isCollab(feed.getRecordingType())));
                        }
                    }).onErrorResumeNext(new Function<Throwable, SingleSource<EffectViewModel>>() {
                        @Override
                        public SingleSource<EffectViewModel> apply(Throwable throwable) throws Exception {
                            // A failure of the request or of building the model falls back to
                            // LatencyFactory's default latency instead of failing the Single.
                            return Single.just(new EffectViewModel(effectList, UserPreferences.getInstance(NanaApplication.getContext()).getProfileURL(), LatencyFactory.create(), RecordingType.isCollab(feed.getRecordingType())));
                        }
                    }).doOnSuccess(new Consumer<EffectViewModel>() {
                        @Override
                        public void accept(EffectViewModel effectViewModel) throws Exception {
                            // This runs after the fallback as well, so either the server value or
                            // the default is saved, and later calls take the cached branch.
                            UserPreferences.getInstance(NanaApplication.getContext()).setLatency(effectViewModel.getLatency().getValue());
                        }
                    });
        }
        return observable;

    }
}
