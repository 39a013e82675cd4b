package unnamed;

import io.reactivex.Single;

/** Loads the community categories. */
public interface CommunityCategorySource {
    Single<CommunityCategoryResult> execute();
}
