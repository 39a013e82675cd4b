// Stand-in of Firebase Auth for this build (no Firebase service here): a credential of one sign-in provider.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    public abstract String getSignInMethod();
}
