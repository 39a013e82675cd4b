/*
 * Drives the descendant list. onResume makes a CompositeDisposable, replays any saved state, then
 * loads page one unless a list is already shown; onLoadMore appends later pages. A load needs a
 * live container, so onPause cancels requests and blocks new ones until the next resume or retry.
 * loadedInitialData and loading gate duplicate first-page and next-page requests. A
 * DeleteSoundEvent from the RxBus, subscribed in attachView and released in onDestroy, removes the
 * sound from the view. Taps pass through PreventTap before the player or a profile opens.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.data.util.PreventTap;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedTapActions;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.usecase.DisplayDescendantListUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads the collaborations made on a post, page by page. Requests run only between onResume and
 * onPause; a list saved when the view is destroyed is shown again on the next resume.
 */
public class DescendantPresenterImpl implements DescendantPresenter {

    private final DisplayDescendantListUseCase displayDescendantListUseCase;
    private final UserPreferences userPreferences;
    private final BillingPreferences billingPreferences;
    private final PreventTap preventTap;

    private DescendantView view;
    private long postId;
    @Nullable
    private CompositeDisposable disposables;
    @Nullable
    private Disposable busSubscription;
    @Nullable
    private DescendantListViewModel restoreState;
    /**
     * Set once a first page or restored list is on screen, and loadFirstPage skips while it is
     * set. saveState and any load error clear it, so the next resume or retry loads again.
     */
    private boolean loadedInitialData = false;
    /**
     * Blocks overlapping onLoadMore requests. doFinally clears it, and onPause clears it too.
     */
    private boolean loading = false;

    public DescendantPresenterImpl(DisplayDescendantListUseCase displayDescendantListUseCase,
                                   UserPreferences userPreferences, BillingPreferences billingPreferences,
                                   PreventTap preventTap) {
        this.displayDescendantListUseCase = displayDescendantListUseCase;
        this.userPreferences = userPreferences;
        this.billingPreferences = billingPreferences;
        this.preventTap = preventTap;
    }

    @Override
    public void attachView(DescendantView view, long postId) {
        this.view = view;
        this.postId = postId;
        // Kept until onDestroy, not onPause, so deletions reach the view even while paused.
        busSubscription = RxBusProvider.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof DeleteSoundEvent) {
                        // Reads this.view, so after a later attachView the newest view gets the
                        // event.
                        this.view.removeDeletedSound((DeleteSoundEvent) event);
                    }
                });
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("Playback/DescendantSounds");
        view.initActionBar();
        view.initViews();
    }

    @Override
    public void onResume() {
        // Recreated because onPause disposes and nulls the old one, and a disposed
        // CompositeDisposable would dispose every later add at once.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // restore runs first. For a MAIN or EMPTY_VIEW state it sets loadedInitialData, so the
        // loadFirstPage call below does nothing. A NETWORK_ERROR state leaves the flag false, and
        // page one is fetched.
        restore();
        loadFirstPage();
    }

    @Override
    public void onPause() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        loading = false;
    }

    @Override
    public void onRetry() {
        // A retry can come while paused, so it makes its own container. After an error
        // loadedInitialData is false, so loadFirstPage fetches.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        loadFirstPage();
    }

    @Override
    public void onLoadMore(int offset) {
        // A null container means paused, so no request is made. For example, if a scroll fires
        // onLoadMore(20) twice, only one request goes out; the second call returns on loading.
        if (disposables == null || loading) {
            return;
        }
        loading = true;
        view.showProgressBar();
        disposables.add(displayDescendantListUseCase.execute(postId, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    loading = false;
                    view.hideProgressBar();
                })
                .subscribe(page -> view.addItemList(toListState(page)), throwable -> {
                    // A failed later page also clears loadedInitialData, so the next resume or
                    // retry reloads from page one.
                    loadedInitialData = false;
                    view.showNetworkErrorView();
                }));
    }

    @Override
    public void saveState(DescendantListViewModel state) {
        // Kept until the next onResume. Clearing loadedInitialData makes that resume rebuild the
        // list from this state or from the network.
        restoreState = state;
        loadedInitialData = false;
    }

    @Override
    public void onDestroy() {
        if (busSubscription != null) {
            busSubscription.dispose();
            busSubscription = null;
        }
    }

    @Nullable
    @Override
    public BannerAdView getHeaderAdView() {
        return null;
    }

    @Override
    public void onFeedClick(List<Feed> feeds, int position, FeedTapActions tapActions) {
        // While PreventTap reports prevented, the tap is dropped. Otherwise taps are blocked
        // before the player opens, so a quick second tap returns here while the block holds.
        if (preventTap.isPrevented()) {
            return;
        }
        preventTap.preventTapButtons();
        view.openPlayer(feeds, position, PlaybackRefererType.DESCENDANT);
    }

    @Override
    public void onUserClick(int userId, FeedTapActions tapActions) {
        if (preventTap.isPrevented()) {
            return;
        }
        preventTap.preventTapButtons();
        view.navigateToProfile(userId);
    }

    @Override
    public void onOfficialAdClick(String adId, FeedTapActions tapActions) {
    }

    private void loadFirstPage() {
        // Skips when paused or when a list is already shown, so repeated resumes don't refetch.
        if (disposables == null || loadedInitialData) {
            return;
        }
        view.showProgressBar();
        disposables.add(displayDescendantListUseCase.execute(postId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideProgressBar())
                .subscribe(page -> {
                    loadedInitialData = true;
                    // An empty first page still counts as loaded, so later resumes keep the empty
                    // view instead of fetching again.
                    if (page.getItemList().isEmpty()) {
                        view.showEmptyView();
                    } else {
                        view.initialize(toListState(page));
                    }
                }, throwable -> {
                    loadedInitialData = false;
                    view.showNetworkErrorView();
                }));
    }

    /** Shows a saved list once: MAIN rows again, EMPTY_VIEW the empty view, else a new load. */
    private void restore() {
        if (restoreState == null) {
            return;
        }
        switch (restoreState.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(restoreState);
                loadedInitialData = true;
                break;
            case EMPTY_VIEW:
                view.showEmptyView();
                loadedInitialData = true;
                break;
            // NETWORK_ERROR and any other type fall through. loadedInitialData stays as saveState
            // left it, false, so loadFirstPage fetches.
            default:
                break;
        }
        // Cleared so the saved state is replayed only once.
        restoreState = null;
    }

    private static DescendantListViewModel toListState(
            com.lorrevik.android.fragments.viewmodel.DescendantListViewModel page) {
        // Converts the use case's page into this package's snapshot. Items and hasNextItem carry
        // over, and the advertisement index starts at 0. An empty item list makes the constructor
        // pick NETWORK_ERROR.
        DescendantListViewModel state = new DescendantListViewModel(page.getItemList(), 0);
        state.setHasMore(page.hasNextItem());
        return state;
    }
}
