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

    public InstrumentalSuggestPresenter(@NonNull InstrumentalSuggestView view) {
        this.view = view;
    }

    /**
     * Sets up the tabs once the view exists.
     */
    public void start() {
        if (view == null) return;
        view.initVariables();
        view.hideProgressBar();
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
     * Back from the instrumental search: the search bar fades back in.
     */
    public void backFromSearch() {
        if (view == null) return;
        view.startEnterSearchBarAnimation();
    }

    public void release() {
        view = null;
    }
}
