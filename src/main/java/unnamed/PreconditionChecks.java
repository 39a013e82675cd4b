/*
 * Static guards that check a condition or a reference. A failed boolean check throws
 * IllegalArgumentException or IllegalStateException with the given message, and a null reference
 * throws NullPointerException. The null checks otherwise return the reference they were given, so
 * they can be used inline.
 */
package unnamed;

import java.util.Objects;

public final class PreconditionChecks {

  public static void checkArgument(boolean expression, String message) {
    if (!expression) {
      throw new IllegalArgumentException(message);
    }
  }

  public static <T> T checkNotNull(T obj) {
    return Objects.requireNonNull(obj);
  }

  public static <T> T checkNotNullWithMessage(T reference, String message) {
    Objects.requireNonNull(reference, message);
    return reference;
  }

  public static void checkState(boolean expression, String message) {
    if (!expression) {
      throw new IllegalStateException(message);
    }
  }

}
