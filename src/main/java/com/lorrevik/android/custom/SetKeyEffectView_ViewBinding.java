/*
 * Fills SetKeyEffectView's list field and sends the cancel button's clicks to onClickButtonCancel,
 * undoing both on unbind.
 */
package com.lorrevik.android.custom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class SetKeyEffectView_ViewBinding implements Unbinder {
    public SetKeyEffectView target;

    /**
     * Kept so unbind can remove the click listener; the button has no field in the target.
     */
    public View cancelButton;

    @UiThread
    public SetKeyEffectView_ViewBinding(final SetKeyEffectView target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = ViewBindingUtils.findRequiredView(source, R.id.button_cancel, "method 'onClickButtonCancel'");
        cancelButton = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClickButtonCancel();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SetKeyEffectView target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // Clearing the listener stops clicks from calling into the target after unbind.
        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}
