/*
 * Drives the search result screen that holds the tabs. onActivityCreated binds the view and has to
 * come first, since the other handlers call the view without a null check. The selected tab and
 * the chosen part live here rather than in the view, so tab choices reported through
 * handleTabSelectedData outlive a recreated view. onFirstLoaded fetches the campaign popup on the
 * io scheduler and shows it on the main thread, and onPause drops a fetch still pending.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.SearchResultTabSelectedData;
import com.lorrevik.android.data.SearchType;
import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.PlaceType;
import com.lorrevik.android.model.Sound;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sets up the result tabs for a keyword, keeps the selected tab and the part that filters the
 * results, and shows the search screen's campaign popup once the first results have loaded.
 */
public class SearchTabPresenter implements SearchResultTabsPresenter {

    private final CampaignPopupSource campaignPopupSource;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private SearchResultTabsView view;
    /** Kept across views, so a recreated view selects the tab that was shown. */
    @Nullable
    private SearchType selectedSearchType = null;
    private Sound.Part searchPart = Sound.Part.Unknown;
    private boolean isFromRecordTab = false;
    private boolean isCampaignPopupRequested = false;

    public SearchTabPresenter(CampaignPopupSource campaignPopupSource) {
        this.campaignPopupSource = campaignPopupSource;
    }

    @Override
    public void onActivityCreated(SearchResultTabsView view, SearchType searchType, String query,
                                  boolean isFromRecordTab, boolean isHistorySearch) {
        this.view = view;
        this.isFromRecordTab = isFromRecordTab;
        // Only the first call takes searchType; a later call for a recreated view keeps the tab
        // selected last, so that tab is shown again.
        if (selectedSearchType == null) {
            selectedSearchType = searchType;
        }
        view.initActionBar();
        view.initTextView(query);
        view.setUpSearchViewPager(query, isFromRecordTab, isHistorySearch);
        view.initTabLayout(selectedSearchType);
    }

    @Override
    public SearchType getSelectedSearchType() {
        return selectedSearchType;
    }

    @Override
    public void handleTabSelectedData(SearchResultTabSelectedData data) {
        // A null type leaves the current selection as it is.
        if (data.getSearchType() != null) {
            selectedSearchType = data.getSearchType();
        }
    }

    @Override
    public void onMenuItemClicked() {
        view.hidePartTooltip();
        // Without a chosen part the selection screen gets no part; otherwise the overload taking
        // the current part is used.
        if (searchPart.isUnknown()) {
            view.navigateToSelectPart();
        } else {
            view.navigateToSelectPart(searchPart);
        }
    }

    @Override
    public void onPartSelected(Sound.Part part) {
        searchPart = part;
        view.filterSearchResults(part);
    }

    @Override
    public Sound.Part getSearchPart() {
        return searchPart;
    }

    @Override
    public boolean getScreenNameOption() {
        // Reads the flag stored by the latest onActivityCreated.
        return isFromRecordTab;
    }

    /** The first page of results has loaded: the screen's campaign popup is asked for once. */
    @Override
    public void onFirstLoaded() {
        // The flag is set before the request starts and is never cleared, so repeated calls fetch
        // at most once, and a fetch that failed or was cleared by onPause is not made again.
        if (isCampaignPopupRequested) {
            return;
        }
        isCampaignPopupRequested = true;
        // Errors are dropped, so a failed fetch just shows no popup.
        disposables.add(campaignPopupSource.getCampaignPopupData(PlaceType.SEARCHED)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCampaignPopup, throwable -> { }));
    }

    private void showCampaignPopup(CampaignPopupData data) {
        // The popup data can ask to be skipped; view is null only when onFirstLoaded runs before
        // onActivityCreated.
        if (view == null || data.shouldSkipShow()) {
            return;
        }
        view.showCampaignPopupDialog(data, PlaceType.SEARCHED);
    }

    @Override
    public void onPause() {
        // clear disposes the pending fetch but, unlike dispose, leaves the container usable for
        // later adds.
        disposables.clear();
    }
}
