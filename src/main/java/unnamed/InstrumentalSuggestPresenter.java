package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.RecordingTabs;

/**
 * Presenter of the songbook screen (InstrumentalSuggestFragment). The view is held from creation
 * until release().
 */
public class InstrumentalSuggestPresenter {

    @Nullable
    private InstrumentalSuggestView view;

    /** Set on the way back from the search; the tab's next view fades its search bar in. */
    private boolean backFromSearch = false;

    public InstrumentalSuggestPresenter(@NonNull InstrumentalSuggestView view) {
        this.view = view;
    }

    /**
     * Sets up the tabs each time the view is created. Coming back from the search, the search bar
     * also fades back in.
     */
    public void start() {
        if (view == null) return;
        view.initVariables();
        view.hideProgressBar();
        if (backFromSearch) {
            backFromSearch = false;
            view.startEnterSearchBarAnimation();
        }
    }

    /**
     * Reports the selected tab's screen to Flurry.
     */
    public void onPageSelected(int position) {
        RecordingTabs.Tab.forOrder(position).sendScreenFlurryEvent();
    }

    /**
     * The search bar was tapped: it fades out and the instrumental search opens.
     */
    public void searchClicked() {
        if (view == null) return;
        view.startExitSearchBarAnimation();
        view.navigateToSearchOnlyInstrumental();
    }

    /**
     * Back from the instrumental search, before the pop: the tab's view was destroyed under the
     * search, so the search bar fades in when start() runs on the view that the pop creates.
     */
    public void backFromSearch() {
        backFromSearch = true;
    }

    public void release() {
        view = null;
    }
}
