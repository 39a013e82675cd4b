package unnamed;

import io.reactivex.Completable;

/** Joins the current user to a community. */
public interface JoinCommunityRepository {
    Completable join(int communityId);
}
