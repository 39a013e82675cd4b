package unnamed;

import com.lorrevik.android.adapters.InstrumentalRecommendationAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;

/**
 * Presenter of the pushed instrumental recommendations (InstrumentalRecommendationFragment); the
 * name is the one the screen and the providers use. It also receives the list's play and
 * collab-later taps and the network error view's retries.
 */
public interface InstrumentalRecommendationView extends NetworkErrorView.RetryListener,
        InstrumentalRecommendationAdapter.InstrumentalRecommendationListener {

    /**
     * Attaches the screen.
     */
    void showInstrumentals(RecommendationView view);

    /**
     * The push whose recommendations are shown; sets up the screen and replays a saved snapshot.
     */
    void setSelectedPosition(int pushId);

    /**
     * Keeps the list's snapshot, taken when the view is destroyed, for setSelectedPosition.
     */
    void navigateToSong(RecommendPushListRestoreViewModel restore);

    void onResume();

    void onPause();

    void onDestroy();
}
