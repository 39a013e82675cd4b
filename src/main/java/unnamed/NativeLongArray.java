/*
 * Holds a fixed count of longs in one of three forms: a one-element array that stands for every
 * position when constant, a Java array, or off-heap memory from Unsafe once the count exceeds
 * maxJavaArrayLength. getElement and setElement choose the form by testing ptr before isConstant.
 * Off-heap blocks are registered with a Cleaner and added to MemoryTracker.
 */
package unnamed;

import sun.misc.Cleaner;

public class NativeLongArray extends NativeArrayBase {
    private static final long serialVersionUID = -2579271120060523901L;
    public long[] values;

    public NativeLongArray(long count) {
        this(count, true);
    }

    @Override
    public boolean equals(Object o) {
        // values is compared by reference, so separately built arrays with equal contents are
        // unequal.
        return super.equals(o) && values == ((NativeLongArray) o).values;
    }

    @Override
    public NativeLongArray clone() {
        // A constant array clones to another constant array instead of copying length elements.
        if (isConstant) {
            return new NativeLongArray(length, getElement(0L));
        }
        final NativeLongArray nativeLongArray = new NativeLongArray(length, false);
        UnsafeAccess.arraycopy(this, 0L, nativeLongArray, 0L, length);
        return nativeLongArray;
    }

    public final long getElement(long position) {
        if (ptr != 0) {
            return UnsafeAccess.UNSAFE.getLong(ptr + elementSize * position);
        } else if (isConstant) {
            // Every position of a constant array reads the single stored value.
            return values[0];
        } else {
            return values[(int) position];
        }
    }

    @Override
    public int hashCode() {
        return 29 * super.hashCode() + (values != null ? values.hashCode() : 0);

    }

    public final void setElement(long position, long newValue) {
        if (ptr != 0) {
            UnsafeAccess.UNSAFE.putLong(ptr + elementSize * position, newValue);
        } else if (isConstant) {
            throw new IllegalAccessError("Constant arrays cannot be modified.");
        } else {
            values[(int) position] = newValue;
        }
    }

    public NativeLongArray(final long count, final long value) {
        type = ElementType2.LONG;
        elementSize = 8L;
        if (count <= 0L) {
            throw new IllegalArgumentException(count + " is not a positive long value");
        }
        length = count;
        isConstant = true;
        values = new long[1];
        values[0] = value;
    }

    public NativeLongArray(long count, boolean zeroOut) {
        type = ElementType2.LONG;
        elementSize = 8L;
        if (count <= 0L) {
            throw new IllegalArgumentException(count + " is not a positive long value");
        }
        length = count;
        // Beyond maxJavaArrayLength the data lives off-heap at length*8 bytes, for example
        // 24,000,000,000 bytes for 3,000,000,000 elements, and values stays null.
        if (count > NativeArrayBase.maxJavaArrayLength()) {
            ptr = UnsafeAccess.UNSAFE.allocateMemory(length * elementSize);
            if (zeroOut) {
                this.zeroNativeMemory(count);
            }
            Cleaner.create(this, new Deallocator(ptr, length, elementSize));
            MemoryTracker.increase(length * elementSize);
            return;
        }
        values = new long[(int) count];
    }

}
