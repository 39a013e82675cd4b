/*
 * Touch handling for link text. On touch down it finds the TouchFeedbackURLSpan under the finger,
 * marks it pressed and selects its range; moving off that span, lifting the finger or a cancel
 * unmarks it and clears the selection. Each event then redraws the view and goes on to
 * LinkMovementMethod, which opens the link.
 */
package com.lorrevik.android.common.custom;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Opens the links of a text like {@link LinkMovementMethod}, and shows a
 * {@link TouchFeedbackURLSpan} as pressed while the finger is on it.
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {

    /**
     * One shared instance serves every TextView that uses getInstance, so pressedSpan holds at
     * most one pressed link at a time across all of them.
     */
    @Nullable private static LinkTouchMovementMethod instance;

    @Nullable private TouchFeedbackURLSpan pressedSpan;

    public static LinkTouchMovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkTouchMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedSpan = findSpan(widget, buffer, event);
                if (pressedSpan != null) {
                    pressedSpan.setPressed(true);
                    Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                TouchFeedbackURLSpan span = findSpan(widget, buffer, event);
                // Leaving the pressed span releases it, whether the finger moves onto plain text
                // or onto another span; moving onto a new span does not press that span.
                if (pressedSpan != null && span != pressedSpan) {
                    release(buffer);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(buffer);
                break;
            default:
                break;
        }
        // Redraws so that a span's changed pressed state shows as its background colour.
        widget.invalidate();
        return super.onTouchEvent(widget, buffer, event);
    }

    private void release(Spannable buffer) {
        if (pressedSpan != null) {
            pressedSpan.setPressed(false);
            pressedSpan = null;
        }
        Selection.removeSelection(buffer);
    }

    @Nullable
    private TouchFeedbackURLSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        // Converts the touch to layout coordinates: a touch at x 50 in a view with 10 px of left
        // padding, scrolled 20 px to the right, maps to 60.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        if (widget.getLayout() == null) {
            return null;
        }
        int line = widget.getLayout().getLineForVertical(y);
        int offset = widget.getLayout().getOffsetForHorizontal(line, x);
        TouchFeedbackURLSpan[] spans = buffer.getSpans(offset, offset, TouchFeedbackURLSpan.class);
        // When spans overlap at the offset, only the first one counts.
        return spans.length > 0 ? spans[0] : null;
    }
}
