package unnamed;

/**
 * Presenter of the home screen's tab pager.
 */
public interface HomeFeedPresenter {

    void attachView(HomeFeedView homeFeedView);

    /** The search button of the home toolbar opens the discover screen. */
    void openDiscover();

    void onActivityCreated();

    void onPageSelected(int position);

    void onPause();

    void onResume();
}
