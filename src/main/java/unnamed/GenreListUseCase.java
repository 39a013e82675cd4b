/*
 * Supplies genre list view models as RxJava Singles, unpaged or by page.
 */
package unnamed;

import io.reactivex.Single;

public interface GenreListUseCase {
    Single<GenreListViewModel> execute();
    Single<GenreListViewModel> loadPage(int page);

}
