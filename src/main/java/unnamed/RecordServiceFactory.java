package unnamed;

import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.util.ResourceProvider;

/**
 * Builds the RecordPresenter through provideRecordSettings. checkNotNull makes a null result fail
 * here.
 */
public final class RecordServiceFactory implements Provider2<RecordPresenter> {

  public static RecordPresenter provide(
      RecordPreferences recordSettingsDataSource,
      ResourceProvider resourceProvider) {
    return Preconditions3.checkNotNull(ProviderFactory3.provideRecordSettings(recordSettingsDataSource, resourceProvider));
  }
}
