/*
 * Declares operations to read from ExtractorInput, write to ExtractorOutput, flush, report closed
 * and streaming state, and fork a new StreamCodec.
 */
package unnamed;

import java.io.IOException;

public interface StreamCodec {

    void writeTo(ExtractorOutput target);

    void flush();

    boolean readFrom(ExtractorInput inFile) throws IOException;

    boolean isClosed();

    boolean isStreaming();

    StreamCodec fork();
}
