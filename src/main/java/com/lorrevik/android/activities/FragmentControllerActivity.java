/*
 * Hosts one screen in a single container: either a user profile or the community home, chosen from
 * an enum extra in the launching intent. It also runs the tutorial dialogs around that screen.
 * onCreate binds the views, then initVariables reads the choice and loads the bottom player, and
 * controlFragments adds the chosen fragment under the tag TAG. The dialog callbacks later find
 * that fragment by the same tag, and they act only when it is a ProfileFragment. A permission
 * grant during the tutorial sets a flag that onResume consumes to show the start-tutorial dialog,
 * while feed and ad clicks from the adapter open the player or the ad link.
 */
package com.lorrevik.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.adapters.FeedAdapter;
import com.lorrevik.android.fragments.AbstractTutorialDialogFragment;
import com.lorrevik.android.fragments.CommunityMainFragment;
import com.lorrevik.android.fragments.ProfileFragment;
import com.lorrevik.android.fragments.TutorialConfirmDialogFragment;
import com.lorrevik.android.fragments.TutorialStartDialogFragment;
import com.lorrevik.android.helper.ActivityHelper;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.interfaces.AttemptFinishTutorialListener;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.DebugPreferences;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.SelectFragment;
import com.lorrevik.android.util.SnackbarUtils;
import com.lorrevik.android.util.TutorialPreferences;

import io.fabric.sdk.android.Fabric;

import java.util.List;

