/*
 * Runs a Twitter sign-in through FirebaseAuth and hands the outcome back to the launching screen
 * through setResult, with no UI of its own. onCreate reads the CallType extra. GetSession goes
 * straight to the provider flow in signIn(). SignInWithCredential first tries the token and secret
 * saved in TwitterCredentialStore, and falls back to signIn() when they are missing or rejected.
 * Every path ends in authSuccess or authError, and each of those calls finish(). Launch it through
 * createIntent, because onCreate throws when the extra is absent.
 */
package com.lorrevik.android.common.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthWebException;
import com.google.firebase.auth.OAuthCredential;

import javax.inject.Inject;

import unnamed.AppLogger;
import unnamed.TwitterCredentialFactory;
import unnamed.TwitterCredentialStore;
import unnamed.TwitterSignInProvider;

public class TwitterLoginActivity extends AbstractDaggerAppCompatActivity {
    /**
     * Extra key read in onCreate. The CallType is stored as a Serializable, so createIntent and
     * getSerializableExtra must agree on this key.
     */
    private static final String ARG_CALL_TYPE = "ARG_CALL_TYPE";

    /**
     * Result extra keys. RET_TOKEN and RET_SECRET are filled only on success. RET_RESULT_TYPE is
     * present on every RESULT_OK result.
     */
    public static String RET_TOKEN = "RET_TOKEN";
    public static String RET_SECRET = "RET_SECRET";
    public static String RET_RESULT_TYPE = "RET_RESULT_TYPE";

    public enum CallType {
        GetSession,
        SignInWithCredential
    }
    public enum ResultType {
        Success,
        LoginError
    }
    @Inject
    public FirebaseAuth firebaseAuth;
    @Inject
    public TwitterSignInProvider twitterAuthProvider;
    @Inject
    public TwitterCredentialStore twitterCredentialPreferences;

    public static Intent createIntent(@NonNull Context context, @NonNull CallType callType) {
        return new Intent(context, TwitterLoginActivity.class)
                .putExtra(ARG_CALL_TYPE, callType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallType callType = (CallType) getIntent().getSerializableExtra(ARG_CALL_TYPE);
        if (callType == null) {
            // Failing fast here keeps the activity from sitting open with no result when it was
            // started without createIntent.
            throw new NullPointerException("CallType must not be null.");
        }
        switch (callType) {
            case GetSession: {
                signIn();
                break;
            }
            // Last case of the switch, so the missing break changes nothing.
            case SignInWithCredential:
                signInWithCredential();
        }

    }

    /**
     * A web-context cancel returns RESULT_CANCELED with an empty intent, which lets callers tell a
     * user cancel from a failure. Every other error is reported as ResultType.LoginError.
     */
    private void authError(Exception e) {
        AppLogger.e(TwitterLoginActivity.class.getCanonicalName(), "Login error" + e);
        if (e instanceof FirebaseAuthWebException) {
            if ((((FirebaseAuthWebException) e).a()).equals("ERROR_WEB_CONTEXT_CANCELED")) {
                setResult(RESULT_CANCELED, new Intent());
                finish();
            } else {
                 returnResultError();
            }
        } else {
            returnResultError();
        }
    }

    private void authSuccess(AuthResult authResult) {
        // The credential is cast to OAuthCredential to reach the token and secret. A null
        // credential is reported as LoginError rather than as a success with empty values.
        OAuthCredential credential = (OAuthCredential) authResult.M();

        if (credential != null) {
            String token = credential.Y();
            String secret = credential.Z();
            // The pair is saved before the result is returned, so a later SignInWithCredential
            // launch can reuse it without the provider flow.
            twitterCredentialPreferences.setToken(token);
            twitterCredentialPreferences.setSecret(secret);
            returnResultSuccess(token, secret);
        } else {
            returnResultError();
        }
    }

    private void returnResultSuccess(String token, String sectret) {
        Intent intent = new Intent();
        intent.putExtra(RET_TOKEN, token);
        intent.putExtra(RET_SECRET, sectret);
        intent.putExtra(RET_RESULT_TYPE, ResultType.Success);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Failure also uses RESULT_OK, so callers must read RET_RESULT_TYPE. RESULT_CANCELED is kept
     * for the user-cancel case in authError.
     */
    private void returnResultError() {
        Intent intent = new Intent();
        intent.putExtra(RET_RESULT_TYPE, ResultType.LoginError);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void signIn() {

        // Both branches share the authSuccess and authError handlers, so the result handling is
        // the same whichever task is followed.
        Task<AuthResult> pending = firebaseAuth.f();
        if (pending != null) {
            //sign in already received results on a previous attempt
            pending.addOnSuccessListener(
                    this::authSuccess)
                    .addOnFailureListener(
                            this::authError);
        } else {

            //start the sign in flow with the provider
            firebaseAuth.l(TwitterLoginActivity.this, twitterAuthProvider)
                    .addOnSuccessListener(
                            this::authSuccess)
                    .addOnFailureListener(
                            this::authError);
        }

    }


    private void signInWithCredential() {

        String token = twitterCredentialPreferences.getToken();
        String secret = twitterCredentialPreferences.getSecret();
        // If either stored value is empty, no credential can be built, and the provider flow runs
        // instead.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(secret)) {
            signIn();
            return;
        }
        Task<AuthResult> pending = firebaseAuth.f();
        if (pending != null) {
            // Failures in this method drop the exception and restart with signIn(). A stale stored
            // credential therefore never ends the activity. Only a failure inside signIn() reaches
            // authError.
            pending.addOnSuccessListener(
                            this::authSuccess)
                    .addOnFailureListener(
                            ignore -> {
                                //we already have token and secret, lets restart the process
                                signIn();
                            });
        } else {
            // The credential is built from the two stored strings just checked as non-empty.
            AuthCredential credential = TwitterCredentialFactory.create(token, secret);
            firebaseAuth.j(credential)
                    .addOnSuccessListener(
                            this::authSuccess)
                    .addOnFailureListener(
                            ignore -> {

                                //we already have token and secret, lets restart the process

                                signIn();
                            });
        }
    }


    public static void logOut() {
        // Static, and it uses FirebaseAuth.getInstance() instead of the injected field, so it can
        // be called with no activity instance.
        FirebaseAuth.getInstance().k();
    }
}
