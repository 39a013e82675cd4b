package unnamed;

import io.reactivex.Single;

/** Pages of the users who follow a user. */
public interface FollowerRepository {
    Single<MemberPage> getFollowers(int userId, int offset);
}
