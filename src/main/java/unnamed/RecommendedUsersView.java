package unnamed;

/**
 * The sign-up screen that recommends users to follow, as ProviderResult drives it.
 */
public interface RecommendedUsersView {

    void initialize(FeedUserPage page);

    /**
     * Shows how many users are marked to be followed.
     */
    void updateFollowCount(int count);

    void showProgressBar();

    void hideProgressBar();

    void showNetworkErrorView();

    void showErrorSnackBar(String message);

    void showGeneralErrorSnackBar();

    void showNoInternetSnackBar();

    void navigateToMain();
}
