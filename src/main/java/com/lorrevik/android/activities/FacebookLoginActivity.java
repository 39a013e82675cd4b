/*
 * Starts a Facebook login as soon as it is created and returns the outcome to the activity that
 * started it for a result. onCreate registers a callback with the shared LoginManager, then
 * requests the public_profile read permission. The login flow reports back through
 * onActivityResult, which hands the data to the CallbackManager, which then fires the success,
 * cancel or error callback. Each outcome sets a result and finishes this activity.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.lorrevik.android.common.activities.AbstractActivity;

import java.util.Collections;
import java.util.List;

import com.facebook.CallbackManager;
import unnamed.AppLogger;
import com.facebook.FacebookCallback;

/**
 * Just open, facebook login, then send back authtoken
 */
public class FacebookLoginActivity extends AbstractActivity {

  public static final String PERMISSION_PUBLIC_PROFILE = "public_profile";
  /**
   * Extra holding the access token string, which is present only on success.
   */
  public static final String RET_AUTH_TOKEN = "RET_AUTH_TOKEN";

  /**
   * Extra holding a ResultType, set for both success and error. On cancel it is absent, and
   * callers tell that case apart by RESULT_CANCELED.
   */
  public static final String RET_RESULT_TYPE = "RET_RESULT_TYPE";

  private CallbackManager mCallbackManager;

  public static Intent createIntent(@NonNull Context context) {
    return new Intent(context, FacebookLoginActivity.class);
  }

  public static void logOut() {
    LoginManager.getInstance().logOut();
  }

  private void returnCanceled() {
    // The isFinishing check stops a second outcome from overwriting a result that has already been
    // set.
    if (isFinishing()) {
      return;
    }
    Intent intent = new Intent();
    setResult(RESULT_CANCELED, intent);
    finish();
  }

  /**
   * エラーのケースは、キャンセルとは結果の渡し方が違う
   */
  private void returnResultError() {
    if (isFinishing()) {
      return;
    }
    Intent intent = new Intent();
    // ResultType is an enum, so it goes into the intent as a Serializable and must be read back
    // the same way.
    intent.putExtra(RET_RESULT_TYPE, ResultType.LoginError);
    setResult(RESULT_OK, intent);
    finish();
  }

  private void returnResultSuccess(String authToken) {
    if (isFinishing()) {
      return;
    }
    Intent intent = new Intent();
    intent.putExtra(RET_AUTH_TOKEN, authToken);
    intent.putExtra(RET_RESULT_TYPE, ResultType.Success);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Without this forwarding, the callbacks registered in onCreate would never run.
    mCallbackManager.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mCallbackManager = CallbackManager.Factory.create();
    LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
      @Override
      public void onSuccess(final LoginResult loginResult) {
        String authToken = loginResult.getAccessToken().getToken();
        returnResultSuccess(authToken);
      }

      @Override
      public void onCancel() {
        AppLogger.e(FacebookLoginActivity.class.getCanonicalName(), "Login user cancel");
        returnCanceled();
      }

      @Override
      public void onError(final FacebookException exception) {
        AppLogger.e(FacebookLoginActivity.class.getCanonicalName(), "Login error" + exception);
        returnResultError();
      }
    });
    List<String> permissions = Collections.singletonList(PERMISSION_PUBLIC_PROFILE);
    LoginManager.getInstance().logInWithReadPermissions(this, permissions);
  }

  @Override
  public void onDestroy() {
    mCallbackManager = null;
    super.onDestroy();
  }

  public enum ResultType {
    Success, LoginError
  }

}
