package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link in the app that handles it (the browser, or the store for a store link). */
public final class BrowserUtils {

    private BrowserUtils() {
    }

    public static void openUri(Context context, Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }
}
