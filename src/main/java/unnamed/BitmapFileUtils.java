package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** Keeps a picked profile picture as a working file, for the sign-up screens to upload. */
public final class BitmapFileUtils {

    private static final String PROFILE_IMAGE_FILE = "profile_image_file";

    private BitmapFileUtils() {
    }

    /** The file's path, or "" when it could not be written. */
    public static String saveToFile(Bitmap bitmap, Context context) {
        String path = FileUtils.createFilePath(context, PROFILE_IMAGE_FILE);
        return path != null && BitmapUtils.saveBitmap(bitmap, path) ? path : "";
    }
}
