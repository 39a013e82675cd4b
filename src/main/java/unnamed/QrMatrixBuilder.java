package unnamed;

import java.util.Arrays;

/**
 * Fills a width×height matrix with the bits of 8-bit codewords, one codeword per character of
 * text, placed along a diagonal zigzag. A module is -1 while unset, 0 for light and 1 for dark.
 */
public class QrMatrixBuilder {
    public final byte[] modules;
    public final int width;
    public final int height;
    public final CharSequence text;

    public QrMatrixBuilder(
            CharSequence dataBits,
            int width, int height) {
        this.text = dataBits;
        this.width = width;
        this.height = height;
        // Initialized all elements to -1.
        modules = new byte[width * height];
        // Must happen before any placement, because isSet treats every non-negative value as
        // placed.
        Arrays.fill(modules, (byte) -1);
    }

    /**
     * Places the codeword at the given position in a special corner pattern.
     *
     * @param codewordPos position of the codeword in the text
     */
    public final void placeCornerTopLeft(int codewordPos) {
        placeBit((height - 1), 0, codewordPos, 1);
        placeBit((height - 1), 1, codewordPos, 2);
        placeBit((height - 1), 2, codewordPos, 3);
        placeBit(0, width - 2, codewordPos, 4);
        placeBit(0, width - 1, codewordPos, 5);
        placeBit(1, width - 1, codewordPos, 6);
        placeBit(2, width - 1, codewordPos, 7);
        placeBit(3, width - 1, codewordPos, 8);

    }

    public final void placeCornerTopRight(int codewordPos) {
        placeBit((height - 3), 0, codewordPos, 1);
        placeBit((height - 2), 0, codewordPos, 2);
        placeBit((height - 1), 0, codewordPos, 3);
        placeBit(0, width - 4, codewordPos, 4);
        placeBit(0, width - 3, codewordPos, 5);
        placeBit(0, width - 2, codewordPos, 6);
        placeBit(0, width - 1, codewordPos, 7);
        placeBit(1, width - 1, codewordPos, 8);
    }

    @SuppressWarnings("DuplicateExpressions")
    public final void placeCornerBottomLeft(int codewordPos) {
        placeBit((height - 3), 0, codewordPos, 1);
        placeBit((height - 2), 0, codewordPos, 2);
        placeBit((height - 1), 0, codewordPos, 3);
        placeBit(0, width - 2, codewordPos, 4);
        placeBit(0, width - 1, codewordPos, 5);
        placeBit(1, width - 1, codewordPos, 6);
        placeBit(2, width - 1, codewordPos, 7);
        placeBit(3, width - 1, codewordPos, 8);
    }

    @SuppressWarnings("DuplicateExpressions")
    public final void placeCornerBottomRight(int codewordPos) {
        placeBit((height - 1), 0, codewordPos, 1);
        placeBit((height - 1), width - 1, codewordPos, 2);
        placeBit(0, width - 3, codewordPos, 3);
        placeBit(0, width - 2, codewordPos, 4);
        placeBit(0, width - 1, codewordPos, 5);
        placeBit(1, width - 3, codewordPos, 6);
        placeBit(1, width - 2, codewordPos, 7);
        placeBit(1, width - 1, codewordPos, 8);
    }

    /**
     * Places one bit of a codeword at the given position, wrapping negative
     * coordinates around to the opposite edge of the matrix.
     *
     * @param row          row-coordinate
     * @param col          column-coordinate
     * @param codewordPos  position of the codeword in the text
     * @param codewordBit  bit of the codeword to place, 1 being the highest
     */
    public final void placeBit(int row, int col, int codewordPos, int codewordBit) {
        int posRow = row;
        int posCol = col;
        if (row < 0) {
            posRow += height;
            // A row above the top wraps to the bottom, and its column shifts by 4 - ((height + 4)
            // % 8). For height 10 that is 4 - 6 = -2. A column made negative by this shift then
            // wraps as well.
            posCol += 4 - ((height + 4) % 8);
        }
        if (posCol < 0) {
            posCol += width;
            posRow += 4 - ((width + 4) % 8);
        }
        // Note: Reading first bit first
        boolean set = (1 << (8 - codewordBit) & text.charAt(codewordPos)) != 0;
        // setModule takes (x, y), which is column then row, the reverse of this method's order.
        setModule(posCol, posRow, set);
    }

