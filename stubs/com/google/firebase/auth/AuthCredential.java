// Stand-in of Firebase Auth for this build (sign-in is not available): a credential of one sign-in provider.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    public abstract String getSignInMethod();
}
