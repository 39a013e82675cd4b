/*
 * Four constants, IMMEDIATE, HIGH, NORMAL and LOW, with ordinals 0 to 3.
 */
package unnamed;

public enum hg5 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
