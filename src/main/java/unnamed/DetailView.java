/*
 * Callbacks through which a presenter steers a page built around a web view: progress, first
 * setup, restoring saved web state, loading a URL, handing playable feeds to the player, and
 * errors shown as snackbars.
 */
package unnamed;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import java.util.List;

/** The news page as {@link DetailPresenter} drives it. */
public interface DetailView {

    void hideProgressBar();

    void initActionBar();

    void initView();

    void initializeForRestore(WebPageRestoreState restoreState);

    void loadWebView(String url);

    void openPlayerScreen(List<Feed> playableFeeds, int index, PlaybackRefererType playbackRefererType);

    void showErrorSnackBar(String message);

    void showGeneralErrorSnackbar();

    void showInternetErrorSnackbar();

    void showNotFoundSoundSnackBar();

    void showProgressBar();
}
