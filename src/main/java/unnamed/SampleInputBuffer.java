/*
 * Decoder input buffer that carries an extra public timeUs field alongside the inherited data.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class SampleInputBuffer extends DecoderInputBuffer {
    public long timeUs;

    public SampleInputBuffer() {
        super(1);
    }
}
