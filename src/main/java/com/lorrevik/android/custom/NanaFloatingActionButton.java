package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NanaFloatingActionButton extends FloatingActionButton {

    private boolean hidePending = false;

    public NanaFloatingActionButton(Context context) {
        super(context);
    }

    public NanaFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NanaFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls hide() at once when the button is not shown; otherwise calls hide() with a
     * visibility listener and calls hide() again from its callback unless show() was
     * called in between.
     */
    public void hideWithCompletion() {
        // isShown() is false when this view or any ancestor is not visible, or it is not attached
        // to a window.
        if (!isShown()) {
            super.hide();
            return;
        }
        // Set before the call so a callback can tell that no show() happened since; show() clears it,
        // turning a late callback into a no-op.
        hidePending = true;
        super.hide(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void onHidden(FloatingActionButton fab) {
                if (!hidePending) {
                    return;
                }
                NanaFloatingActionButton.this.hide();
            }
        });
    }

    @Override
    public void show() {
        // Cleared before super.show() so a callback from an earlier hideWithCompletion() cannot act
        // afterwards.
        hidePending = false;
        super.show();
    }
}
