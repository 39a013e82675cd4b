package unnamed;

import io.reactivex.Single;

/** Pages of the users whom a user follows. */
public interface FollowingRepository {
    Single<MemberPage> getFollowings(int userId, int offset);
}