public class FragmentControllerActivity extends AbstractActivity
    implements FeedAdapter.OnAdapterInteractionListener, AttemptFinishTutorialListener {

  private static final String TAG = FragmentControllerActivity.class.getSimpleName();

  public static final String ARG_USER_ID = "ARG_USER_ID";

  public static final String ARG_SELECT_FRAGMENT = "ARG_SELECT_FRAGMENT";

  /**
   * Default when the intent has no ARG_USER_ID; it is passed on to ProfileFragment.getInstance as
   * is.
   */
  private static final int NOT_FOUND_USER_ID = -1;

  /**
   * Set only by controlFragments on a fresh start, so after recreation from saved state it stays
   * null and the restored fragment is reached by tag instead.
   */
  private Fragment mFragment;

  @BindView(R.id.allview) RelativeLayout mAllView;

  /**
   * Carries a permission grant from onRequestPermissionsResult to the next onResume, so the start
   * dialog is shown only once the activity is resumed.
   */
  private boolean mIsPermissionGranted = false;

  private SelectFragment mSelectFragment;

  public static Intent createIntent(@NonNull Context context) {

    return new Intent(context, FragmentControllerActivity.class).putExtra(ARG_SELECT_FRAGMENT,
        SelectFragment.COMMUNITY_HOME);
  }

  /**
   * Adds no ARG_SELECT_FRAGMENT, so initVariables falls back to PROFILE, and with no ARG_USER_ID
   * the profile is built with NOT_FOUND_USER_ID.
   */
  public static Intent createIntentWithCancelTutorial(@NonNull Context context) {

    return new Intent(context, FragmentControllerActivity.class);
  }

  public static Intent createIntent(@NonNull Context context, int userId) {

    final Intent intent =
        ActivityHelper.getIntent(context, FragmentControllerActivity.class);
    intent.putExtra(ARG_SELECT_FRAGMENT, SelectFragment.PROFILE);
    intent.putExtra(ARG_USER_ID, userId);

    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    AppStartTrace.setLauncherActivityOnCreateTime(FragmentControllerActivity.class.getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile_controller);

    // Must run before initVariables, which dereferences mAllView.
    ButterKnife.bind(this);

    initVariables();

    controlFragments(savedInstanceState);
  }

  @Override public void onAttemptedFinishTutorial() {
    showFinishTutorialDialog();
  }

  @Override protected void onStart() {
    AppStartTrace.setLauncherActivityOnStartTime(FragmentControllerActivity.class.getName());
    super.onStart();
  }

  @Override protected void onResume() {
    AppStartTrace.setLauncherActivityOnResumeTime(FragmentControllerActivity.class.getName());
    super.onResume();
    if (mIsPermissionGranted) {
      // Cleared before the dialog is shown so that one grant produces exactly one dialog, not one
      // on every later resume.
      mIsPermissionGranted = false;
      confirmStartTutorial();
    }
  }

  @Override public void onBackPressed() {
    // While the tutorial runs, back asks for confirmation instead of leaving the screen.
    if (TutorialPreferences.getInstance(this).isDoingTutorial()) {
      showFinishTutorialDialog();
    } else {
      // Set before super.onBackPressed, because that call may finish the activity.
      setResult(Activity.RESULT_OK);
      try {
        super.onBackPressed();
      } catch (IllegalStateException e) {
        final String errorMessage = String.format("%s : onBackPressed", TAG);
        Log.e(TAG, errorMessage);
        if (Fabric.isInitialized()) Crashlytics.logException(new Exception(errorMessage));
        finish();
      }
    }
  }

  @Override public void onDestroy() {
    cleanupView(mAllView);
    super.onDestroy();
  }

  @Override public void onFeedClicked(List<Feed> feeds, int listNumber) {
    // When offline, a snackbar is shown and the player is not opened.
    if (!NetworkUtility.isNetworkAvailable()) {
      SnackbarUtils.showMultiLineSnackbar(mAllView,
          getString(R.string.lbl_no_internet), Snackbar.LENGTH_SHORT);
    } else {
      openPlayerScreen(feeds, listNumber);
    }
  }

  @Override public void onClickAd(String adsUrl) {
    ActivityNavigator.navigateToActionView(this, Uri.parse(adsUrl));
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    switch (requestCode) {
      // Only request code 1 is handled; results for other codes are ignored.
      case 1: {
        // Only the first entry decides a grant; for example {GRANTED, DENIED} takes this branch.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          final TutorialPreferences tutorialPreference = TutorialPreferences.getInstance(this);
          // If the tutorial is finished and the debug always-tutorial switch is off, go straight
          // to the instrumental suggest screen; otherwise defer to onResume, which offers the
          // tutorial.
          if (tutorialPreference.isFinishTutorial() && !DebugPreferences.getInstance(this).performAlwaysTutorial()) {
            ActivityNavigator.navigateToInstrumentalSuggestActivity(this);
          } else {
            mIsPermissionGranted = true;
          }
        } else {
          // An empty result array, as after a cancelled request, finds no denial, so the error
          // flag stays unset.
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

  private void controlFragments(@Nullable Bundle savedInstanceState) {

    // On recreation the fragment manager restores the earlier fragment, so adding again here would
    // stack a second copy in the container.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      switch (mSelectFragment) {
        case PROFILE:
          final int userId = getIntent().getIntExtra(ARG_USER_ID, NOT_FOUND_USER_ID);
          mFragment = ProfileFragment.getInstance(userId);
          break;
        case COMMUNITY_HOME:
          mFragment =  CommunityMainFragment.getInstance(TAG);
          break;
      }
      // The tag TAG is what both tutorial dialogs use to find this fragment again.
      transaction.add(R.id.mainFragment, mFragment, TAG);
      transaction.commit();
    }
  }

  private void initVariables() {

    if (getIntent() != null) {
      // Null when the extra is absent, which the next check turns into PROFILE.
      mSelectFragment = (SelectFragment) getIntent().getSerializableExtra(ARG_SELECT_FRAGMENT);
    }

    if (mSelectFragment == null) {
      mSelectFragment = SelectFragment.PROFILE;
    }

    mAllView.getRootView()
        .setBackgroundColor(AppUtils.getColor(NanaApplication.getContext(), R.color.white));

    loadBottomPlayer();
  }

  /**
   * OK ends the tutorial only when the hosted fragment is a ProfileFragment; over community home
   * the button does nothing beyond the dialog's own handling.
   */
  @Override
  public void showFinishTutorialDialog() {
    final TutorialConfirmDialogFragment fragment = TutorialConfirmDialogFragment.getInstance();
    fragment.setDialogInteractionListener(
        new TutorialConfirmDialogFragment.OnDialogInteractionListener() {
          @Override
          public void onClickButtonOk() {
            final Fragment fragment =
                getSupportFragmentManager().findFragmentByTag(TAG);
            if (fragment != null && fragment instanceof ProfileFragment) {
              ((ProfileFragment) fragment).finishTutorial();
            }
          }
        });
    fragment.show(getSupportFragmentManager(), TutorialConfirmDialogFragment.class.getSimpleName());
  }

  private void confirmStartTutorial() {
    final TutorialStartDialogFragment fragment = TutorialStartDialogFragment.getInstance(false);
    fragment.setDialogInteractionListener(new AbstractTutorialDialogFragment.OnDialogInteractionListener() {
      @Override
      public void onClickPositive() {
        // The same tag lookup as in showFinishTutorialDialog; instanceof is false for null, so the
        // cast cannot fail.
        final Fragment fragment2 = getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment2 != null && fragment2 instanceof ProfileFragment) {
          ((ProfileFragment) fragment2).startTutorial();
        }
      }

      @Override
      public void onClickNegative() {
        // Declining leads to the same screen a finished tutorial leads to in
        // onRequestPermissionsResult.
        ActivityNavigator.navigateToInstrumentalSuggestActivity(FragmentControllerActivity.this);
      }
    });
    // Shown under the confirm dialog's class name, so both tutorial dialogs share one tag in the
    // fragment manager.
    fragment.show(getSupportFragmentManager(),
        TutorialConfirmDialogFragment.class.getSimpleName());
  }
}
