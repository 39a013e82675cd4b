/*
 * Adds seven type parameters, P1 to P7, to hu2<R> and declares no members.
 */
package unnamed

public interface ArgsFunction<P1, P2, P3, P4, P5, P6, P7, R> : hu2<R>
