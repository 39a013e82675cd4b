package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;

import org.checkerframework.dataflow.qual.Pure;

public final class ExtractorUtil {

    /**
     * Throws ParserException when expression is false. The message may be null, and no cause is
     * attached.
     */
    @Pure
    public static void checkParse(boolean expression, @Nullable String message)
            throws ParserException {
        if (!expression) {
            throw ParserException.a(message, null);
        }
    }

    public static boolean peekFullyOrEof(
            ExtractorInput input, byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        try {
            return input.peekFully(target, offset, length, allowEndOfInput);
        } catch (EOFException e) {
            // End of input becomes false only when allowEndOfInput is set. Otherwise the
            // EOFException propagates.
            if (allowEndOfInput) {
                return false;
            }
            throw e;
        }
    }

    /**
     * Reports end of input as false instead of throwing. Other IOExceptions still propagate.
     */
    public static boolean skipFullyOrEof(ExtractorInput input, int length) throws IOException {
        try {
            input.skipFully(length);
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    public static boolean readFullyOrEof(ExtractorInput input, byte[] buffer, int offset, int length)
            throws IOException {
        try {
            input.readFully(buffer, offset, length);
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    public static int readAtMost(ExtractorInput input, byte[] buffer, int offset, int length)
            throws IOException {
        int totalBytesRead = 0;
        // A single read may return fewer bytes than asked, so this loops. It stops at -1, so near
        // the end the result can fall short of length, for example 3 of 10.
        while (totalBytesRead < length) {
            int bytesRead = input.readFromPeek(buffer, offset + totalBytesRead, length - totalBytesRead);
            if (bytesRead == -1) {
                break;
            }
            totalBytesRead += bytesRead;
        }
        return totalBytesRead;
    }

}
