package unnamed

/**
 * The variance of a type argument.
 */
enum class Variance {
    /** Not a variant type */
    INVARIANT,

    /** <pre><code>
     * public interface MyType<in T> {
     *   public void someMethod(T t);
     * }
     * </code></pre> */
    IN,

    /** <pre><code>
     * public interface MyType<out T> {
     *   public T someMethod();
     *   public T action();
     * }
     * </code></pre> */
    OUT
}
