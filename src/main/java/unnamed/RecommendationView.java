/*
 * Screen calls for pushed instrumental recommendations: setup, first display or display from a
 * saved snapshot, loading and error states, opening the player, and updating a row's collab-later
 * mark.
 */
package unnamed;

import com.lorrevik.android.model.Feed;

import java.util.List;

/**
 * The pushed instrumental recommendations screen as its presenter
 * (InstrumentalRecommendationView) drives it.
 */
public interface RecommendationView {

    void initActionBar();

    void initViews();

    void initialize(RecommendPushListViewModel viewModel);

    /**
     * Shows a saved snapshot's feeds instead of freshly loaded ones.
     */
    void initializeForRestore(RecommendPushListRestoreViewModel viewModel);

    void showProgressbar();

    void hideProgressbar();

    void showNetworkErrorView();

    void showInternetErrorSnackbar();

    void showGeneralErrorSnackbar();

    void showDeletedErrorSnackbar();

    void showSnackBar(String message);

    void openPlayer(List<Feed> feeds, int currentFeedsIndex);

    void pauseCurrentPlayback();

    void updateCollabLaterStatus(int position, boolean nextCollabLaterStatus);
}
