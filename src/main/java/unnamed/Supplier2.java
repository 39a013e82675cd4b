/*
 * Single-method supplier that returns an untyped Object from each get call.
 */
package unnamed;

public interface Supplier2 {
    Object get();
}
