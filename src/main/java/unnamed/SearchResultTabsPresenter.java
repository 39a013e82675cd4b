package unnamed;

import com.lorrevik.android.data.SearchResultTabSelectedData;
import com.lorrevik.android.data.SearchType;
import com.lorrevik.android.model.Sound;

/** Presenter of the search result screen that holds the result tabs (SearchTabPresenter). */
public interface SearchResultTabsPresenter {
    void onFirstLoaded();

    /** True when the search was started from the record tab; it picks the tabs' screen names. */
    boolean getScreenNameOption();

    void onPause();

    void onActivityCreated(SearchResultTabsView view, SearchType searchType, String query, boolean isFromRecordTab, boolean isHistorySearch);

    /** The tab shown when the view was left, selected again when the view comes back. */
    void handleTabSelectedData(SearchResultTabSelectedData searchResultTabSelectedData);

    void onPartSelected(Sound.Part part);

    void onMenuItemClicked();

    /**
     * Pairs with onPartSelected as the getter for the same sound part.
     */
    Sound.Part getSearchPart();

    SearchType getSelectedSearchType();
}
