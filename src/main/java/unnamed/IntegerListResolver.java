package unnamed;

import io.reactivex.Completable;

import java.util.List;

/**
 * Follows the users of the given ids in one request (the sign-up recommendations).
 */
public interface IntegerListResolver {
    /**
     * Completes once all the given users are followed.
     */
    Completable resolve(List<Integer> sourceList);
}
