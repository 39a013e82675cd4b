/*
 * Holds a mutable rectangle as four double edges and derives its size from them: width is right
 * minus left and height is bottom minus top. Nothing here orders the edges, so left 10 and right 4
 * give a width of -6.
 */
package unnamed;

public class Bounds {

    public double right;
    public double left;
    public double bottom;
    public double top;

    public Bounds() {
    }

    public Bounds(double left, double top, double right, double bottom) {
        set(left, top, right, bottom);
    }

    public void set(double left, double top, double right, double bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public double getWidth() {
        return right - left;
    }

    public double getHeight() {
        return bottom - top;
    }
}
