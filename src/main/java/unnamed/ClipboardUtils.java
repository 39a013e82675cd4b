/*
 * A static-only helper that looks up the clipboard service through the caller's context and sets
 * the primary clip to plain text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Copies a text to the clipboard under a label. */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(String label, String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service, the copy is silently skipped rather than failing.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
