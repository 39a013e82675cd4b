/*
 * Handles one file from a source, flagged as image or not, and may throw IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileHandler {
    void handleFile(FileSource source, File file, boolean isImage) throws IOException;
}
