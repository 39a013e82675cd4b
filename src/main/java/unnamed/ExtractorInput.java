/*
 * Declares a byte source that extends DataReader, with operations to read, skip and peek, plus
 * queries for the position, the peek position and the length. Most operations come in pairs: one
 * form returns nothing, and a twin takes an allowEndOfInput flag and returns a boolean.
 */
package unnamed;

import java.io.IOException;

public interface ExtractorInput extends DataReader {
    void advancePeekPosition(int length) throws IOException;

    boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException;

    /**
     * Redeclares DataReader's read here, with IOException in its signature.
     */
    @Override
    int read(byte[] buffer, int offset, int length) throws IOException;

    void readFully(byte[] target, int offset, int length) throws IOException;

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    int skip(int length) throws IOException;

    int readFromPeek(byte[] target, int offset, int length) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    long getPeekPosition();

    void skipFully(int length) throws IOException;

    void resetPeekPosition();

    long getPosition();

    long getLength();
}
