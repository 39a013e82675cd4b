// Stand-in of Firebase Auth for this build (no Firebase service here): an OAuth 1/2 credential (Y() = getAccessToken, Z() = getSecret: the shrunk names the app calls).
package com.google.firebase.auth;

public class OAuthCredential extends AuthCredential {
    private final String provider;
    private final String accessToken;
    private final String secret;

    public OAuthCredential(String provider, String accessToken, String secret) {
        this.provider = provider;
        this.accessToken = accessToken;
        this.secret = secret;
    }

    @Override
    public String getProvider() {
        return provider;
    }

    @Override
    public String getSignInMethod() {
        return provider;
    }

    public String Y() {
        return accessToken;
    }

    public String Z() {
        return secret;
    }
}
