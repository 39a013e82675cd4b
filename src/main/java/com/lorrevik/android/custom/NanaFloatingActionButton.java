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
     * Calls b() at once when the button is not shown; otherwise calls b() with a
     * visibility listener and calls b() again from its callback unless c() was
     * called in between.
     */
    public void hideWithCompletion() {
        // isShown() is false when this view or any ancestor is not visible, or it is not attached
        // to a window.
        if (!isShown()) {
            super.b();
            return;
        }
        // Set before the call so a callback can tell that no c() happened since; c() clears it,
        // turning a late callback into a no-op.
        hidePending = true;
        super.b(new FloatingActionButton.a() {
            @Override
            public void a(FloatingActionButton fab) {
                if (!hidePending) {
                    return;
                }
                NanaFloatingActionButton.this.b();
            }
        });
    }

    @Override
    public void c() {
        // Cleared before super.c() so a callback from an earlier hideWithCompletion() cannot act
        // afterwards.
        hidePending = false;
        super.c();
    }
}
