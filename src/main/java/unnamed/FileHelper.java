package unnamed;

import android.content.Context;

import java.io.File;

/** Deletes a file that the app wrote, given its full path. */
public final class FileHelper {

    private FileHelper() {
    }

    public static boolean deleteFile(Context context, String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return false;
        }
        File file = new File(filePath);
        return !file.exists() || file.delete();
    }
}
