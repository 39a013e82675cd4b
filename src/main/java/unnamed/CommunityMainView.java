/*
 * Screen operations for the community main view: search and create navigation, keyboard, progress
 * and setup.
 */
package unnamed;

public interface CommunityMainView {
    void navigateToCommunitySearchResult(String keyword);

    void navigateToCommunityCreate();

    void hideKeyboard();

    void hideProgressBar();

    void initActionBar();

    void initVariables();

    void openSearch();
}
