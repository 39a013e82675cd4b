package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.Sound;

/**
 * Presenter of the post detail settings screen (PostSoundDetailSettingsActivity): shows the genre
 * and sound music key of the saved recording feed and opens their pickers. The pickers store the
 * choice in the saved feed, so the values are read back from it.
 */
public class PostSoundDetailSettingsPresenter {

    /**
     * Request codes used by Navigator.openGenreList and Navigator.openMusicKeyList.
     */
    private static final int REQUEST_GENRE_LIST = 170;
    private static final int REQUEST_MUSIC_KEY_LIST = 280;

    private final RecordPreferences recordPreferences;
    private final ResourceProvider resourceProvider;
    private PostSoundDetailSettingsView view;

    public PostSoundDetailSettingsPresenter(RecordPreferences recordPreferences, ResourceProvider resourceProvider) {
        this.recordPreferences = recordPreferences;
        this.resourceProvider = resourceProvider;
    }

    public void onCreate(PostSoundDetailSettingsView view) {
        this.view = view;
        FlurryAnalytics.Flurry.screen("Record/Info/Advanced");
        view.initActionBar();
    }

    /**
     * Shows the current genre and music key, so returning from a picker shows the new value.
     */
    public void onResume() {
        RecordingFeed feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return;
        }
        showGenre(feed);
        showMusicKey(feed);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        RecordingFeed feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return;
        }
        if (requestCode == REQUEST_GENRE_LIST) {
            showGenre(feed);
        } else if (requestCode == REQUEST_MUSIC_KEY_LIST) {
            showMusicKey(feed);
        }
    }

    /**
     * Opens the genre list with the current genre preselected, or with none if it is not set.
     */
    public void onGenreClick() {
        RecordingFeed feed = recordPreferences.getSavedRecordingFeed();
        Genres genres = feed == null ? null : feed.getGenres();
        if (genres == null || Sound.Genre.isNotSelected(genres.getGenreId())) {
            view.navigateToGenreList();
        } else {
            view.navigateToGenreList(genres.getGenreId());
        }
    }

    public void onMusicKeyClick() {
        view.navigateToMusicKeyList();
    }

    private void showGenre(RecordingFeed feed) {
        if (feed.getGenres() == null) {
            return;
        }
        view.setGenreNameView(Genres.getLabelFor(feed.getGenres(), resourceProvider.getResources()));
    }

    private void showMusicKey(RecordingFeed feed) {
        view.setTextSelectedMusicKey(MusicKey.getSoundMusicKeyLabelFor(feed.getMusicKeys(), resourceProvider.getResources()));
    }
}
