package unnamed;

import javax.inject.Inject;

/**
 * The sign-in provider handed to FirebaseAuth's provider sign-in when the user logs in with
 * Twitter (Firebase's "twitter.com" provider).
 */
public class TwitterSignInProvider {

    @Inject
    public TwitterSignInProvider() {
    }
}
