/*
 * Static provider that builds a RecordEditor from record preferences and a resource provider via
 * ProviderFactory3, throwing if the result is null.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.util.ResourceProvider;

public final class RecordRepositoryFactory {
    public static RecordEditor provideRecordRepository(RecordPreferences preferences, ResourceProvider resourceProvider) {
        return Preconditions.checkNotNullFromProvides(ProviderFactory3.provideRecordEditor(preferences, resourceProvider));
    }
}
