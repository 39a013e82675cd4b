package com.lorrevik.android.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.facebook.login.R;
import com.lorrevik.android.common.custom.NanaProgressBar;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class ReportSoundDialogFragment_ViewBinding implements Unbinder {

    public ReportSoundDialogFragment target;

    /**
     * These click views are held only so unbind can remove the listeners set on them.
     */
    public View cancelView;
    public View copyrightView;
    public View termsView;

    @UiThread
    public ReportSoundDialogFragment_ViewBinding(final ReportSoundDialogFragment target, View source) {
        this.target = target;

        target.mProgressBar = ViewBindingUtils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
        cancelView = ViewBindingUtils.findOptionalView(source, R.id.cancel, "method 'onClickCancel'");
        cancelView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is passed through because the fragment's handlers take a View
                // parameter, even though none of them reads it.
                target.onClickCancel(view);
            }
        });
        copyrightView = ViewBindingUtils.findOptionalView(source, R.id.copyright, "method 'onClickCopyright'");
        copyrightView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickCopyright(view);
            }
        });
        termsView = ViewBindingUtils.findOptionalView(source, R.id.terms, "method 'onClickTerms'");
        termsView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickTerms(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The null check turns a repeated unbind into an IllegalStateException instead of a second
        // pass over already-cleared fields.
        ReportSoundDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mProgressBar = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        copyrightView.setOnClickListener(null);
        copyrightView = null;
        termsView.setOnClickListener(null);
        termsView = null;
    }

}
