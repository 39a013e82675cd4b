/*
 * A task that yields a boolean and may throw any checked exception.
 */
package unnamed;

public interface BooleanCallable {
  boolean call() throws Exception;
}
