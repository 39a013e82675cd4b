/*
 * Link-aware movement method that places the cursor at the end of the text when attached to a
 * TextView and when the view takes focus. It also allows the selection to be set anywhere.
 */
package com.lorrevik.android.custom;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

public class CustomMovementMethod extends LinkMovementMethod {
    @Override
    public void initialize(final TextView widget, final Spannable text) {
        Selection.setSelection(text, text.length());
    }

    @Override
    public void onTakeFocus(final TextView view, final Spannable text, final int dir) {
        // For forward or downward focus the cursor moves only while the view has no layout yet;
        // focus from any other direction always moves it to the end.
        if ((dir & (View.FOCUS_FORWARD | View.FOCUS_DOWN)) != 0) {
            if (view != null && view.getLayout() == null) {
                if (text != null) {
                    Selection.setSelection(text, text.length());
                } else {
                    Selection.setSelection(text, 0);
                }
            }
        } else {
            if (text != null) {
                Selection.setSelection(text, text.length());
            } else {
                Selection.setSelection(text, 0);
            }
        }
    }

    @Override
    public boolean canSelectArbitrarily() {
        return true;
    }

}
