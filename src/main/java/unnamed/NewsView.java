package unnamed;

import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.NewsItem;
import com.lorrevik.android.model.PlaybackRefererType;

import java.util.List;

/**
 * The news screen (NewsFragment) as NewsPresenter drives it.
 */
public interface NewsView {

    void initView();

    /**
     * Sets up the premium dialog of the filtered screen.
     */
    void setUpPremiumDialog(boolean isValid, String lblDialogMessage, BillingEventType type);

    /**
     * Shows a first page, replacing the list.
     */
    void initialize(NewsPage page);

    void initializeForRestore(NewsRestoreState restoreState);

    /**
     * Appends news rows; canLoadMore tells whether more pages may follow.
     */
    void addNewsList(List<NewsItem> newsList, boolean canLoadMore);

    void updateFollowStatus(int userId, boolean isFollow);

    void showProgressBar();

    void hideProgressBar();

    void showEmptyView();

    /**
     * The filtered screen found nothing; displayDefault tells whether the filter is at its
     * default.
     */
    void showCustomEmptyView(boolean displayDefault);

    void showNetworkErrorView();

    void showErrorSnackbar(String message);

    void showGeneralErrorSnackbar();

    void showInternetErrorSnackbar();

    void showNotFoundSoundSnackBar();

    void navigateScheme(String url);

    void navigateToProfile(int userId);

    void openPlayerScreen(List<Feed> contents, int clickedFeedPosition, PlaybackRefererType playbackRefererType);

    /**
     * Whether the screen is currently shown (Fragment.isVisible()).
     */
    boolean isVisible();
}
