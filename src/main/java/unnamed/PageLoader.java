/*
 * Loads one page by number as a Single of PlayHistoryViewModel.
 */
package unnamed;

import io.reactivex.Single;

public interface PageLoader {
    Single<PlayHistoryViewModel> loadPage(int page);
}
