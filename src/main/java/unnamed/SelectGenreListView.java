/*
 * View contract for a genre selection screen: setup steps, progress and network-error display, and
 * finishing with the chosen item.
 */
package unnamed;

public interface SelectGenreListView {
    void initialize(GenreListViewModel viewModel);
    void initActionBar();
    void setUpRecyclerView();
    void finishForSelectedGenre(GenreListViewModel.GenreListItem item);
    void showProgressBar();
    void hideProgressBar();
    void showNetworkErrorView();
}
