package unnamed;

import android.content.Context;

/** {@link FileUtils}' working files under the names the movie trimmer calls. */
public final class AppFileUtils {

    private AppFileUtils() {
    }

    public static String getFilePath(Context context, String fileName) {
        return FileUtils.getFilePath(context, fileName);
    }

    public static boolean deleteFile(Context context, String fileName) {
        return FileUtils.deleteFile(context, fileName);
    }
}
