/*
 * Callbacks through which a presenter steers a web-view page: progress and an offline view,
 * loading, reloading or releasing the web view, restoring saved web state, opening the player on
 * feeds, and errors as snackbars or a dialog.
 */
package unnamed;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import java.util.List;

/** The discover page as its presenter ({@link DiscoverPresenter}) drives it. */
public interface DiscoverView {

    void hideNoInternetView();

    void hideProgressbar();

    void initializeForRestore(WebPageRestoreState restoreState);

    void loadUrl();

    void openPlayer(List<Feed> feeds, int position, PlaybackRefererType playbackRefererType);

    void releaseWebView();

    void reloadDiscoveryTopIfNeeded();

    void showErrorSnackBar(String message);

    void showGeneralErrorSnackBar();

    void showNetworkErrorDialog();

    void showNoInternetView();

    void showNotFoundSoundSnackBar();

    void showProgressbar();
}
