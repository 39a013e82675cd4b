/*
 * Single-method mapping from one input value to a result.
 */
package unnamed;

public interface Converter<Param1T, ReturnT> {
    ReturnT apply(Param1T input);
}
