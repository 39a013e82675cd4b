package unnamed;

import io.reactivex.Single;

public interface PageLoader {
    /**
     * Loads a single page by its number and delivers it as a Single.
     */
    Single<PlayHistoryPresenter2> loadPage(int page);
}
