/*
 * Static provider that builds a RecordPresenter through ProviderFactory3.provideRecordSettings
 * from record preferences and a ResourceProvider. checkNotNullFromProvides throws if that call
 * returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.util.ResourceProvider;

public final class RecordServiceFactory {

  public static RecordPresenter provide(
      RecordPreferences recordSettingsDataSource,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(ProviderFactory3.provideRecordSettings(recordSettingsDataSource, resourceProvider));
  }
}
