package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.common.fragments.AbstractFragment;

/**
 * Shows a message in a snackbar, either on a view of the screen or through the main activity,
 * which keeps one snackbar at a time above its bottom tabs. A null target (a fragment no longer
 * attached) shows nothing. The callers use several names for the same step; each is kept.
 */
public final class SnackbarHelper {

    /** Long messages wrap up to this many lines instead of being cut after two. */
    private static final int MAX_LINES = 8;

    private SnackbarHelper() {
    }

    public static void show(@Nullable View view, @Nullable String message, int duration) {
        if (view == null || message == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, message, duration);
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setMaxLines(MAX_LINES);
        }
        snackbar.show();
    }

    public static void show(@Nullable AbstractFragment.MainActivityInteraction interaction, @Nullable String message, int duration) {
        if (interaction == null || message == null) {
            return;
        }
        interaction.showMultiLineSnackbar(message, duration);
    }

    public static void showSnackbar(@Nullable View view, @Nullable String message, int duration) {
        show(view, message, duration);
    }

    public static void showSnackbar(@Nullable AbstractFragment.MainActivityInteraction interaction, @Nullable String message, int duration) {
        show(interaction, message, duration);
    }

    public static void showSnackBar(@Nullable View view, @Nullable String message, int duration) {
        show(view, message, duration);
    }

    public static void showSnackBar(@Nullable AbstractFragment.MainActivityInteraction interaction, @Nullable String message, int duration) {
        show(interaction, message, duration);
    }

    public static void showMultiLineTextSnackBar(@Nullable AbstractFragment.MainActivityInteraction interaction, @Nullable String message, int duration) {
        show(interaction, message, duration);
    }
}
