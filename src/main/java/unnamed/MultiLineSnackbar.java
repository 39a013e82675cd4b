package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar whose text wraps over several lines instead of being cut after the first.
 */
public final class MultiLineSnackbar {

    private static final int MAX_LINES = 8;

    private MultiLineSnackbar() {
    }

    public static void show(View view, String text, int duration, Snackbar.Callback callback) {
        Snackbar bar = Snackbar.make(view, text, duration);
        TextView textView = bar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setMaxLines(MAX_LINES);
        }
        bar.addCallback(callback);
        bar.show();
    }
}
