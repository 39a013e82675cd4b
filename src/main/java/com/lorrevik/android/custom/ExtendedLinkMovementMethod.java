/*
 * Handles touches on ClickableSpans in a TextView so that a span is clicked only when the finger
 * goes down and up on that same span. The span hit on ACTION_DOWN is remembered. Spans that
 * implement OnHighlightListener are told to highlight on press and to unhighlight on up or cancel.
 * The single shared instance from getInstance holds that pressed span.
 */
package com.lorrevik.android.custom;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ExtendedLinkMovementMethod extends LinkMovementMethod {
    private static ExtendedLinkMovementMethod instance = null;
    private ClickableSpan lastActionDownClickableSpan = null;

    public static ExtendedLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new ExtendedLinkMovementMethod();
        }

        return instance;
    }

    /**
     * Turns view coordinates into text coordinates by removing padding and adding scroll, then
     * maps them to a line and a character offset. Returns the first span at that offset, or null.
     */
    protected ClickableSpan getClickableSpanFromPosition(TextView widget, Spannable buffer, int x, int y) {
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

        return (links.length > 0) ? links[0] : null;
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        int action = motionEvent.getAction();

        if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_DOWN) || (action == MotionEvent.ACTION_CANCEL)) {
            ClickableSpan clickableSpan = getClickableSpanFromPosition(textView, spannable, (int)motionEvent.getX(), (int)motionEvent.getY());

            if (action == MotionEvent.ACTION_UP) {
                if ((lastActionDownClickableSpan instanceof OnHighlightListener)) {
                    ((OnHighlightListener) lastActionDownClickableSpan).onHighlight(false);
                    textView.invalidate();
                }

                // Releasing over another span, or outside any span, clears the press without a
                // click.
                if ((lastActionDownClickableSpan != null) && (clickableSpan == lastActionDownClickableSpan)) {
                    lastActionDownClickableSpan.onClick(textView);
                }

                lastActionDownClickableSpan = null;

                return true;
            } else if (action == MotionEvent.ACTION_DOWN) {
                if (clickableSpan != null) {
                    if ((clickableSpan instanceof OnHighlightListener)) {
                        ((OnHighlightListener) clickableSpan).onHighlight(true);
                        textView.invalidate();
                    }

                    lastActionDownClickableSpan = clickableSpan;

                    return true;
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                if ((lastActionDownClickableSpan instanceof OnHighlightListener)) {
                    ((OnHighlightListener) lastActionDownClickableSpan).onHighlight(false);
                    textView.invalidate();
                }

                lastActionDownClickableSpan = null;

                return true;
            }

        }

        return super.onTouchEvent(textView, spannable, motionEvent);
    }

    /**
     * Implemented by spans that change how they look while pressed.
     */
    interface OnHighlightListener {
        void onHighlight(boolean highligh);
    }
}
