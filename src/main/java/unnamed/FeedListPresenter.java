/*
 * Presenter contract for a feed list screen: it is bound to a view model and a listener, follows
 * lifecycle callbacks, and handles refresh, paging by skip offset, retry, feed taps and submenu
 * selection.
 */
package unnamed;

import com.lorrevik.android.model.Feed;

import java.util.List;

public interface FeedListPresenter {
    void setView(HomeFeedRestoreViewModel viewModel);

    void setFeedListener(SoundListView fragment);

    void onActivityCreated();

    void onDestroy();

    void onRefresh();

    void onLoadMore(int skip);

    void onRetry();

    void onClickFeed(List<Feed> feedList, int position);

    void onStart();

    void onClickSubmenu(HomeFeedViewModel.HomeFeedSubmenuItem homeSpinner, boolean forceReload);

    void onStop();
}
