/*
 * Produces a DataService by forwarding eight dependencies to
 * ProviderFactory3.provideEffectRecording and passing the result through Dagger's
 * Preconditions.checkNotNull, which throws NullPointerException on a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

public final class DataServiceFactory implements Factory<DataService> {

    /**
     * The eight arguments are forwarded unchanged and in their declared order; no field of this
     * class is read.
     */
    public static DataService provideDataService(RecordingFeedSource recordingFeedSource, UseCase useCase, EffectProcessor effectProcessor, FlurryTrackEventUseCase flurryTrackEventUseCase, FlurryTrackScreenEventUseCase flurryTrackScreenEventUseCase, RecordPreferences recordPreferences, DebugPreferences debugPreferences, UserPreferences userPreferences) {
        return Preconditions.checkNotNull(ProviderFactory3.provideEffectRecording(recordingFeedSource, useCase, effectProcessor, flurryTrackEventUseCase, flurryTrackScreenEventUseCase, recordPreferences, debugPreferences, userPreferences));
    }
}
