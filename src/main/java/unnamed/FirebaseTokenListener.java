/*
 * A TokenRegistry.TokenListener that holds the FirebaseMessaging instance passed to its
 * constructor.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTokenListener implements TokenRegistry.TokenListener {
    public final FirebaseMessaging messaging;

    public FirebaseTokenListener(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }
}
