package unnamed;

import android.content.Context;
import android.net.Uri;

/** Copies a picked file into a working file of the given name. */
public final class FileCopier {

    private FileCopier() {
    }

    /** The copy's path, or null when the content could not be copied. */
    public static String copyToCache(Context context, Uri uri, String fileName) {
        String path = FileUtils.createFilePath(context, fileName);
        return path != null && FileUtils.copyUriToFile(context, uri, path) ? path : null;
    }
}
