/*
 * Defines the hint keys an encoder can be given; MIN_SIZE and MAX_SIZE are marked deprecated.
 */
package unnamed;

/** Hint keys for barcode encoders. */
public enum EncodeHintType {
    ERROR_CORRECTION,

    CHARACTER_SET,

    DATA_MATRIX_SHAPE,

    @Deprecated MIN_SIZE,

    @Deprecated MAX_SIZE,

    MARGIN,

    PDF417_COMPACT,

    PDF417_COMPACTION,

    PDF417_DIMENSIONS,

    AZTEC_LAYERS,

    QR_VERSION,

    GS1_FORMAT
}
