package unnamed;

public class ScaleXY {
    public float x;
    public float y;

    /**
     * Creates an instance of this point set to 1 x 1.
     */
    public ScaleXY() {
        // The no-argument form starts at (1, 1), not at the origin.
        this(1f, 1f);
    }

    /**
     * Creates an instance with the given {@code x} and {@code y}.
     */
    public ScaleXY(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public boolean matches(float x, float y) {
        // This is exact float equality, so NaN never matches, even against NaN.
        return this.x == x && this.y == y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        // For example, the default point renders as "1.0x1.0".
        return getX() + "x" + getY();
    }
}
