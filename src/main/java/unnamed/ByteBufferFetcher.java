/*
 * Glide rewinder for ByteBuffer data: the Factory wraps each buffer, and rewindAndGet resets the
 * position to zero so every read starts at the first byte. Cleanup releases nothing, so the buffer
 * stays with its caller.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public DataRewinder<ByteBuffer> build(ByteBuffer model) {
            return new ByteBufferFetcher(model);
        }
    }

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
    }

    /**
     * Only the position changes; the limit stays as it was.
     */
    @Override
    @NonNull
    public ByteBuffer rewindAndGet() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
}
