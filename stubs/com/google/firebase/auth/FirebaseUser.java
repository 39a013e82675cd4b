// Stand-in of Firebase Auth for this build (sign-in is not available): a signed-in user (never present here).
package com.google.firebase.auth;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {
    public abstract List<? extends UserInfo> getProviderData();
}
