package unnamed;

import io.reactivex.Completable;

/** Takes the current user out of a community. */
public interface MembershipRepository {
    Completable leave(int communityId);
}
