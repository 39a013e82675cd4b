/*
 * Declares one operation that merges any number of ln6 values into one.
 */
package unnamed;

public interface Combiner {
    ln6 combine(ln6... transformations);
}
