/*
 * Exposes one shared ValueFactory instance and declares no members of its own.
 */
package unnamed;

public final class FallbackFactory implements ValueFactory {
  public static final FallbackFactory instance = new FallbackFactory();
}
