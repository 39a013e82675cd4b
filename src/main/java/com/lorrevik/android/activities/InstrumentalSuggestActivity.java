/*
 * Shows InstrumentalSuggestFragment in mContainerMain with the bottom player, and logs a Flurry
 * screen name that is marked when the tutorial is running. An activity result with code 240 and
 * RESULT_OK is forwarded to that fragment, which is found by its class-name tag. A granted request
 * 1 sends START_RECORD to the media session and opens the record screen. Back during the tutorial
 * shows the finish-tutorial dialog instead of leaving.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.media.session.MediaControllerCompat;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.InstrumentalSuggestFragment;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.player.playback.PlaybackManager;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.TutorialPreferences;

import io.fabric.sdk.android.Fabric;

public class InstrumentalSuggestActivity extends AbstractActivity {

  private static final String TAG = InstrumentalSuggestActivity.class.getSimpleName();

  public static Intent createIntent(@NonNull Context context) {

    return new Intent(context, InstrumentalSuggestActivity.class);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Results other than RESULT_OK reach only super.
    if (resultCode == RESULT_OK) {
      final String tag = InstrumentalSuggestFragment.class.getSimpleName();
      // Uses the same tag addFragment registered the fragment under.
      final InstrumentalSuggestFragment fragment =
          (InstrumentalSuggestFragment) getSupportFragmentManager().findFragmentByTag(tag);
      switch (requestCode) {
        case 240:
          fragment.onActivityResultFromActivity(requestCode, resultCode, data);
          break;
      }
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    AppStartTrace.setLauncherActivityOnCreateTime(InstrumentalSuggestActivity.class.getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_collaboration_suggest);

    logFlurryEvent();

    addFragment(savedInstanceState);
    addBottomPlayer();
  }

  @Override protected void onStart() {
    AppStartTrace.setLauncherActivityOnStartTime(InstrumentalSuggestActivity.class.getName());
    super.onStart();
  }

  @Override protected void onResume() {
    AppStartTrace.setLauncherActivityOnResumeTime(InstrumentalSuggestActivity.class.getName());
    super.onResume();
  }

  @Override public void onBackPressed() {
    if (TutorialPreferences.getInstance(this).isDoingTutorial()) {
      showFinishTutorialDialog();
    } else {
      try {
        super.onBackPressed();
      } catch (IllegalStateException e) {
        // Logged and then finished directly, so back still closes the screen when the framework's
        // handling throws IllegalStateException.
        final String errorMessage = String.format("%s : onBackPressed", TAG);
        Log.e(TAG, errorMessage);
        if (Fabric.isInitialized()) Crashlytics.logException(new Exception(errorMessage));
        finish();
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    switch (requestCode) {
      case 1: {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          // Null when no media controller is attached to this activity; the custom action is then
          // skipped, but the record screen still opens.
          final MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
          if (controller != null) {
            controller.getTransportControls()
                .sendCustomAction(PlaybackManager.CustomAction.START_RECORD.getKey(), null);
          }
          ActivityNavigator.navigateToRecord(this);
        } else {
          // Any denied entry sets the inherited error flag; an empty array leaves it unset.
          for (int granted : grantResults) {
            if (granted != PackageManager.PERMISSION_GRANTED) {
              mShouldShowMicPermissionErrorDialog = true;
              break;
            }
          }
        }
        break;
      }
    }
  }

  private void addFragment(Bundle savedInstanceState) {

    // Skipped on recreation, because the fragment manager restores the existing fragment.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.mContainerMain, InstrumentalSuggestFragment.getInstance(),
          InstrumentalSuggestFragment.class.getSimpleName());
      transaction.commit();
    }
  }

  private void addBottomPlayer() {

    loadBottomPlayer();
  }

  private void logFlurryEvent() {
    String screenName = "Record";
    if (TutorialPreferences.getInstance(this).isDoingTutorial()) {
      // For example, "Record" becomes "Tutorial/Record" while the tutorial runs.
      screenName = "Tutorial/" + screenName;
    }
    FlurryAnalytics.Flurry.screen(screenName);
  }
}
