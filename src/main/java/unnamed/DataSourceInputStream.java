/*
 * Adapts a DataSource to the InputStream API. The first read, or an open or ensureOpened call,
 * opens the source with the stored DataSpec once. Each read is forwarded to the source, and its
 * byte count is added to bytesRead. close closes the source at most once, and any read after close
 * fails the state assertion.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that reads from a {@link DataSource}.
 */
public final class DataSourceInputStream extends InputStream {

  public final DataSource dataSource;
  public final DataSpec dataSpec;
  public final byte[] singleByteBuffer;

  public long bytesRead;

  public boolean opened = false;
  public boolean closed = false;

  public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
    this.dataSource = dataSource;
    this.dataSpec = dataSpec;
    singleByteBuffer = new byte[1];
  }

  public final void open() throws IOException {
    if (!opened) {
      dataSource.open(dataSpec);
      opened = true;
    }
  }

  @Override
  public void close() throws IOException {
    if (!closed) {
      dataSource.close();
      closed = true;
    }
  }

  @Override
  public int read() throws IOException {
    // Masks the signed byte to the range 0 to 255, so a 0xFF byte returns 255 rather than -1,
    // which would look like end of stream.
    return read(singleByteBuffer) != -1 ? singleByteBuffer[0] & 0xFF : -1;
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public int read(byte buffer[], int offset, int length) throws IOException {
    Assertions.checkState(!closed);
    open();
    int bytesRead = dataSource.read(buffer, offset, length);
    if (bytesRead == -1) {
      return -1;
    }
    this.bytesRead += bytesRead;
    return bytesRead;
  }

  public void ensureOpened() throws IOException {
    open();
  }

}
