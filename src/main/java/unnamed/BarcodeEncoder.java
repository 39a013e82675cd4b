/*
 * Maps each supported barcode format to a new writer instance and forwards all arguments unchanged
 * to it, returning that writer's bit matrix. Because a writer is created on every call, no writer
 * state carries over between encodings. A format with no case fails with IllegalArgumentException
 * before any encoding starts.
 */
package unnamed;

import com.google.zxing.WriterException;

import java.util.Map;

/**
 * Chooses the writer for the requested barcode format and delegates encoding to it.
 */
public final class BarcodeEncoder implements QrCodeEncoder {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
        Map<EncodeHintType, ?> hints) throws WriterException {
        QrCodeEncoder writer;
        switch (format) {
            case EAN_8:
                writer = new Ean8Writer();
                break;
            case UPC_E:
                writer = new UpcEWriter();
                break;
            case EAN_13:
                writer = new Ean13Writer();
                break;
            case UPC_A:
                writer = new UpcAWriter();
                break;
            case QR_CODE:
                writer = new QrCodeWriter();
                break;
            case CODE_39:
                writer = new Code39Writer();
                break;
            case CODE_93:
                writer = new Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case ITF:
                writer = new ItfWriter();
                break;
            case PDF_417:
                writer = new Pdf417Writer();
                break;
            case CODABAR:
                writer = new CodabarWriter();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case AZTEC:
                writer = new AztecWriter();
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // The chosen writer has the same interface, so it receives the format and hints exactly as
        // the caller gave them.
        return writer.encode(contents, format, width, height, hints);
    }
}
