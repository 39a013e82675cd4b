package unnamed;

/**
 * The home screen's tab pager, as its presenter drives it.
 */
public interface HomeFeedView {

    void initialize();

    void hideProgressBar();

    void navigateToDiscover();
}
