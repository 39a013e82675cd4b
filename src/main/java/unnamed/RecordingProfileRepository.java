/*
 * Builds an EffectSection from every Effect, sorted and filtered by environment with the selected
 * one marked, and pairs it with the profile URL, a latency and whether the feed's recording type
 * is collab. The latency comes from UserPreferences when one is stored. Otherwise it is fetched
 * from NanaApiService, with a default substituted on error, and the value is written back to
 * preferences.
 */
package unnamed;

import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.Latency;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RecordingType;
import com.lorrevik.android.model.network.response.LatencyResponse;
import com.lorrevik.android.model.util.EnvironmentUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class RecordingProfileRepository implements RecordingFeedSource {

    public NanaApiService apiService;
    public UserPreferences userPreferences;

    public RecordingProfileRepository(NanaApiService apiService,
                                      UserPreferences userPreferences) {
        this.apiService = apiService;
        this.userPreferences = userPreferences;
    }

    @Override
    public Single<EffectSection> getRecordingFeed(int selectedEffectId, RecordingFeed feed) {
        // Built synchronously with blockingGet before any Single is returned, so both latency
        // paths share the same list, sorted ascending by display order. Development effects are
        // dropped only in production: there, for such an effect, both !isProduction() and
        // !isDevelopmentEffect() are false, so the filter rejects it. Outside production the first
        // term is true and every effect passes.
        List<EffectSection.EffectItem> list = Observable.fromArray(Effect.values())
                .sorted((effect1, effect2) -> effect1.getDisplayOrder() - effect2.getDisplayOrder())
                .filter(effect -> !EnvironmentUtils.isProduction() || !effect.isDevelopmentEffect())
                .map(effect -> new EffectSection.EffectItem(
                    effect.getEffectId(),
                    effect.getEffectImageId(),
                    effect.getNameResId(),
                    effect.getEffectId() == selectedEffectId,
                    effect.canEdit(),
                    effect.canSetMusicKey(),
                    effect.isPremiumEffect(),
                        effect.getDisplayOrder()))
                .toList()
                .blockingGet();

        // A stored latency skips the request, and this path does not call setLatency again.
        if (userPreferences.hasLatency()) {
            Latency latency = LatencyFactory.createWithValue(userPreferences.getLatency());
            return Single.just(new EffectSection(list, userPreferences.getProfileURL(), latency, RecordingType.isCollab(feed.getRecordingType())));
        }

        return apiService.getDeviceLatency()
                .flatMap((Function<LatencyResponse, SingleSource<EffectSection>>) response -> {
                    Latency latency = LatencyFactory.createWithValue(response.data.latency);
                    return Single.just(new EffectSection(list, userPreferences.getProfileURL(), latency, RecordingType.isCollab(feed.getRecordingType())));
                })
                .onErrorResumeNext((Function<Throwable, SingleSource<EffectSection>>) throwable ->
                        Single.just(new EffectSection(
                                list,
                                userPreferences.getProfileURL(),
                                LatencyFactory.createDefault(),
                                RecordingType.isCollab(feed.getRecordingType())))
                )
                .doOnSuccess(section -> {
                    // Runs after onErrorResumeNext, so the default latency substituted for a
                    // failed request is saved to preferences too.
                    userPreferences.setLatency(section.getLatency().getValue());
                });
    }
}
