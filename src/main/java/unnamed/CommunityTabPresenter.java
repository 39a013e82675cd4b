/*
 * Translates user actions on the community tab screen into view calls. initScreen sets up the
 * action bar before the view's variables, the create and search clicks forward to view navigation,
 * and a search submission opens the result screen for the query. Selecting a tab sends the
 * analytics event for the tab at that order, replaces the loading state, then hides the progress
 * bar and the keyboard.
 */
package unnamed;

import com.lorrevik.android.data.CommunityTabs;
import com.lorrevik.android.model.LoadingStateData;

public class CommunityTabPresenter {
    public CommunityMainView view;
    public LoadingStateData loadingState;

    public CommunityTabPresenter(CommunityMainView view) {
        this.loadingState = new LoadingStateData();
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

    public void onTabSelected(int position) {
        CommunityTabs.Tab.forOrder(position).sendScreenFlurryEvent();
        loadingState = new LoadingStateData();
        // The return is taken only if a freshly built LoadingStateData already reports loading.
        if (loadingState.isLoading()) {
            return;
        }
        view.hideProgressBar();
        view.hideKeyboard();
    }

    public void onSearchSubmit(String query) {
        view.navigateToCommunitySearchResult(query);
    }
}
