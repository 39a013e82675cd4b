/*
 * Callback that takes one string value and returns nothing.
 */
package unnamed;

public interface StringConsumer {
  void accept(String value);
}
