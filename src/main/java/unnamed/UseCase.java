package unnamed;

import io.reactivex.Single;

/** How many takes are stored; the effect screen numbers a new take after them. */
public interface UseCase {
    Single<RowCount> execute();
}
