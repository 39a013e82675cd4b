/*
 * Runs the music-key selection screen against the recording feed saved in RecordPreferences.
 * onActivityCreated logs the screen and sets up the action bar. If a feed is saved, it also fills
 * the view's list with the keys plus NotSelected and the index of the feed's current key.
 * onKeySelected passes the choice to the view, and saveMusicKey writes a key into the saved feed
 * and stores it. attachView must come first, because the view is used without a null check.
 */
package unnamed;

import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.MusicKeys;
import com.lorrevik.android.model.RecordingFeed;

public class MusicKeyPresenter implements RecordPresenter {
    public RecordPreferences recordPreferences;
    public ResourceProvider resourceProvider;
    public RecordView view;

    public MusicKeyPresenter(RecordPreferences recordPreferences, ResourceProvider resourceProvider) {
        this.recordPreferences = recordPreferences;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void attachView(RecordView recordView) {
        this.view = recordView;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onDestroyView() {
    }

    /**
     * Returns the ordinal of the feed's sound key, or the ordinal of NotSelected when the feed has
     * no MusicKeys or no sound key set.
     */
    public final int getSelectedKeyIndex(RecordingFeed recordingFeed) {
        if (recordingFeed.getMusicKeys() == null || recordingFeed.getMusicKeys().getSoundMusicKey() == null) {
            return MusicKey.NotSelected.ordinal();
        }
        return recordingFeed.getMusicKeys().getSoundMusicKey().ordinal();
    }

    @Override
    public void onKeySelected(MusicKey musicKey) {
        this.view.finishForSelected(musicKey);
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("SelectMusicKey");
        this.view.initActionBar();
        RecordingFeed savedRecordingFeed = this.recordPreferences.getSavedRecordingFeed();
        // With no saved feed the list is never set up, although the action bar already was.
        if (savedRecordingFeed == null) {
            return;
        }
        this.view.setUpRecyclerView(MusicKey.getItemListWithNotSelected(), MusicKey.getItemNameListWithNotSelected(this.resourceProvider.getResources()), getSelectedKeyIndex(savedRecordingFeed));
    }

    @Override
    public void saveMusicKey(MusicKey musicKey) {
        RecordingFeed savedRecordingFeed = this.recordPreferences.getSavedRecordingFeed();
        if (savedRecordingFeed == null) {
            return;
        }
        MusicKeys musicKeys = savedRecordingFeed.getMusicKeys();
        // A feed without a MusicKeys object is left unchanged; no MusicKeys object is created to
        // hold the key.
        if (musicKeys == null) {
            return;
        }
        musicKeys.setSoundMusicKey(musicKey);
        savedRecordingFeed.setMusicKeys(musicKeys);
        // The whole feed is saved again so that the updated key persists.
        this.recordPreferences.saveRecordingFeed(savedRecordingFeed);
    }
}
