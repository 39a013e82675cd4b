package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.OAuthCredential;

/** Builds the Firebase credential of a Twitter account from its OAuth token and secret. */
public final class TwitterCredentialFactory {

    /** Firebase's provider id of Twitter. */
    public static final String PROVIDER_ID = "twitter.com";

    private TwitterCredentialFactory() {
    }

    @NonNull
    public static AuthCredential create(@NonNull String token, @NonNull String secret) {
        return new OAuthCredential(PROVIDER_ID, token, secret);
    }
}
