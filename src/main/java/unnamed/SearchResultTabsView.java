/*
 * The calls SearchTabPresenter makes on its screen: onActivityCreated sets up the action bar, the
 * keyword text, the tab pager and then the tab layout, in that order, while part filtering,
 * part-selection navigation, hiding the part tooltip and the campaign popup follow from later
 * events.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.SearchType;
import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.PlaceType;
import com.lorrevik.android.model.Sound;

/** The search result screen that holds the result tabs, as its presenter (SearchResultTabsPresenter) sees it. */
public interface SearchResultTabsView {

    void initActionBar();

    void initTextView(String keyword);

    void setUpSearchViewPager(String keyword, boolean isFromRecordTab, boolean isHistorySearch);

    void initTabLayout(SearchType searchType);

    void filterSearchResults(@Nullable Sound.Part part);

    void navigateToSelectPart();

    void navigateToSelectPart(Sound.Part part);

    void showCampaignPopupDialog(CampaignPopupData campaignPopupData, PlaceType placeType);

    void showPartTooltip();

    void hidePartTooltip();
}
