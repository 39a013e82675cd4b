/*
 * Extractor that picks a stream reader from the first page of the input, then hands every read and
 * seek to that reader. read needs init to have run first. On the first call without a reader, it
 * sniffs, rewinds the peek position, declares one track and ends the track list, then initializes
 * the reader once. A successful sniff call leaves the reader set, so a later read does not sniff
 * again.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/** {@link Extractor} that sniffs the bitstream type and reads the stream with a matching reader. */
public class SniffingExtractor implements Extractor {

    /** Factory for {@link SniffingExtractor} instances. */
    public static final ExtractorsFactory FACTORY = SniffingExtractor::newExtractors;

    /** The number of bytes peeked to determine the bitstream type. */
    private static final int SNIFF_BYTES_LENGTH = 8;

    /**
     * Null until sniffing succeeds; after that, the chosen reader is kept for the rest of the
     * stream.
     */
    public StreamReader streamReader;
    public boolean initialized;
    public ExtractorOutput extractorOutput;

    /** Creates a new instance. */
    public SniffingExtractor() {}

    public static Extractor[] createExtractors() {
        return new Extractor[] {new SniffingExtractor()};
    }

    /**
     * Each verifier reads the scratch bytes from position 0, since an earlier verifier may have
     * moved the position.
     */
    public static ParsableByteArray resetPosition(ParsableByteArray byteArray) {
        byteArray.setPosition(0);
        return byteArray;
    }


    @Override
    public void init(ExtractorOutput output) {
        this.extractorOutput = output;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder position)
            throws IOException {
        Assertions.checkNotNull(extractorOutput);

        if (streamReader == null) {
            if (!sniffStreamType(input)) {
                throw ParserException.a("Failed to determine bitstream type", null);
            }
            // Drops whatever was peeked while sniffing, so the reader starts from the current read
            // position.
            input.resetPeekPosition();
        }

        if (!initialized) {
            // Declares one track with id 0 and type value 1; endTracks follows at once, so no
            // other track is added.
            TrackOutput output = extractorOutput.track(0, 1);
            extractorOutput.endTracks();
            streamReader.init(extractorOutput, output);
            initialized = true;
        }

        return streamReader.read(input, position);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        try {
            return sniffStreamType(input);
        } catch (ParserException ignored) {
            return false;
        }
    }

    @EnsuresNonNullIf(expression = "streamReader", result = true)
    public final boolean sniffStreamType(ExtractorInput input) throws IOException {
        // Read the first page header; it must carry the beginning-of-stream flag.
        PageHeader headerExtractor = new PageHeader();
        if (!headerExtractor.populate(input, true)
                || (headerExtractor.type & 0x02) != 0x02) {
            return false;
        }
        // Pick a reader that recognizes the first bytes of the page body.
        int bytesToPeek = Math.min(headerExtractor.bodySize, SNIFF_BYTES_LENGTH);
        // Sized by the minimum above: a 30-byte body peeks 8 bytes, while a 5-byte body peeks only
        // 5.
        ParsableByteArray scratch = new ParsableByteArray(bytesToPeek);
        input.peekFully(scratch.getData(), 0, bytesToPeek);
        // The first match wins, so the order FLAC, Opus, Vorbis decides which reader is used.
        if (FlacReader.verifyBitstreamType(resetPosition(scratch))) {
            streamReader = new FlacReader();
        } else if (OpusReader.verifyBitstreamType(resetPosition(scratch))) {
            streamReader = new OpusReader();
        } else if (VorbisReader.verifyBitstreamType(resetPosition(scratch))) {
            streamReader = new VorbisReader();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void seek(long position, long timeUs) {
        // A seek before any reader is chosen does nothing.
        if (streamReader != null) {
            streamReader.seek(position, timeUs);
        }
    }

    public static Extractor[] newExtractors() {
        return createExtractors();
    }

    @Override
    public void release() {}
}
