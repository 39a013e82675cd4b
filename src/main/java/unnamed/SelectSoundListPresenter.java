/*
 * start has to be called before onResume, since loading reads the view and list type it stores.
 * Each onResume makes a fresh CompositeDisposable and loads the first page unless one has already
 * loaded; onPause disposes it and sets it to null, which turns every load call into a no-op until
 * the next resume. loadPage builds the request for the list type and maps the responses to feeds;
 * loadFirstPage and onLoadMore share it and differ only in how they hand the page to the view.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.SelectSoundListIntentType;
import com.lorrevik.android.model.SoundListType;
import com.lorrevik.android.model.network.response.FeedResponse;
import com.lorrevik.android.util.NanaApplication;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the signed-in user's own sounds or the sounds they applauded, a page at a time, and hands
 * the chosen one back. A full page means more may follow.
 */
public class SelectSoundListPresenter implements NetworkErrorView.RetryListener {

    /**
     * Requested for each page; a reply with this many items or more sets hasMore, e.g. 20 items
     * mean more may follow, 19 mean the last page.
     */
    private static final int PAGE_SIZE = 20;

    private SelectSoundListView mView;
    private SoundListType mSoundListType;
    private SelectSoundListIntentType mIntentType;
    @Nullable
    private CompositeDisposable mDisposables = null;
    /**
     * Set by the first successful first-page load, even an empty one; onResume then skips loading,
     * while refresh and retry still load.
     */
    private boolean mIsLoaded = false;

    public void start(SelectSoundListView view, SoundListType soundListType, SelectSoundListIntentType intentType) {
        mView = view;
        mSoundListType = soundListType;
        mIntentType = intentType;
    }

    public void onResume() {
        mDisposables = new CompositeDisposable();
        if (!mIsLoaded) {
            loadFirstPage();
        }
    }

    public void onPause() {
        if (mDisposables != null) {
            mDisposables.dispose();
            mDisposables = null;
        }
    }

    public void onDestroyView() {
        // A new view loads the list again.
        mIsLoaded = false;
    }

    public void onRefresh() {
        loadFirstPage();
    }

    @Override
    public void onRetry() {
        loadFirstPage();
    }

    /**
     * offset is passed to the request together with PAGE_SIZE; the page is appended through
     * addItemList with its own hasMore, and a failure shows the same error view as a failed first
     * page.
     */
    public void onLoadMore(int offset) {
        if (mDisposables == null) {
            return;
        }
        mView.showProgressBar();
        mDisposables.add(loadPage(offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mView.hideProgressBar())
                .subscribe(data -> mView.addItemList(data.getFeeds(), data.hasMore()),
                        throwable -> mView.showNetworkErrorView()));
    }

    public void onFeedSelected(long postId, String artist, String title) {
        mView.finishAfterFeedSelected(postId, artist, title);
    }

    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.convertToType(mSoundListType, mIntentType);
    }

    /**
     * Used by resume, refresh and retry; a failure leaves mIsLoaded unchanged, so the next resume
     * tries again.
     */
    private void loadFirstPage() {
        if (mDisposables == null) {
            return;
        }
        mView.showProgressBar();
        mDisposables.add(loadPage(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mView.hideProgressBar())
                .subscribe(data -> {
                    mIsLoaded = true;
                    // An empty first page picks the empty view that matches the list type instead
                    // of initializing the list.
                    if (!data.getFeeds().isEmpty()) {
                        mView.initialize(data);
                    } else if (mSoundListType.isApplauseSound()) {
                        mView.showEmptyViewForApplauseSoundList();
                    } else {
                        mView.showEmptyViewForMySoundList();
                    }
                }, throwable -> mView.showNetworkErrorView()));
    }

    private Single<SelectSoundListData> loadPage(int offset) {
        // The service and the user id are read again each time a page request is built.
        NanaApiService api = NetworkManager.getServiceV2(NanaApplication.getContext());
        int userId = UserPreferences.getInstance(NanaApplication.getContext()).getUserId();
        // Both requests take the same user id, page size and offset; only the endpoint changes
        // with the list type.
        Single<List<FeedResponse>> page = mSoundListType.isApplauseSound()
                ? api.getUsersUserApplause(userId, PAGE_SIZE, offset)
                : api.getUsersUserIdSounds(userId, PAGE_SIZE, offset);
        return page.map(responses -> {
            List<Feed> feeds = new ArrayList<>();
            for (FeedResponse response : responses) {
                feeds.add(FeedResponseMapper.toFeed(response));
            }
            // With exactly PAGE_SIZE items hasMore is true even if nothing follows.
            return new SelectSoundListData(feeds, responses.size() >= PAGE_SIZE);
        });
    }
}
