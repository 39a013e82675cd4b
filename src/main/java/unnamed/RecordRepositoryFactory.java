package unnamed;

import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.util.ResourceProvider;

public final class RecordRepositoryFactory implements Provider2<RecordRepository> {
    /**
     * A null from provideRecordEditor fails here, at injection, instead of later at use.
     */
    public static RecordRepository provideRecordRepository(RecordPreferences preferences, ResourceProvider resourceProvider) {
        return DaggerPreconditions.checkNotNullFromProvides(ProviderFactory3.provideRecordEditor(preferences, resourceProvider));
    }
}
