package unnamed;

import io.reactivex.Single;

/** Loads, page by page, the Twitter friends of the signed-in user who are on the service. */
public interface AppContext {
    Single<FeedUserPage> load(int offset);
}
