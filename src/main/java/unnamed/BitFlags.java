/*
 * Holds a public int bit mask that subclasses can set, add to, remove from and test; clear is the
 * only member that can be overridden.
 */
package unnamed;

public abstract class BitFlags {
    public int flags;

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public void clear() {
        flags = 0;
    }

    public final void removeFlag(int flag) {
        flags &= ~flag;
    }

    public final boolean hasFlag(int flag) {
        // True only when every bit of flag is set: with flags 0b0110, 0b0010 gives true, 0b0011
        // gives false, and 0 always gives true.
        return (flags & flag) == flag;
    }

    public final boolean hasFlagBit31() {
        return hasFlag(0x80000000);
    }

    public final boolean hasFlagBit28() {
        return hasFlag(0x10000000);
    }

    public final boolean hasFlagBit2() {
        return hasFlag(0x00000004);
    }

    public final boolean hasFlagBit0() {
        return hasFlag(0x00000001);
    }
}
