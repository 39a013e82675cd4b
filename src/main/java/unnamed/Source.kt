/*
 * A closeable source whose data is read into a Buffer2; it has its own Timeout, and read and close
 * may throw IOException.
 */
package unnamed

import java.io.Closeable
import java.io.IOException

interface Source : Closeable {

  @Throws(IOException::class)
  fun read(sink: Buffer2, byteCount: Long): Long

  fun timeout(): Timeout

  @Throws(IOException::class)
  override fun close()
}
