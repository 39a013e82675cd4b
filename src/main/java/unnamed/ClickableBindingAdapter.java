package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapters for clicks and touches: a listener that is set only while the view model says
 * the view may be used, and views that take or refuse touches.
 */
public final class ClickableBindingAdapter {

    private ClickableBindingAdapter() {
    }

    public static void setClickable(View view, boolean clickable) {
        view.setClickable(clickable);
    }

    /** With {@code enabled} false the view drops its listener and ignores taps. */
    public static void setClickable(View view, boolean enabled, View.OnClickListener listener) {
        if (enabled) {
            view.setOnClickListener(listener);
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    public static void bindClickable(View view, boolean enabled, View.OnClickListener listener) {
        setClickable(view, enabled, listener);
    }

    public static void setClickEnabled(View view, boolean enabled, View.OnClickListener listener) {
        setClickable(view, enabled, listener);
    }

    public static void setOnClickListener(View view, boolean enabled, View.OnClickListener listener) {
        setClickable(view, enabled, listener);
    }

    public static void setOnClickIfEnabled(View view, boolean enabled, View.OnClickListener listener) {
        setClickable(view, enabled, listener);
    }

    public static void setClickableListener(View view, boolean enabled, View.OnClickListener listener) {
        setClickable(view, enabled, listener);
    }

    public static void setOnLongClickListener(View view, boolean enabled, View.OnLongClickListener listener) {
        if (enabled) {
            view.setOnLongClickListener(listener);
        } else {
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
        }
    }

    /** A disabled view swallows every touch, so e.g. a seek bar shows progress but can't be dragged. */
    @SuppressLint("ClickableViewAccessibility")
    public static void setTouchDisabled(View view, boolean disabled) {
        view.setOnTouchListener(disabled ? (v, event) -> true : null);
    }

    /** A view that takes touches keeps them from reaching the views behind it. */
    public static void setDispatchTouch(View view, boolean takeTouches) {
        view.setClickable(takeTouches);
    }

    public static void setTopMargin(View view, int topMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
            view.setLayoutParams(params);
        }
    }
}
