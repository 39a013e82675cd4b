/*
 * Encodes a string into a BitMatrix of the given format and size with optional hints, and may
 * throw WriterException.
 */
package unnamed;

import com.google.zxing.WriterException;

import java.util.Map;

public interface QrCodeEncoder {
    BitMatrix encode(String url, BarcodeFormat barcodeFormat, int width, int height, Map<EncodeHintType, ?> encHints) throws WriterException;
}
