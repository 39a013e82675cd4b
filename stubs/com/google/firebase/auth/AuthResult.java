// Stand-in of Firebase Auth for this build: the result of a sign-in (M() = getCredential, the shrunk name the app calls).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AuthCredential M();
}
