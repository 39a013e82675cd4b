/*
 * Mutable float point taken from a shared pool of 256 to cut allocations. obtain takes an instance
 * and overwrites its coordinates, and recycle hands it back. Points compare and hash by
 * coordinates.
 */
package unnamed;

public final class PooledPointF extends Pool.Poolable {
    public static Pool<PooledPointF> pool;

    public float x;
    public float y;

    static {
        pool = Pool.create(256, new PooledPointF(0f, 0f));
        pool.setReplenishPercentage(0.5f);
    }

    public PooledPointF() {}

    public static PooledPointF obtain(float x, float y) {
        // The instance may be reused, so both fields are overwritten here before it is returned.
        PooledPointF pooledPoint = pool.get();
        pooledPoint.x = x;
        pooledPoint.y = y;
        return pooledPoint;
    }

    @Override
    public Pool.Poolable newInstance() {
        return new PooledPointF(0f, 0f);
    }

    public static void recycle(PooledPointF point) {
        pool.recycle(point);
    }

    public PooledPointF(float x, float y) {
        super();
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (other instanceof PooledPointF) {
            PooledPointF p = (PooledPointF) other;
            return x == p.x && y == p.y;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR of the bit patterns makes (a, b) and (b, a) hash the same.
        return Float.floatToIntBits(x) ^ Float.floatToIntBits(y);
    }

    @Override
    public String toString() {
        return x + "x" + y;
    }
}
