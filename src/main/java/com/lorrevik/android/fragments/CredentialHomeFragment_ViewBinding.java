/*
 * Connects a CredentialHomeFragment to its inflated layout. The constructor looks up the six
 * layout fields in the source view and assigns them directly on the fragment. It also finds four
 * clickable views and attaches listeners that call the fragment's click handlers. unbind reverses
 * every step and may be called only once.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class CredentialHomeFragment_ViewBinding implements Unbinder {

    /**
     * Kept non-null between construction and unbind; unbind treats null as already cleared.
     */
    public CredentialHomeFragment target;
    public View emailView;
    public View twitterView;
    public View facebookView;
    public View loginView;

    @UiThread
    public CredentialHomeFragment_ViewBinding(final CredentialHomeFragment target, final View source) {
        this.target = target;

        // Each lookup passes a text naming the field or handler method that the view serves.
        target.mEmailInsideLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.emailInsideLayout, "field 'mEmailInsideLayout'", LinearLayout.class);
        target.mTwitterInsideLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.twitterInsideLayout, "field 'mTwitterInsideLayout'", LinearLayout.class);
        target.mFacebookInsideLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.facebookInsideLayout, "field 'mFacebookInsideLayout'", LinearLayout.class);
        target.mTermsView = ViewBindingUtils.findRequiredViewAsType(source, R.id.termsView, "field 'mTermsView'", TextView.class);
        target.mBodyLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.bodyLayout, "field 'mBodyLayout'", RelativeLayout.class);
        target.mContentLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", RelativeLayout.class);
        // The clickable views are kept in fields so unbind can detach their listeners later.
        emailView = ViewBindingUtils.findRequiredView(source, R.id.emailView, "method 'onEmailClick'");
        // The anonymous listener captures the constructor's target, so it keeps the fragment
        // reachable until it is detached in unbind.
        emailView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(final View view) {
                target.onEmailClick();
            }
        });
        twitterView = ViewBindingUtils.findRequiredView(source, R.id.twitterView, "method 'onTwitterClick'");
        twitterView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(final View view) {
                target.onTwitterClick();
            }
        });
        facebookView = ViewBindingUtils.findRequiredView(source, R.id.facebookView, "method 'onFacebookClick'");
        facebookView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(final View view) {
                target.onFacebookClick();
            }
        });
        loginView = ViewBindingUtils.findRequiredView(source, R.id.loginView, "method 'onLoginClick'");
        loginView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(final View view) {
                target.onLoginClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CredentialHomeFragment target = this.target;
        // A second unbind throws IllegalStateException instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as cleared before the fragment's fields are
        // reset.
        this.target = null;

        target.mEmailInsideLayout = null;
        target.mTwitterInsideLayout = null;
        target.mFacebookInsideLayout = null;
        target.mTermsView = null;
        target.mBodyLayout = null;
        target.mContentLayout = null;

        // Removing each listener drops the captured fragment reference held by the clickable view.
        emailView.setOnClickListener(null);
        emailView = null;
        twitterView.setOnClickListener(null);
        twitterView = null;
        facebookView.setOnClickListener(null);
        facebookView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
