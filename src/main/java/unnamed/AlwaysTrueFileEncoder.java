/*
 * Reports success for every encode call without writing anything to either file.
 */
package unnamed;

import java.io.File;

public final class AlwaysTrueFileEncoder implements FileEncoder {
  @Override
  public final boolean encode(Object data, File file, File otherFile) {
    // Do nothing.
    return true;
  }
}
