package unnamed;

import com.lorrevik.android.data.SearchFriendsTabs;

/**
 * Presenter of the find-friends screen: sets up its toolbar and pager once attached, and on every
 * page selection hides the previous page's progress and reports the page's screen.
 */
public class SearchFriendsHomePresenter {

    private ProgressView view;

    public void attachView(ProgressView view) {
        this.view = view;
        view.initActionBar();
        view.initVariables();
    }

    public void onPageSelected(int position) {
        view.hideProgressbar();
        SearchFriendsTabs.Tab.forOrder(position).sendScreenFlurryEvent();
    }
}
