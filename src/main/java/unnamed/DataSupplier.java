/*
 * Supplies values of type T as a FeedStreams through load.
 */
package unnamed;

public interface DataSupplier<T> {
    FeedStreams<T> load();
}
