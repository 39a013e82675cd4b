package unnamed;

import java.util.Map;

/**
 * This object renders a Data Matrix code as a BitMatrix.
 */
public final class DataMatrixWriter implements QrCodeEncoder {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        // Null contents throw NullPointerException here, and empty contents are rejected.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        // Zero is allowed. renderMatrix then falls back to the symbol's own size.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' +
                    height);
        }

        // Try to get force shape & min / max size
        ForceMode shape = ForceMode.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;
        // Missing hints or missing entries keep no forced shape and no size limits.
        if (hints != null) {
            ForceMode requestedShape = (ForceMode) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (requestedMinSize != null) {
                minSize = requestedMinSize;
            }

            Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize;
            }
        }

        //1. step: Data encodation
        String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

        //2. step: ECC generation
        String codewords = ErrorCorrection.encode(encoded, symbolInfo);

        //3. step: Module placement in Matrix
        DefaultPlacement placement = new DefaultPlacement(codewords,
                symbolInfo.getSymbolDataWidth(),
                symbolInfo.getSymbolDataHeight());
        placement.placeData();

        //4. step: low-level encoding
        return placeModules(placement, symbolInfo, width, height);
    }

    /**
     * Encode the given symbol info to a bit matrix.
     *
     * @param placement  The DataMatrix placement.
     * @param symbolInfo The symbol info to encode.
     * @return The bit matrix generated.
     */
    public static BitMatrix placeModules(DefaultPlacement placement,
            SymbolInfo symbolInfo,
            int width,
            int height) {
        // Data sizes exclude the edge modules. Each region of matrixWidth by matrixHeight data
        // modules gets a solid left and bottom edge and an alternating top and right edge. For a
        // single 8x8 region, the 8x8 data becomes 10x10.
        int symbolWidth = symbolInfo.getSymbolDataWidth();
        int symbolHeight = symbolInfo.getSymbolDataHeight();

        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

        int matrixY = 0;

        for (int y = 0; y < symbolHeight; y++) {
            // Fill the top edge with alternate 0 / 1
            int matrixX;
            // The top edge alternates, starting dark at x = 0.
            if ((y % symbolInfo.matrixHeight) == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                // Fill the left edge with full 1
                if ((x % symbolInfo.matrixWidth) == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, placement.isDark(x, y));
                matrixX++;
                // Fill the right edge with alternate 0 / 1
                if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
                    // The right edge is dark on even data rows.
                    matrix.set(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            // Fill the bottom edge with full 1
            if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }
        return renderMatrix(matrix, width, height);
    }

    /**
     * Renders a bit matrix as an image, where "1" (black) is rendered as black; "0" (white) is
     * rendered as white.
     *
     * @param input  A byte matrix of zeros and ones.
     * @param width  The desired width in pixels
     * @param height The desired height in pixels
     * @return A bit matrix
     */
    public static BitMatrix renderMatrix(ByteMatrix input, int width, int height) {
        // The scale is the largest whole factor that fits both sides, and the remainder is split
        // as padding. Example: a 10x10 input at 35x25 gives multiple 2, left padding 7 and top
        // padding 2.
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);

        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output;

        // remove padding if requested width and height are too small
        if (height < inputHeight || width < inputWidth) {
            // Here multiple is always 1, so the output is exactly the input size with no padding.
            leftPadding = 0;
            topPadding = 0;
            output = new BitMatrix(inputWidth, inputHeight);
        } else {
            output = new BitMatrix(width, height);
        }

        // Output starts all light. Only dark modules are painted, as multiple-by-multiple squares.
        output.clear();

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY +=
                multiple) {
            // Write the contents of this row of the byte matrix
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX +=
                    multiple) {
                if (input.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }
}
