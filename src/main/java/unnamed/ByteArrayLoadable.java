package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.m;

import java.io.IOException;
import java.util.Arrays;

/** A {@link LoadableChunk} for loading data into a byte array. */
public abstract class ByteArrayLoadable extends LoadableChunk {

    /**
     * Volatile so that a cancel from another thread is seen by the read loop on its next check.
     */
    public volatile boolean loadCanceled;

    public byte[] data;

    public ByteArrayLoadable(com.google.android.exoplayer2.upstream.a dataSource,
                             com.google.android.exoplayer2.upstream.b dataSpec, int trackType,
                             m trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData,
                             @Nullable byte[] data) {
        // Both chunk times are Long.MIN_VALUE + 1, so this chunk carries no media time range.
        super(
                dataSource,
                dataSpec,
                trackType,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                /* chunkStartTimeUs= */ -9223372036854775807L,
                /* chunkEndTimeUs= */ -9223372036854775807L);
        // A null array becomes the empty array. ensureCapacity grows it before the first read, so
        // starting at length zero works.
        this.data = data != null ? data : PlayerUtil.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final void cancelLoad() {
        loadCanceled = true;
    }

    @Override
    public final void load() throws IOException {
        try {
            dataSource.open(dataSpec);
            int limit = 0;
            int bytesRead = 0;
            // Reads in steps of up to 16384 bytes until end of input (-1) or a cancel.
            while (bytesRead != -1 && !loadCanceled) {
                ensureCapacity(limit);
                bytesRead = dataSource.read(data, limit, 16384);
                if (bytesRead != -1) {
                    limit += bytesRead;
                }
            }
            // A cancelled load never reaches consume.
            if (!loadCanceled) {
                consume(data, limit);
            }
        } finally {
            // Closed on every path, including cancel and exceptions.
            DataSources.closeQuietly(dataSource);
        }
    }

    /** Returns the data buffer. */
    public byte[] getData() {
        return data;
    }

    public abstract void consume(byte[] data, int limit) throws IOException;

    /**
     * Ensure that the array is large enough to allow a read to be performed at {@code limit}.
     *
     * @param limit The index from which data will be read.
     */
    public final void ensureCapacity(int limit) {
        // One growth step is enough because each read adds at most 16384 bytes. For example,
        // length 16384 with limit 8000 grows to 32768.
        if (data.length < limit + 16384) {
            data = Arrays.copyOf(data, data.length + 16384);
        }
    }
}
