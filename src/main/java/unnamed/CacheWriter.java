/*
 * Bundles an encoder with its data and options so a disk cache can later supply a file and have
 * that data encoded into it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class CacheWriter<DataType> implements DiskCache.Writer {
  public final Encoder<DataType> encoder;
  public final DataType data;
  public final Options options;

  public CacheWriter(Encoder<DataType> encoder, DataType data,
      Options options) {
    this.encoder = encoder;
    this.data = data;
    this.options = options;
  }

  @Override
  public boolean write(@NonNull File file) {
    // Returns the encoder's own success flag for writing into the given file.
    return encoder.encode(data, file, options);
  }
}
