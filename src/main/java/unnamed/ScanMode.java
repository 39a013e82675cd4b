/*
 * Two scan modes, LOW_POWER then HIGH_SPEED, with ordinals 0 and 1.
 */
package unnamed;

public enum ScanMode {
    LOW_POWER,
    HIGH_SPEED
}
