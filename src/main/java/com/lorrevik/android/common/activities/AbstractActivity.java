/*
 * Base activity that other screens extend, wiring Android lifecycle callbacks to a presenter,
 * screen tracking, a progress dialog and alert dialogs. onCreate builds the presenter and attaches
 * this activity as its view, and onPause, onResume and onDestroy forward to it. The paused flag
 * set in onPause and cleared in onResume gates most dialog methods. Tracking starts on each resume
 * with the screen name from getScreenNameType and is cancelled on pause. Subclasses change
 * behaviour by overriding the hook methods (navigation bar choice, screen name), and the progress
 * dialog survives a pause through a flag shared by pauseInternetProcessDialog and
 * resumeInternetProcessDialog.
 */
package com.lorrevik.android.common.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.lorrevik.android.common.R;
import com.lorrevik.android.common.custom.NanaProgressDialog;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.data.util.PreventTapImpl;
import com.lorrevik.android.model.AnalyticsScreenNameType;

import unnamed.ActivityPresenter;
import unnamed.ActivityPresenterImpl;
import unnamed.ActivityView;
import unnamed.AppUtils;
import unnamed.ErrorLogger;
import com.lorrevik.android.helper.Reflector;
import unnamed.ScreenTracker;
import unnamed.ScreenTrackerApi;

@SuppressLint("Registered")
public class AbstractActivity extends AppCompatActivity implements ActivityView {

    /**
     * Used only to label the exception logged when the home button's back handling fails.
     */
    private static final String TAG = "AbstractActivity";

    /**
     * Null before onCreate and after onDestroy; the forwarding methods such as updateShortcut
     * dereference it without a check, so they must only run between those two callbacks.
     */
    @Nullable private ActivityPresenter mPresenter;

    /**
     * Starts false, so isPaused reports false until the first onPause.
     */
    private boolean mIsPaused;
    /**
     * Set only when pauseInternetProcessDialog dismisses a showing progress dialog, and cleared
     * when the dialog is reshown or hidden, so one pause leads to at most one reshow.
     */
    private boolean mShouldShowProgressDialogOnResume = false;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * activity; it carries only the delayed show-keyboard runnable.
     */
    private Handler mShowKeyboardHandler = new Handler();
    private PreventTapImpl mPreventTap = new PreventTapImpl();
    private ScreenTrackerApi mTrackScreenEvent = new ScreenTracker();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives the application context and reaches the activity only through
        // attachView.
        mPresenter = new ActivityPresenterImpl(getApplicationContext());
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; nulling the field afterwards means any later forwarding
        // call hits a null presenter.
        mPresenter.onDestroy();
        mPresenter = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home/up arrow acts as back; an IllegalStateException from onBackPressed is
        // logged rather than rethrown, and the item counts as handled either way.
        if (item.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
            } catch (IllegalStateException e) {
                ErrorLogger.logException(new Exception(String.format("%s : onOptionsItemSelected", TAG)));
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        mIsPaused = true;
        mPresenter.onPause();
        // Pending tracking is cancelled here and restarted in onResume, so each visible period is
        // reported with the current screen name.
        mTrackScreenEvent.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        mIsPaused = false;
        mPresenter.onResume();
        mTrackScreenEvent.trackActivity(this, getScreenNameType());
    }

    /**
     * Hook for subclasses; returning true makes setNavigationBarColor leave the bar untouched.
     */
    public boolean shouldSkipSetNavigationBarColor() {
        return false;
    }

    /**
     * Hook for subclasses; true picks black in setNavigationBarColor, false picks the white
     * default.
     */
    public boolean shouldSetNavigationBarColorToBlack() {
        return false;
    }

    @Override
    public void overridePendingTransition() {
        this.overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
    }

    @Override
    public void setSoftInputMode() {
        // The keyboard stays hidden when the window gains focus, and the window pans rather than
        // resizing when it does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void setTypeFace() {
        // Fonts live in static AppUtils fields, so they load once per process; a null in either
        // field reloads both.
        if (AppUtils.nanaTypeface == null || AppUtils.nana2Typeface == null) {
            AppUtils.loadFonts(getApplicationContext());
        }
    }

    public void updateShortcut() {
        mPresenter.updateShortcut();
    }

    public void checkForInvitationCode() {
        mPresenter.checkForInvitationCode();
    }

