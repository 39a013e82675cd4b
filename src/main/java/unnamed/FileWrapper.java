/*
 * Wraps File creation, existence checks and length lookups in instance methods.
 */
package unnamed;

import java.io.File;

public class FileWrapper {
    public boolean exists(File file) {
        return file.exists();
    }

    public File toFile(String path) {
        return new File(path);
    }

    public long getLength(File file) {
        return file.length();
    }
}
