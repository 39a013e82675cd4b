// Stand-in of Firebase Auth for this build (no Firebase or Twitter service here): the Twitter sign-in completes for a
// stand-in Twitter account that it makes on this device (id, name, OAuth token and secret) and keeps in its preferences.
// Offers the shrunk member names the app calls.
package com.google.firebase.auth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;

/** f() = getPendingAuthResult, j(credential) = signInWithCredential, k() = signOut, l(activity, provider) = startActivityForSignInWithProvider. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String PROVIDER_ID = "twitter.com";

    /** The device's stand-in Twitter account once a sign-in has read it, and the user signed in now. */
    private Account account;
    private FirebaseUser currentUser;

    protected FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** No sign-in flow is ever left pending here. */
    public Task<AuthResult> f() {
        return null;
    }

    /** Signs in with a Twitter token and secret: only the pair of this device's account is known. */
    public Task<AuthResult> j(AuthCredential credential) {
        if (account != null && credential instanceof OAuthCredential && PROVIDER_ID.equals(credential.getProvider())
                && account.token.equals(((OAuthCredential) credential).Y()) && account.secret.equals(((OAuthCredential) credential).Z())) {
            return Tasks.forResult(signIn(account));
        }
        return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The Twitter credential is not valid"));
    }

    public void k() {
        currentUser = null;
    }

    /** The provider's sign-in: the device's stand-in Twitter account, made on its first use. */
    public Task<AuthResult> l(Activity activity, Object provider) {
        account = Account.of(activity.getApplicationContext());
        return Tasks.forResult(signIn(account));
    }

    private AuthResult signIn(Account signedIn) {
        FirebaseUser user = signedIn.user();
        currentUser = user;
        OAuthCredential credential = new OAuthCredential(PROVIDER_ID, signedIn.token, signedIn.secret);
        return new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }

            @Override
            public AuthCredential M() {
                return credential;
            }
        };
    }

    /** The stand-in Twitter account of this device. */
    private static final class Account {
        final String id;
        final String name;
        final String token;
        final String secret;

        private Account(String id, String name, String token, String secret) {
            this.id = id;
            this.name = name;
            this.token = token;
            this.secret = secret;
        }

        static Account of(Context context) {
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + ".twitter_account", Context.MODE_PRIVATE);
            if (!prefs.contains("id")) {
                SecureRandom random = new SecureRandom();
                String id = Long.toString(1_000_000_000L + (random.nextLong() & Long.MAX_VALUE) % 9_000_000_000L);
                prefs.edit().putString("id", id)
                        .putString("name", "tw" + id.substring(id.length() - 6))
                        .putString("token", id + "-" + hex(random, 20))
                        .putString("secret", hex(random, 22))
                        .commit();
            }
            return new Account(prefs.getString("id", ""), prefs.getString("name", ""), prefs.getString("token", ""),
                    prefs.getString("secret", ""));
        }

        private static String hex(SecureRandom random, int bytes) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < bytes; i++) s.append(String.format("%02x", random.nextInt(256)));
            return s.toString();
        }

        FirebaseUser user() {
            return new Info("firebase", id, name, Collections.singletonList(new Info(PROVIDER_ID, id, name, Collections.emptyList())));
        }
    }

    /** A user, or one provider's profile of it: the stand-in account has a name and no picture or e-mail. */
    private static final class Info extends FirebaseUser {
        private final String providerId;
        private final String uid;
        private final String name;
        private final List<Info> providerData;

        Info(String providerId, String uid, String name, List<Info> providerData) {
            this.providerId = providerId;
            this.uid = uid;
            this.name = name;
            this.providerData = providerData;
        }

        @Override
        public List<? extends UserInfo> getProviderData() {
            return providerData;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getDisplayName() {
            return name;
        }

        @Override
        public Uri getPhotoUrl() {
            return null;
        }

        @Override
        public String getEmail() {
            return null;
        }
    }
}
