package unnamed;

import io.reactivex.Single;

/**
 * execute() takes no page argument, while loadPage() loads the given page.
 */
public interface PageLoader2 {
    Single<GenreListViewModel> execute();
    Single<GenreListViewModel> loadPage(int page);

}
