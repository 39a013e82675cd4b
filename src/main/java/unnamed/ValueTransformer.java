/*
 * Marker subtype of UnaryFunction that adds no members of its own.
 */
package unnamed;

public interface ValueTransformer<P, R> extends UnaryFunction<P, R> {}