    /**
     * <p>Place all Data codewords.</p>
     */
    public final void placeData() {
        int bitsPlaced = 0;

        int row = 4;
        int col = 0;

        /*
         * Walk the matrix diagonally in a zigzag, placing one codeword per block.
         */
        do {
            // The corner patterns are checked only when a sweep starts exactly at these positions.
            // Each one consumes a codeword index before the diagonal sweeps.
            if (row == height && col == 0) {
                // Special pattern placement #1
                placeCornerTopLeft(bitsPlaced++);
            }

            if (row == height - 2 && col == 0 && (width % 4 != 0)) {
                // Special pattern placement #2
                placeCornerTopRight(bitsPlaced++);
            }

            if (row == height - 2 && col == 0 && (width % 8 == 4)) {
                // Special pattern placement #3
                placeCornerBottomLeft(bitsPlaced++);
            }

            if (row == height + 4 && col == 2 && (width % 8 == 0)) {
                // Special pattern placement #4
                placeCornerBottomRight(bitsPlaced++);
            }

            // Stair walk #1
            // 2 steps UP 2 steps RIGHT
            do {
                // Skips positions outside the matrix or already filled, but still advances along
                // the diagonal.
                if (row < height && col >= 0 && !isSet(col, row)) {
                    placeBlock(row, col, bitsPlaced++);
                }
                row -= 2;
                col += 2;
            } while (row >= 0 && col < width);
            // Steps back from the position past the edge to the start of the downward sweep.
            row += 1;
            col += 3;

            // Stair walk #2
            // 2 steps DOWN 2 steps LEFT
            do {
                if (row >= 0 && col < this.width && !isSet(col, row)) {
                    placeBlock(row, col, bitsPlaced++);
                }
                row += 2;
                col -= 2;
            } while (row < height && col >= 0);
            row += 3;
            col += 1;
        } while (row < height || col < width);

        // If the zigzag never reached the bottom-right module, that module and the one diagonally
        // above-left of it are set dark.
        if (!isSet((width - 1), (height - 1))) {
            setModule(width - 1, height - 1, true);
            setModule(width - 2, height - 2, true);
        }
    }

    public final void setModule(int x, int y, boolean val) {
        // Row-major index. Coordinates outside the matrix are not checked here.
        modules[y * width + x] = (byte) (val ? 1 : 0);
    }

    /**
     * Places the eight bits of a codeword in a block whose last bit lands
     * on the given position.
     *
     * @param row               row-coordinate
     * @param col               column-coordinate
     * @param startCodewordPos  position of the codeword in the text
     */
    @SuppressWarnings("DuplicateExpressions")
    public final void placeBlock(int row, int col, int startCodewordPos) {
        placeBit(row - 2, col - 2, startCodewordPos, 1);
        placeBit(row - 2, col - 1, startCodewordPos, 2);
        placeBit(row - 1, col - 2, startCodewordPos, 3);
        placeBit(row - 1, col - 1, startCodewordPos, 4);
        placeBit(row - 1, col, startCodewordPos, 5);
        placeBit(row, col - 2, startCodewordPos, 6);
        placeBit(row, col - 1, startCodewordPos, 7);
        placeBit(row, col, startCodewordPos, 8);
    }


    /**
     * Tests whether a value has been placed at the given coordinates.
     *
     * @param posX Column-coordinate.
     * @param posY Row-coordinate.
     * @return True if a value at the specified location is set, false otherwise.
     */
    public final boolean isSet(int posX, int posY) {
        return modules[posY * width + posX] >= 0;
    }

    /**
     * Tests whether the module at the given coordinates is dark.
     *
     * @param posX Column-coordinate.
     * @param posY Row-coordinate.
     * @return True if the module at the specified location is dark, false otherwise.
     */
    public final boolean isDark(int posX, int posY) {
        return modules[posY * width + posX] == 1;
    }
}
