package unnamed;

import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.util.ResourceProvider;

/**
 * provideViewModel passes all ten dependencies unchanged, in this order, to
 * ProviderFactory3.providePostSuggestRecord. It returns the result after
 * Preconditions3.checkNotNull.
 */
public final class ViewModelFactory2 implements Provider2<RecordViewModel> {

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
        return Preconditions3.checkNotNull(
                ProviderFactory3.providePostSuggestRecord(soundRecordSource, recordApi, requestFactory,
                recordPreferences, userPreferences, resourceProvider, debugPreferences, screenEventUseCase,
                eventUseCase, postSource));
    }
}
