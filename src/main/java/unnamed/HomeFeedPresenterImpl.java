/*
 * Presenter for the home feed screen: it passes navigation and setup to the attached view, sends
 * screen analytics, and holds a disposable container for the resumed period. attachView must run
 * before openDiscover, onActivityCreated or onPageSelected, because those methods use view without
 * a null check.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.HomeTabs;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import io.reactivex.disposables.CompositeDisposable;

/**
 * <p>Implementation Presenter of HomeFeed</p>
 */
public class HomeFeedPresenterImpl implements HomeFeedPresenter {

    public HomeFeedView view;
    public UserPreferences userPreferences;
    public PageSelectionCounter pageTracker = new PageSelectionCounter();
    @Nullable public CompositeDisposable disposables = null;

    public HomeFeedPresenterImpl(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    @Override
    public void attachView(HomeFeedView homeFeedView) {
        view = homeFeedView;
    }

    @Override
    public void openDiscover() {
        view.navigateToDiscover();
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("Feed");

        view.initialize();
    }

    @Override
    public void onPageSelected(int position) {
        HomeTabs.Tab currentTab = HomeTabs.Tab.forOrder(position);
        currentTab.sendScreenFlurryEvent();

        // The counter is advanced before it is checked; while isFirstSelection reports true, the
        // method returns early and the progress bar stays visible.
        pageTracker.increment();
        if (pageTracker.isFirstSelection()) {
            // Keep the progress bar while page selections are still pending
            return;
        }
        view.hideProgressBar();
    }

    @Override
    public void onPause() {
        // Nothing to dispose when onResume() has not created the container
        if (disposables == null) {
            return;
        }

        disposables.dispose();
        // Cleared after disposing because a disposed CompositeDisposable disposes anything added
        // to it later; the next onResume then creates a new one.
        disposables = null;
    }

    @Override
    public void onResume() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }
}
