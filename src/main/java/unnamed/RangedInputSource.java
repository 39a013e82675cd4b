package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Byte source that can be read in slices; close it when done.
 */
public abstract class RangedInputSource implements Closeable {
    /**
     * Returns the total length of the source.
     */
    public abstract long getLength();

    /**
     * Returns an InputStream over the whole source, from offset 0 up to {@code getLength()}.
     */
    public final synchronized InputStream openStream() throws IOException {
        // Synchronized on this, so concurrent openStream calls run one at a time.
        return openRange(0, getLength());
    }

    /**
     * Returns an InputStream that contains a slice of the input source.
     *
     * @param offset The offset within the source where the returned slice begins.
     * @param length The length of the returned slice, starting at {@code offset}.
     * @return The InputStream for the requested slice.
     * @throws IOException If the slice can't be created.
     */
    public abstract InputStream openRange(long offset, long length) throws IOException;
}
