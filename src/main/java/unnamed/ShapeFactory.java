/*
 * Builds a shape spec from four edge values, given in end, start, bottom, top order.
 */
package unnamed;

public interface ShapeFactory {
    ShapeSpec create(float end, float start, float bottom, float top);
}
