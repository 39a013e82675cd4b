/*
 * Styling settings for a chart decoration: per-side offsets of 1, no border width, solid lines and
 * TOP placement by default, all held in public fields that callers may change directly.
 */
package unnamed;

public class DecorationStyle extends BaseDecoration {

    public enum Position {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public int topOffset = 1;
    public int bottomOffset = 1;
    public int leftOffset = 1;
    public int rightOffset = 1;
    public float borderWidth = 0f;
    public boolean dashed = false;

    public Position position = Position.TOP;

    public DecorationStyle() {
        // Sets the inherited defaultSpacing to 4 dp, converted to pixels for the current display,
        // so every new style starts from that spacing.
        defaultSpacing = ChartUtils.dpToPx(4f);
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public Position getPosition() {
        return position;
    }

    public boolean isDashed() {
        return dashed;
    }

    public void setPosition(Position position) {
        this.position = position;
    }
}
