package unnamed;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Turns the web addresses, e-mail addresses and phone numbers in a text into links and hands a
 * tapped link to a listener first; links the listener does not take open as usual.
 */
public class LinkClickMovement extends LinkMovementMethod {

    public interface OnLinkClickListener {
        /** Returns true when the link was handled, so it is not opened. */
        boolean onLinkClick(TextView view, String url);
    }

    @Nullable
    private OnLinkClickListener listener;

    /** Links the text that is already set on the view, so call it after setText. */
    public static LinkClickMovement linkify(TextView textView) {
        Linkify.addLinks(textView, Linkify.ALL);
        LinkClickMovement movement = new LinkClickMovement();
        textView.setMovementMethod(movement);
        return movement;
    }

    public LinkClickMovement setOnLinkClickListener(@Nullable OnLinkClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (listener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            URLSpan span = findSpan(widget, buffer, event);
            if (span != null && listener.onLinkClick(widget, span.getURL())) {
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    @Nullable
    private static URLSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        URLSpan[] spans = buffer.getSpans(offset, offset, URLSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
