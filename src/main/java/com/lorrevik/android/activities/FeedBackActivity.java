/*
 * Shows a feedback form and sends it as an email through the system share chooser. onCreate binds
 * the layout views with ButterKnife and sets up the toolbar. It then fills the read-only device,
 * OS, app version and user id labels, and fills the question spinner. When the toolbar's mail item
 * is tapped, onOptionsItemSelected builds an ACTION_SEND intent. Its subject is the selected
 * spinner entry and its body comes from buildMailBody, which joins the typed question with the
 * label texts. onDestroy releases the root layout's drawables and the bound references.
 */
package com.lorrevik.android.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.common.activities.AbstractActivity;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import java.util.Locale;

import unnamed.Logger;
import unnamed.ViewUtils;

/**
 * Feed Back Activity
 */
public class FeedBackActivity extends AbstractActivity {

    private static final String TAG = FeedBackActivity.class.getCanonicalName();

    @BindView(R.id.spinner_question) Spinner mOptionSpinner;
    @BindView(R.id.edt_question) EditText mEdtQuestion;
    @BindView(R.id.txt_device) TextView mTxtDevice;
    @BindView(R.id.txt_os) TextView mTxtOs;
    @BindView(R.id.txt_app_version) TextView mTxtAppVersion;
    @BindView(R.id.txt_user_id) TextView mTxtUserId;
    @BindView(R.id.toolbar) Toolbar mToolbar;

    @BindDrawable(R.drawable.ic_action_back) Drawable mIcActionBack;

    public static Intent newIntent(Context context) {
        return new Intent(context, FeedBackActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Must run before setupToolbar and the setText calls below, because the annotated fields
        // stay null until they are bound.
        ButterKnife.bind(this);
        setupToolbar();

        // Manufacturer and product are joined with a space, so "Maker" and "model1" show as
        // "Maker model1".
        mTxtDevice.setText(String.format(Locale.getDefault(), "%s %s", Build.MANUFACTURER, Build.PRODUCT));
        mTxtOs.setText(String.format(Locale.getDefault(), "%s", Build.VERSION.RELEASE));
        // buildMailBody reads the id from UserPreferences again rather than taking it from this
        // label.
        mTxtUserId.setText(String.valueOf(UserPreferences.getInstance(this).getUserId()));
        // Stays empty, so the version label shows nothing, when the package lookup throws
        // NameNotFoundException.
        String versionName = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            if (Logger.isLoggable(e)) {
                Logger.logError(TAG, "NameNotFoundException during onCreate:" + e.getMessage(), e);
            }
        }
        mTxtAppVersion.setText(versionName);
        setupSpinner();
    }

    /**
     * Fills the spinner from the lbl_feed_back_questions string array, using the platform's simple
     * item layouts for the closed view and the dropdown.
     */
    private void setupSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.lbl_feed_back_questions, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mOptionSpinner.setAdapter(adapter);

        mOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Paints the selected item's text black on every selection; a NullPointerException
                // from a null view is logged instead of being thrown.
                try {
                    ((TextView) view).setTextColor(Color.BLACK);
                } catch (NullPointerException e) {
                    Logger.logException(TAG, new Exception("TextView is null"));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts on the first entry, which getSelectedQuestion reads as the mail subject unless
        // the user picks another.
        mOptionSpinner.setSelection(0);
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.lbl_title_activity_feed_back));
        // The mail item inflated here reaches onOptionsItemSelected through the menu item listener
        // set below.
        mToolbar.inflateMenu(R.menu.feedback_mail_button);
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
        mToolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While getPreventTap reports taps as prevented, the item is ignored and false is
        // returned. Otherwise taps are marked prevented before any handling, so a quick second tap
        // meets this check.
        if (getPreventTap().isPrevented()) {
            return false;
        }

        getPreventTap().preventTapButtons();

        if (item.getItemId() == R.id.mail) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type asks the chooser for apps that handle email messages.
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, getSelectedQuestion());
            intent.putExtra(Intent.EXTRA_TEXT, buildMailBody());
            try {
                // If no app can send, the ActivityNotFoundException is only logged and the form
                // stays open.
                startActivity(Intent.createChooser(intent, "Send mail..."));
            } catch (ActivityNotFoundException e) {
                Logger.logError(TAG, e.getMessage(), e);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts the typed question first, after a leading newline, followed by a block framed by
     * starred lines that holds the label texts. For user id 42 that block contains the line "User
     * Id  : 42". The App Version line is empty when the lookup in onCreate failed.
     */
    private String buildMailBody() {
        return "\n" + mEdtQuestion.getText().toString()
                + "\n\n*******************************"
                + "\nDevice : " + mTxtDevice.getText()
                + "\nOS : " + mTxtOs.getText()
                + "\nApp Version : " + mTxtAppVersion.getText()
                + "\nUser Id  : " + UserPreferences.getInstance(this).getUserId()
                + "\nApp Name : " + "Sample (Android)"
                + "\n*******************************";
    }

    private String getSelectedQuestion() {
        return mOptionSpinner.getSelectedItem().toString();
    }

    @Override
    public void onDestroy() {
        // Clears the drawables under the root layout, then drops every bound view and the back
        // icon before the superclass teardown.
        ViewUtils.clearDrawables(findViewById(R.id.lyt_feed_back));
        mOptionSpinner = null;
        mEdtQuestion = null;
        mTxtDevice = null;
        mTxtOs = null;
        mTxtAppVersion = null;
        mTxtUserId = null;
        mToolbar = null;
        mIcActionBack = null;
        super.onDestroy();
    }
}
