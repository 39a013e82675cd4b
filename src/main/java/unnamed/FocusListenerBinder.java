/*
 * Sets a view's focus-change listener from a binding. Both static methods make the same call, so
 * either name may be used.
 */
package unnamed;

import android.view.View;

/** Binding adapter that sets an input's focus listener. */
public final class FocusListenerBinder {

    private FocusListenerBinder() {
    }

    public static void bindFocusListener(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    public static void bind(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }
}
