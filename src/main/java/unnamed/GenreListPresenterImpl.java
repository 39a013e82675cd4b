package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.Genres;
import com.lorrevik.android.model.RecordingFeed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the genre list once per view lifetime, only between onResume and onPause. The finished
 * selection is written into the saved recording feed, which the post screens read back.
 */
public class GenreListPresenterImpl implements GenreListPresenter {

    /**
     * Sentinel for "no genre preselected".
     */
    public static final int NO_SELECT_GENRE_ID = -1;

    private final GenreListUseCase genreListLoader;
    private final RecordPreferences recordPreferences;

    private SelectGenreListView view;
    private int selectGenreId = NO_SELECT_GENRE_ID;
    private boolean isLoaded = false;
    @Nullable
    private CompositeDisposable disposable = null;

    public GenreListPresenterImpl(GenreListUseCase genreListLoader, RecordPreferences recordPreferences) {
        this.genreListLoader = genreListLoader;
        this.recordPreferences = recordPreferences;
    }

    @Override
    public void start(SelectGenreListView view, int selectGenreId) {
        this.view = view;
        this.selectGenreId = selectGenreId;
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("SelectGenre");
        view.initActionBar();
        view.setUpRecyclerView();
    }

    @Override
    public void onResume() {
        // A disposed CompositeDisposable disposes anything added later, so each resume gets a new
        // one.
        disposable = new CompositeDisposable();
        loadGenreList();
    }

    @Override
    public void onPause() {
        if (disposable != null) {
            // Cancels a running load; isLoaded stays false, so the next onResume loads again.
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        isLoaded = false;
    }

    @Override
    public void onRetry() {
        loadGenreList();
    }

    @Override
    public void onSelectGenre(GenreListViewModel.GenreListItem item) {
        view.finishForSelectedGenre(item);
    }

    @Override
    public void onFinishSelectGenre(GenreListViewModel.GenreListItem item) {
        RecordingFeed feed = recordPreferences.getSavedRecordingFeed();
        if (feed == null) {
            return;
        }
        Genres genres = feed.getGenres();
        if (genres == null) {
            feed.setGenres(new Genres(item.getGenreId(), item.getName()));
        } else {
            genres.setGenreId(item.getGenreId());
            genres.setLabel(item.getName());
        }
        recordPreferences.saveRecordingFeed(feed);
    }

    /**
     * Skipped while paused and once the list is shown.
     */
    private void loadGenreList() {
        if (disposable == null || isLoaded) {
            return;
        }
        view.showProgressBar();
        disposable.add((selectGenreId == NO_SELECT_GENRE_ID
                ? genreListLoader.execute()
                : genreListLoader.loadPage(selectGenreId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideProgressBar())
                .subscribe(viewModel -> {
                    isLoaded = true;
                    view.initialize(viewModel);
                }, throwable -> {
                    ErrorLogger.d(throwable);
                    isLoaded = false;
                    view.showNetworkErrorView();
                }));
    }
}
