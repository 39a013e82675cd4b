package unnamed;

import com.lorrevik.android.common.custom.NetworkErrorView;

/**
 * Presenter of the genre list (GenreListFragment). Retries come from the network error view.
 */
public interface GenreListPresenter extends NetworkErrorView.RetryListener {

    /**
     * selectGenreId is the genre to preselect, or -1 for none.
     */
    void start(SelectGenreListView view, int selectGenreId);

    void onActivityCreated();

    void onResume();

    void onPause();

    void onDestroyView();

    /**
     * A genre cell was tapped.
     */
    void onSelectGenre(GenreListViewModel.GenreListItem item);

    /**
     * The host finished the selection: the genre is stored in the saved recording feed.
     */
    void onFinishSelectGenre(GenreListViewModel.GenreListItem item);
}
