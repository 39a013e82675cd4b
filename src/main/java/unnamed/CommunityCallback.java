/*
 * Callbacks for the start of a subscription, its completion and its error.
 */
package unnamed;

public interface CommunityCallback {
    void onSubscribe(RxSubscription d);

    void onComplete();

    void onError(Throwable e);
}
