/*
 * Prepares log output. It cuts tags to at most 23 characters, with a fallback tag for empty input.
 * It splits messages into chunks no longer than a given size, breaking at the delimiter. It maps
 * numeric priorities to level letters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LogUtils {

    public static String sanitizeTag(String tag) {
        if (TextUtils2.isEmpty(tag)) {
            return "Zendesk";
        }
        if (tag.length() > 23) {
            tag = tag.substring(0, 23);
        }
        return tag;
    }

    public static List<String> splitIntoChunks(String message, int maxChunkSize) {
        List<String> chunks = new ArrayList<>();
        // A non-positive size returns the whole message, or an empty string, as one chunk; the
        // loop below would otherwise never advance.
        if (maxChunkSize < 1) {
            String chunk = TextUtils2.isNotEmpty(message) ? message : "";
            chunks.add(chunk);
            return chunks;
        }
        if (!TextUtils2.isNotEmpty(message)) {
            chunks.add("");
            return chunks;
        } else if (message.length() < maxChunkSize) {
            chunks.add(message);
            return chunks;
        }
        int messageLength = message.length();
        int indexOfNewLine = 0;
        int lastRegisteredNewLine = 0;
        // Each outer pass handles the text up to the next delimiter, and the inner loop cuts that
        // line into pieces of at most maxChunkSize. Example with size 4, a 10-character line, the
        // delimiter, then a 2-character line: pieces of 4, 4, 2, then 2. The delimiter itself is
        // dropped, and an empty line between two delimiters yields an empty chunk.
        while (lastRegisteredNewLine < messageLength) {
            indexOfNewLine = message.indexOf(TextUtils2.DELIMITER, lastRegisteredNewLine);
            if (indexOfNewLine == -1) {
                indexOfNewLine = messageLength;
            }
            while (true) {
                int endIndex = Math.min(indexOfNewLine, lastRegisteredNewLine + maxChunkSize);
                chunks.add(message.substring(lastRegisteredNewLine, endIndex));
                if (endIndex >= indexOfNewLine) {
                    break;
                }
                lastRegisteredNewLine = endIndex;
            }
            // Resumes one character past the delimiter's index. A trailing delimiter ends the loop
            // without adding an empty chunk.
            lastRegisteredNewLine = indexOfNewLine + 1;
        }
        return chunks;
    }

    public static char getLevelChar(int logLevel) {
        char levelChar;
        // Codes 2, 3, 5, 6 and 7 map to V, D, W, E and A; 4 and any other value fall to I.
        switch (logLevel) {
            case 2:
                levelChar = 'V';
                break;
            case 3:
                levelChar = 'D';
                break;
            case 5:
                levelChar = 'W';
                break;
            case 6:
                levelChar = 'E';
                break;
            case 7:
                levelChar = 'A';
                break;
            default:
                levelChar = 'I';
                break;
        }
        return levelChar;
    }
}
