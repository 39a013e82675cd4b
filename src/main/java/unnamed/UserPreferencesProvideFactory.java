/*
 * Builds a PlaylistListPresenter from a recording data source, a playlist create repository and
 * user preferences through ProviderFactory3. The result is checked with
 * PreconditionChecks.checkNotNull before it is returned.
 */
package unnamed;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;

public final class UserPreferencesProvideFactory implements xc2<PlaylistListPresenter> {

  public static PlaylistListPresenter provide(
        RecordingDataSource recordingDataSource, PlaylistCreateRepository repository, UserPreferences mPref) {
    return PreconditionChecks.checkNotNull(ProviderFactory3.providePlaylistList(recordingDataSource, repository, mPref));
  }
}
