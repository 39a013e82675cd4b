package unnamed;

import io.reactivex.Completable;

/** Deletes a community that the current user administers. */
public interface DeleteCommunityRepository {
    Completable delete(int communityId);
}
