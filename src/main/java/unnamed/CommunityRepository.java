package unnamed;

import io.reactivex.Single;

/** Pages of the communities a user belongs to. */
public interface CommunityRepository {
    Single<CommunityListModel> getCommunities(int userId, int offset);
}
