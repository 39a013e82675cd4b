// Stand-in of Firebase Auth for this build (sign-in is not available): no user is ever signed in; sign-in calls fail. Offers the shrunk member names the app calls.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** f() = getPendingAuthResult, j(credential) = signInWithCredential, k() = signOut, l(activity, provider) = startActivityForSignInWithProvider. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    protected FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> f() {
        return null;
    }

    public Task<AuthResult> j(AuthCredential credential) {
        return Tasks.forException(notAvailable());
    }

    public void k() {
    }

    public Task<AuthResult> l(Activity activity, Object provider) {
        return Tasks.forException(notAvailable());
    }

    private static FirebaseAuthException notAvailable() {
        return new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED", "Sign-in is not available in this build");
    }
}
