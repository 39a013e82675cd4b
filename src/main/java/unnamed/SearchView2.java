package unnamed;

import com.lorrevik.android.data.SearchResultTabSelectedData;
import com.lorrevik.android.data.SearchType;
import com.lorrevik.android.model.Sound;

public interface SearchView2 {
    void hideLoading();

    boolean isSearchActive();

    void onPause();

    /**
     * reset and fromSuggestion are separate flags handed to the implementation along with the
     * query.
     */
    void search(SearchListener searchListener, SearchType searchType, String query, boolean reset, boolean fromSuggestion);

    void selectTab(SearchResultTabSelectedData searchResultTabSelectedData);

    void setSoundPart(Sound.Part part);

    void showLoading();

    /**
     * Pairs with setSoundPart as the getter for the same sound part.
     */
    Sound.Part getSoundPart();

    SearchType getSearchType();
}
