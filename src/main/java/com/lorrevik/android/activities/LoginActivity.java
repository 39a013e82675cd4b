/*
 * Login screen that hands each user action to a presenter and lets the presenter drive the screen
 * back through the LoginView methods. Clicks, edits to the email and password fields, lifecycle
 * events and activity results are forwarded to mPresenter. The presenter answers by toggling the
 * login button, showing errors or a progress dialog, saving the credential type and opening other
 * screens. Whether the screen was opened to switch accounts travels as an intent extra from the
 * two factory methods into mPresenter.init.
 */
package com.lorrevik.android.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.common.util.StringUtils;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.event.SendStopSoundActionToMediaSessionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.lorrevik.android.data.CredentialType;
import unnamed.LoginPresenter;
import unnamed.LoginView;
import unnamed.Navigator;
import unnamed.SetupPreferences;
import unnamed.SubscriptionNavigator;
import unnamed.ViewUtils;

public class LoginActivity extends AbstractDaggerAppCompatActivity implements LoginView, TextWatcher {
    /**
     * Intent extra key read in onCreate; a missing extra reads as false, the same as what
     * createIntent stores.
     */
    private static final String ARG_IS_SWITCH_ACCOUNT = "arg_is_switch_account";

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.email)
    public EditText mEmailText;
    @BindView(R.id.password)
    public EditText mPasswordText;
    @BindView(R.id.btnLogin)
    public Button mBtnLogin;
    @BindView(R.id.btnFacebookLogin)
    public LinearLayout mBtnFacebookLogin;
    @BindView(R.id.btnTwitterLogin)
    public LinearLayout mBtnTwitterLogin;
    @BindView(R.id.twitter_inside_layout)
    public LinearLayout mTwitterInsideLayout;
    @BindView(R.id.facebook_inside_layout)
    public LinearLayout mFacebookInsideLayout;

    /**
     * Called from the lifecycle, click and text callbacks and set to null in onDestroy; onCreate
     * calls init on it, so it has to be assigned before then.
     */
    public LoginPresenter mPresenter;

    public static Intent createIntent(@NonNull Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(ARG_IS_SWITCH_ACCOUNT, false);
        return intent;
    }

    public static Intent createIntentForSwitchAccount(@NonNull Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(ARG_IS_SWITCH_ACCOUNT, true);
        return intent;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwarded on every focus change, gained or lost, because hasFocus is not passed on.
        mPresenter.onWindowFocused();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must happen before initActionBar and
        // initVariables, which dereference the bound toolbar and text fields.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initActionBar();
        initStatusBar();
        initVariables();
        boolean isSwitchAccount = getIntent().getBooleanExtra(ARG_IS_SWITCH_ACCOUNT, false);
        // The presenter is initialised only after the views are bound, the window is set up and
        // both text watchers are registered.
        mPresenter.init(this, isSwitchAccount);
    }

    @Override
    public void onDestroy() {
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to the presenter unfiltered.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void adjustLayout() {
        // The view picked by ViewUtils.indexOfWidestView keeps its place and the other inner
        // layout takes its x, so both line up on one left edge; for example, with Twitter picked
        // at x=40 and Facebook at x=65, Facebook gets setX(40).
        List<View> btnLayoutList = new ArrayList<>();
        btnLayoutList.addAll(Arrays.asList(
                mTwitterInsideLayout,
                mFacebookInsideLayout));
        View maxView = btnLayoutList.get(ViewUtils.indexOfWidestView(btnLayoutList));
        for (View v : btnLayoutList) {
            if (v.equals(maxView)) {
                continue;
            }
            // setX moves only the horizontal position; widths and y stay as they are.
            v.setX(maxView.getX());
        }
    }

    @Override
    public void showGeneralError() {
        showErrorDialogFragment(getString(R.string.error_authentication));
    }

    @Override
    public void showNetworkError() {
        showErrorDialogFragment(getString(R.string.lbl_no_internet));
    }

    @Override
    public void showAPIError(String mes) {
        // The supplied message is shown as is, while the general and network errors use fixed
        // string resources.
        showErrorDialogFragment(mes);
    }

    @Override
    public void showProgressView() {
        showInternetProcessDialog();
    }

    @Override
    public void hideProgressView() {
        hideInternetProcessDialog();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Returns without reporting if either field has been cleared, as the view binding's unbind
        // does; because this activity watches both fields, an edit in either one sends both
        // current values.
        if (mEmailText == null) {
            return;
        }
        if (mPasswordText == null) {
            return;
        }
        // Live checking strips ideographic spaces from the password, while onEmailButtonClick
        // trims both fields instead, so the presenter can see different password strings for the
        // same input on the two paths.
        mPresenter.onCredentialsChanged(mEmailText.getText().toString(),
                StringUtils.removeIdeographicSpaces(mPasswordText.getText().toString()));
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return mPresenter.getScreenNameType();
    }

    @Override
    public void navigateToTwitterLogin() {
        SubscriptionNavigator.openTwitterLogin(this, TwitterLoginActivity.CallType.GetSession);
    }

    @Override
    public void navigateToFacebookLogin() {
        Navigator.openFacebookLogin(this);
    }

    @Override
    public void navigateToResetPassword() {
        Navigator.openResetPassword(this);
    }

    @OnClick
    public void onTwitterButtonClick(View v) {
        mPresenter.onTwitterButtonClicked();
    }

    @OnClick
    public void onFacebookButtonClick(View v) {
        mPresenter.onFacebookButtonClicked();
    }

    @OnClick
    public void onEmailButtonClick(View v) {
        // Values are read at click time and trimmed of leading and trailing characters up to
        // U+0020; ideographic spaces are not removed here.
        mPresenter.onEmailLoginClicked(
                mEmailText.getText().toString().trim(),
                mPasswordText.getText().toString().trim());
    }

    @OnClick
    public void onResetPasswordClick() {
        mPresenter.onResetPasswordClicked();
    }

    @Override
    public void saveCredentialType(CredentialType credentialType) {
        SetupPreferences.from(this).saveCredentialType(credentialType);
    }

    @Override
    public void navigateToMainActivity() {
        // The stop-sound event goes out on the shared bus before the main screen opens;
        // navigateToMainCanMigratePinpointWithClearTop does the same two steps.
        RxBusProvider.getInstance().send(new SendStopSoundActionToMediaSessionEvent());
        Navigator.openMainFirstLaunch(this);
    }

    @Override
    public void navigateToMainCanMigratePinpointWithClearTop() {
        RxBusProvider.getInstance().send(new SendStopSoundActionToMediaSessionEvent());
        Navigator.openMainFirstLaunch(this);
    }

    @Override
    public void enableLoginButton() {
        // Enabled state and text colour change together so the button's look matches whether it
        // accepts clicks; disableLoginButton reverses both.
        mBtnLogin.setEnabled(true);
        mBtnLogin.setTextColor(Color.WHITE);
    }

    @Override
    public void disableLoginButton() {
        mBtnLogin.setEnabled(false);
        mBtnLogin.setTextColor(ContextCompat.getColor(this, R.color.red_48dd316e));
    }

    private void initActionBar() {
        // The toolbar's navigation icon behaves like the system back button.
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    // White status bar with dark icons
    private void initStatusBar() {
        // The light status bar flag needs API 23, so below that the whole block is skipped and the
        // default status bar stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // ORs the flag into the existing visibility bits so flags already set are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Window window = getWindow();
            // A status bar colour only takes effect when the window draws system bar backgrounds
            // and the status bar is not translucent, hence these two flag changes before
            // setStatusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    private void initVariables() {
        // Pans the window instead of resizing it when the keyboard appears, and keeps the keyboard
        // hidden when the screen opens even if a field has focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The activity itself is the watcher for both fields, so afterTextChanged runs for edits
        // in either one.
        mEmailText.addTextChangedListener(this);
        mPasswordText.addTextChangedListener(this);
    }
}
