/*
 * Static provider that builds a RecordingPresenter through PresenterModule.provideCollabRecording
 * from a feed source and two preference stores. Dagger's checkNotNullFromProvides throws if the
 * module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

public final class RepositoryProviderFactory implements BindingFactory<RecordingPresenter> {
    public static RecordingPresenter provideRepository(
            CollabFeedSource collabFeedSource, UserPreferences userPreferences, RecordPreferences recordPreferences) {
        return Preconditions.checkNotNullFromProvides(
                PresenterModule.provideCollabRecording(collabFeedSource, userPreferences, recordPreferences));
    }
}
