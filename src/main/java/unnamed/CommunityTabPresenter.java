package unnamed;

import com.lorrevik.android.data.CommunityTabs;

public class CommunityTabPresenter {
    public CommunityTabView view;
    public PageLoadTracker loadingState;

    public CommunityTabPresenter(CommunityTabView view) {
        this.loadingState = new PageLoadTracker();
        this.view = view;
    }

    public void initScreen() {
        view.initActionBar();
        view.initVariables();
    }

    public void onCreateCommunityClick() {
        view.navigateToCommunityCreate();
    }

    public void onSearchClick() {
        view.openSearch();
    }

    /**
     * The analytics event is sent before the state is reset. If a page is still pending after
     * reset, the progress bar and keyboard are left as they are.
     */
    public void onTabSelected(int position) {
        CommunityTabs.Tab.forOrder(position).sendScreenFlurryEvent();
        loadingState.reset();
        if (loadingState.hasPendingPage()) {
            return;
        }
        view.hideProgressBar();
        view.hideKeyboard();
    }

    public void onSearchSubmit(String query) {
        view.navigateToCommunitySearchResult(query);
    }
}
