package unnamed;

import com.google.android.exoplayer2.ParserException;

/**
 * Reader for the data of an elementary stream.
 */
public interface ElementaryStreamReader {

    /**
     * Creates the tracks of this reader.
     *
     * @param output The {@link ExtractorOutput} that receives the parsed data.
     * @param idGenerator Generates unique track ids for the {@link ElementaryStreamReader}'s outputs.
     */
    void createTracks(ExtractorOutput output, ElementaryStreamFactory.TrackIdGenerator idGenerator);

    /**
     * Called when a packet starts.
     */
    void packetStarted(long pesStartPosition, int extraPayloadBytes);

    /**
     * Consumes data from the current packet.
     *
     * @param data The data to consume.
     * @throws ParserException If the data could not be parsed.
     */
    void consume(ParsableByteArray data) throws ParserException;

    /**
     * Called when the current packet is finished.
     */
    void packetFinished();

    /**
     * Called following notification that the containing elementary stream has been seeked.
     */
    void seek();

}
