/*
 * Contract for a paged news list. The presenter also handles the adapter's news events and
 * network-error retries, and reacts to refresh and to requests for a given page. The view sets up
 * the first result from a NewsViewModel and then appends later pages with a more-pages flag. It
 * shows empty, error and progress states, updates follow state per user, and opens community,
 * playlist, news-header or player screens.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.adapters.NewsAdapter;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.NewsViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.NewsItem;

import java.util.List;

public interface NewsInterface {
    interface Presenter extends NewsAdapter.OnNewsEventListener, NetworkErrorView.OnViewInteractionListener {
        void onCreate(View view);

        void onActivityCreated();

        void onPause();

        void onResume();

        void onDestroyView();

        void onDestroy();

        void onLoadMore(final int page);

        void onRefresh();
    }

    interface View {

        void initActionBar();

        void initView();

        void showInternetErrorSnackbar();

        void showGeneralErrorSnackbar();

        void showNetworkErrorView();

        void showEmptyView();

        void initialize(final NewsViewModel viewModel);

        /**
         * Updates the follow state shown for one user id.
         */
        void updateFollowStatus(final int userId, final boolean isFollow);

        void showFollowLimitReachedError(final String message);

        /**
         * hasMore tells the view whether another page exists after this appended list.
         */
        void addNewsList(final List<NewsItem> list, boolean hasMore);

        void hideProgressBar();

        void showProgressBar();

        void navigateToFragmentController(final int type);

        void navigateToCommunityDetailActivity(final int communityId);

        void navigateToPlaylistDetailActivity(final int playlistId);

        void navigateToNewsHeaderActivity(final String url);

        void openPlayerScreen(List<Feed> list, int position);

        void showSoundDeletedErrorDialog();
    }
}
