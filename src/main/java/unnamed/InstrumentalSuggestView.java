package unnamed;

/**
 * The songbook screen (collab and recording suggestion tabs with a search bar), as
 * InstrumentalSuggestPresenter drives it.
 */
public interface InstrumentalSuggestView {

    /**
     * Sets up the tab pager.
     */
    void initVariables();

    void hideProgressBar();

    void navigateToSearchOnlyInstrumental();

    /** Fades the search bar back in (returning from the search screen). */
    void startEnterSearchBarAnimation();

    /** Fades the search bar out (leaving for the search screen). */
    void startExitSearchBarAnimation();
}
