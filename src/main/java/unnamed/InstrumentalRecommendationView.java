package unnamed;

import com.lorrevik.android.adapters.InstrumentalRecommendationAdapter;
import com.lorrevik.android.common.custom.NetworkErrorView;

/**
 * Implementations also serve as the network error view's retry listener and as the adapter's
 * listener, so they must handle both sets of callbacks.
 */
public interface InstrumentalRecommendationView extends NetworkErrorView.RetryListener,
        InstrumentalRecommendationAdapter.InstrumentalRecommendationListener {
    void showInstrumentals(InstrumentalList instrumentals);

    void setSelectedPosition(int position);

    void navigateToSong(Track track);

    void onPause();

    void onResume();

    void onDestroy();
}