    public void checkForMaintenanceText() {
        mPresenter.checkForMaintenanceText();
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void setLightNavigationBar() {
        // The light flag needs API 26; earlier versions return without changing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        final View decorView = getWindow().getDecorView();
        // ORs the flag into the current visibility bits so flags set elsewhere are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    @TargetApi(Build.VERSION_CODES.O_MR1)
    private void setNavigationBarColor(int id) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            return;
        }

        // id is a color resource id, resolved to a color value through this activity.
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, id));
    }

    @TargetApi(Build.VERSION_CODES.O_MR1)
    public void setNavigationBarColorWhite() {
        // Sets the light bar flag (API 26) before the color (API 27), so on API 26 only the flag
        // takes effect when this is called directly.
        setLightNavigationBar();
        setNavigationBarColor(R.color.grey_fafafa);
    }

    @TargetApi(Build.VERSION_CODES.O_MR1)
    public void setNavigationBarColorRed() {
        setNavigationBarColor(R.color.red_dd316e);
    }

    @TargetApi(Build.VERSION_CODES.O_MR1)
    public void setNavigationBarColorBlack() {
        setNavigationBarColor(R.color.black);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.O_MR1)
    public void setNavigationBarColor() {
        // Checks run in order: platform version, then the skip hook, then black versus the white
        // default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            return;
        }

        if (shouldSkipSetNavigationBarColor()) {
            return;
        }

        if (shouldSetNavigationBarColorToBlack()) {
            setNavigationBarColorBlack();
        } else {
            setNavigationBarColorWhite();
        }
    }

    public void showInternetProcessDialog() {
        // No dialog is shown once the activity is finishing; a null instance from getInstance also
        // shows nothing.
        if (isFinishing()) {
            return;
        }

        NanaProgressDialog nanaProgressDialog = NanaProgressDialog.getInstance();
        if (nanaProgressDialog == null) {
            return;
        } else {
            // The simple class name is the tag that getNanaProgressDialog later uses to find this
            // fragment.
            nanaProgressDialog.show(getSupportFragmentManager(), NanaProgressDialog.class.getSimpleName());
        }
    }

    @Nullable
    private NanaProgressDialog getNanaProgressDialog() {
        return (NanaProgressDialog) getSupportFragmentManager()
                .findFragmentByTag(NanaProgressDialog.class.getSimpleName());
    }

    public void hideInternetProcessDialog() {
        // If activity is already paused, don't dismiss the NanaProgressDialog.
        if (isPaused()) {
            // The resume flag is left as it is on this path, so a dialog parked by
            // pauseInternetProcessDialog is shown again on resume.
            return;
        }

        final DialogFragment nanaProgressDialog = getNanaProgressDialog();
        if (nanaProgressDialog == null) {
            return;
        }

        // Dismisses only when the fragment is displayed as a dialog; the flag is cleared in either
        // case so a later resume will not reshow it.
        if (nanaProgressDialog.getShowsDialog()) {
            nanaProgressDialog.dismiss();
        }

        mShouldShowProgressDialogOnResume = false;
    }

    @Override
    public void pauseInternetProcessDialog() {
        DialogFragment nanaProgressDialog = getNanaProgressDialog();
        if (nanaProgressDialog == null) {
            return;
        }

        // Acts only when the fragment exists and is showing as a dialog; the flag is set before
        // dismissing so resumeInternetProcessDialog can restore it.
        if (!nanaProgressDialog.getShowsDialog()) {
            return;
        }

        mShouldShowProgressDialogOnResume = true;
        nanaProgressDialog.dismiss();
    }

    @Override
    public void resumeInternetProcessDialog() {
        NanaProgressDialog nanaProgressDialog = getNanaProgressDialog();
        if (nanaProgressDialog == null) {
            return;
        }

        // Reshows only when the fragment is still found by tag and the pause path set the flag;
        // clearing the flag first limits this to one reshow.
        if (!mShouldShowProgressDialogOnResume) {
            return;
        }

        mShouldShowProgressDialogOnResume = false;
        nanaProgressDialog.show(getSupportFragmentManager(), NanaProgressDialog.class.getSimpleName());
    }

    public void showErrorDialogFragmentAlways(String message) {
        // Only one alert at a time: any fragment already holding the AlertDialogFragment tag
        // causes the new message to be dropped. The Always variants skip the paused check.
        if (getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName())
                != null) {
            return;
        }

        AlertDialogFragment alert = AlertDialogFragment.getInstance(message);
        alert.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    public void showRetryErrorDialogFragmentAlways(String message) {
        if (getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName())
                != null) {
            return;
        }

        // Passes the retry label and then the ok label, in that order, after the message.
        AlertDialogFragment alert = AlertDialogFragment.getInstance(message,
                getString(R.string.lbl_dialog_retry), getString(R.string.lbl_ok));
        alert.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }


    public void showErrorDialogFragment(String message) {
        // While paused, the message is dropped rather than queued.
        if (isPaused()) {
            return;
        }

        showErrorDialogFragmentAlways(message);
    }

    public void showErrorDialogFragment(String title, String message) {
        if (isPaused()) {
            return;
        }

        if (getSupportFragmentManager()
                .findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }

        AlertDialogFragment alert = AlertDialogFragment.getInstance(title, message);
        alert.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    public void showErrorDialogFragment(String message,
                                        @NonNull final AlertDialogFragment.ButtonListener listener) {
        if (isPaused()) {
            return;
        }

        if (getSupportFragmentManager()
                .findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }

        // The listener is attached before showing; an IllegalStateException from show is logged
        // with the message text instead of crashing.
        AlertDialogFragment alert = AlertDialogFragment.getInstance(message);
        alert.setDialogInteractionListener(listener);
        try {
            alert.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
        } catch (IllegalStateException e) {
            ErrorLogger.logException(new Exception(String.format("%s IllegalStateException", message)));
        }
    }

    public void showErrorDialogFragment(String title, String message,
                                        @NonNull final AlertDialogFragment.ButtonListener listener) {
        if (isPaused()) {
            return;
        }

        if (getSupportFragmentManager()
                .findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }

        // Passes message before title, the reverse of the two-string overload, plus a true flag.
        AlertDialogFragment alert = AlertDialogFragment.getInstance(message, title, true);
        alert.setDialogInteractionListener(listener);
        try {
            alert.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
        } catch (IllegalStateException e) {
            ErrorLogger.logException(new Exception(String.format("%s IllegalStateException", message)));
        }
    }

    public void showErrorDialogFragment(String title, String message, String okLabel,
                                        @NonNull final AlertDialogFragment.ButtonListener listener) {
        if (isPaused()) {
            return;
        }

        if (getSupportFragmentManager()
                .findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }

        // Same as the three-argument listener overload but with a custom ok label.
        AlertDialogFragment alert = AlertDialogFragment.getInstance(message, title, okLabel, true);
        alert.setDialogInteractionListener(listener);
        try {
            alert.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
        } catch (IllegalStateException e) {
            ErrorLogger.logException(new Exception(String.format("%s IllegalStateException", message)));
        }
    }

    public void showErrorDialogFragment(String title, String message, String okLabel, String backLabel,
                                        @NonNull final AlertDialogFragment.ButtonListener listener) {
        if (isPaused()) {
            return;
        }

        if (getSupportFragmentManager()
                .findFragmentByTag(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }

        // Adds a back label and passes false where the other listener overloads pass true.
        AlertDialogFragment alert = AlertDialogFragment.getInstance(message, title, okLabel, backLabel, false);
        alert.setDialogInteractionListener(listener);
        try {
            alert.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
        } catch (IllegalStateException e) {
            ErrorLogger.logException(new Exception(String.format("%s IllegalStateException", message)));
        }
    }

    @Override
    public void showServiceMaintenanceDialog(String messageTitle, String messageContent) {
        // Unlike showErrorDialogFragment there is no paused check, only the single-alert check.
        if (getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName())
                != null) {
            return;
        }

        AlertDialogFragment alert = AlertDialogFragment.getInstance(messageTitle, messageContent);
        alert.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    public void showDialogFragment(int title, int message, int button, AlertDialogFragment.ButtonListener
            listener) {
        if (getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName())
                != null) {
            return;
        }

        // The three ints are string resource ids resolved with getString; there is no paused check
        // and show is not wrapped in a try.
        AlertDialogFragment alert = AlertDialogFragment.getInstance(getString(title),
                getString(message), getString(button));
        alert.setDialogInteractionListener(listener);
        alert.show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Calls startGettingWindowFocus by name through Reflector, passing a null View.
     */
    public void fixInputMethodManager() {
        final Object imm = getSystemService(INPUT_METHOD_SERVICE);
        Reflector.invokeMethodExceptionSafe(imm, "startGettingWindowFocus",
                new Reflector.TypedObject(null, View.class));
    }

    public boolean isLaunchedFromHistory() {
        // True only when the launch intent carries the launched-from-history bit; any other flags
        // in the mask do not affect the result.
        return (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
    }

    public boolean isPaused() {
        return mIsPaused;
    }

    /**
     * Default screen name for tracking; subclasses override it to report their own screen.
     */
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.UNKNOWN;
    }

    public PreventTapImpl getPreventTap() {
        return mPreventTap;
    }

    public void showKeyboard() {
        // The keyboard shows 250 ms later; hideKeyboard and removeHandlerCallbacks cancel the
        // pending runnable.
        mShowKeyboardHandler.postDelayed(mShowKeyboard, 250L);
    }

    /**
     * Held in a field so the same instance can be passed to removeCallbacks.
     */
    private Runnable mShowKeyboard = () -> {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
    };

    @Override
    public void hideKeyboard() {
        // Cancelling first stops a pending delayed show from reopening the keyboard after it is
        // hidden.
        mShowKeyboardHandler.removeCallbacks(mShowKeyboard);
        final View focusView = getCurrentFocus();
        if (focusView == null) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // The window token comes from the focused view, so nothing happens when no view has focus.
        imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    @Override
    public void removeHandlerCallbacks() {
        mShowKeyboardHandler.removeCallbacks(mShowKeyboard);
    }

    /**
     * Listener for alert dialogs that leaves the screen via onBackPressed whatever result the
     * button reports.
     */
    public AlertDialogFragment.ButtonListener mFinishOnClickListener = result -> onBackPressed();
}
