/*
 * Static provider for a RecordViewModel: it passes its ten dependencies to
 * ProviderFactory3.providePostSuggestRecord and wraps the result in Dagger's
 * Preconditions.checkNotNull, so a null from that provider surfaces here as a NullPointerException
 * instead of being injected.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.util.ResourceProvider;

public final class ViewModelFactory2 implements Factory<RecordViewModel> {

    public static RecordViewModel provideViewModel(
                               SoundRecordSource soundRecordSource,
                               RecordApi recordApi,
                               RequestExecutor requestFactory,
                               RecordPreferences recordPreferences,
                               UserPreferences userPreferences,
                               ResourceProvider resourceProvider,
                               DebugPreferences debugPreferences,
                               FlurryTrackScreenEventUseCase screenEventUseCase,
                               FlurryTrackEventUseCase eventUseCase,
                               PostSource postSource) {
        // The argument order must match the providePostSuggestRecord parameter list;
        // requestFactory goes in the third position, after recordApi.
        return Preconditions.checkNotNull(
                ProviderFactory3.providePostSuggestRecord(soundRecordSource, recordApi, requestFactory,
                recordPreferences, userPreferences, resourceProvider, debugPreferences, screenEventUseCase,
                eventUseCase, postSource));
    }
}
