package unnamed;

import io.reactivex.Completable;

/**
 * Checks a screen name chosen during sign-up with the server (the name is the one the providers
 * use; it has nothing to do with notifications).
 */
public interface NotificationRepository {

    /**
     * Completes when the server accepts the name, which is then stored for the sign-up; fails with
     * the server's message otherwise.
     */
    Completable validateScreenName(String screenName);
}
