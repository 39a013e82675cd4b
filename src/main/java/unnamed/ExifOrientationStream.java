/*
 * Wraps an input stream and splices extra bytes into it. The first two bytes pass through from the
 * wrapped stream; then the fixed EXIF_HEADER table and one orientation byte are inserted; after
 * that, reads pass through again. A single position counter decides which region each byte comes
 * from, so bulk reads stop at region boundaries and return short counts.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {

    public static final byte[] EXIF_HEADER = new byte[] {
            (byte) 0xFF, (byte) 0xE1, 0x00, 0x1C, 0x45, 0x78, 0x69, 0x66, 0x00, 0x00, 0x4D, 0x4D, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x08, 0x00, 0x01, 0x01, 0x12, 0x00, 0x02, 0x00, 0x00, 0x00, 0x01,
            0x00,
    };
    public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;

    // Two bytes for APP1 header.
    public static final int ORIENTATION_OFFSET = EXIF_HEADER_LENGTH + 2;

    public final byte orientation;
    /**
     * Counts the bytes handed out so far, inserted ones included; it is never rewound.
     */
    public int position;

    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        // Accepts -1 through 8. The byte cast keeps only the low byte, so -1 comes out of read()
        // as 255.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    /**
     * Position only moves forward, so mark and reset are refused.
     */
    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        final int result;
        if (position < 2 || position > ORIENTATION_OFFSET) {
            result = super.read();
        } else if (position == ORIENTATION_OFFSET) {
            result = orientation & 0xFF;
        } else {
            // Position 2 maps to table index 0, so position p yields EXIF_HEADER[p - 2].
            result = EXIF_HEADER[position - 2] & 0xFF;
        }
        // End of stream (-1) leaves position unchanged.
        if (result != -1) {
            ++position;
        }
        return result;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            this.position += (int) skipped;
        }
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        final int read;
        if (position > ORIENTATION_OFFSET) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (position == ORIENTATION_OFFSET) {
            // Exactly one byte is returned here whatever byteCount is, so the orientation byte is
            // never mixed with other regions in one read.
            buffer[byteOffset] = orientation;
            read = 1;
        } else if (position < 2) {
            // Reads at most the bytes left before position 2, so a first bulk read from position 0
            // returns at most 2 bytes even with a large buffer.
            read = super.read(buffer, byteOffset, 2 - position);
        } else {
            // Copies only up to the end of the table. Example: at position 2 with byteCount 4,
            // read is 4 and position becomes 6.
            read = Math.min(ORIENTATION_OFFSET - position, byteCount);
            System.arraycopy(EXIF_HEADER, position - 2, buffer, byteOffset, read);
        }
        if (read > 0) {
            position += read;
        }
        return read;
    }
}
