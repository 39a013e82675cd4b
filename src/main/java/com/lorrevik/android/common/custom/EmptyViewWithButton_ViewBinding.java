/*
 * Binds the views of EmptyViewWithButton to its fields and sends clicks on the action button to
 * the view's onClickActionButton. The constructor fills five fields and sets one listener. unbind
 * clears both, and a second unbind throws IllegalStateException.
 */
package com.lorrevik.android.common.custom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class EmptyViewWithButton_ViewBinding implements Unbinder {
    private EmptyViewWithButton target;
    /**
     * The action button held as a plain View, kept so unbind can remove its click listener.
     */
    private View actionButtonView;

    public EmptyViewWithButton_ViewBinding(final EmptyViewWithButton target, View source) {
        this.target = target;

        target.mRootView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.root_view, "field 'mRootView'", RelativeLayout.class);
        target.mIconView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.empty_icon, "field 'mIconView'", ImageView.class);
        target.mMessageView = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.common.R.id.empty_message, "field 'mMessageView'", TextView.class);
        target.mBottomPaddingView = ViewBindingUtils.findRequiredView(source, com.lorrevik.android.common.R.id.bottom_padding_view, "field 'mBottomPaddingView'");

        // Looked up once and used both for the mActionButton field and for the click listener,
        // which is why the text names both uses.
        View view = ViewBindingUtils.findRequiredView(source, com.lorrevik.android.common.R.id.action_button, "field 'mActionButton' and method 'onClickActionButton'");
        // Casts the found view to Button for the field, while the listener is set on the same
        // uncast view.
        target.mActionButton = ViewBindingUtils.castView(view, com.lorrevik.android.common.R.id.action_button, "field 'mActionButton'", Button.class);
        actionButtonView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View clickedView) {
                // Passes the clicked view through to the handler.
                target.onClickActionButton(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        EmptyViewWithButton target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRootView = null;
        target.mIconView = null;
        target.mMessageView = null;
        target.mBottomPaddingView = null;
        target.mActionButton = null;

        // Detaching the listener also releases the anonymous listener's reference to the target.
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
    }
}
