package unnamed;

import com.lorrevik.android.model.MusicKey;

/**
 * Presenter of the music key list (MusicKeyListFragment). The key of the saved recording feed is
 * preselected; a tapped key is reported to the host, which then has it saved into the feed.
 */
public interface RecordPresenter {

    void attachView(RecordView view);

    /**
     * Sets up the action bar and the key list.
     */
    void onActivityCreated();

    void onResume();

    void onPause();

    void onRetry();

    void onDestroyView();

    /**
     * A key was tapped in the list.
     */
    void onKeySelected(MusicKey musicKey);

    /**
     * Stores the chosen key as the sound key of the saved recording feed.
     */
    void saveMusicKey(MusicKey musicKey);
}
