package unnamed;

import io.reactivex.Single;

/**
 * Source of the instrumentals recommended by a push notification.
 */
public interface RecommendationRepository {

    Single<RecommendPushListViewModel> getRecommendations(int pushId);
}
