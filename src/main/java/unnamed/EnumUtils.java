/*
 * Looks up an enum constant by name through a raw cast of a wildcard-typed enum class.
 */
package unnamed;

public class EnumUtils {
   public static Object valueOf(final Class<? extends Enum<?>> enume, final String name) {
      return Enum.valueOf((Class) enume, name);
   }
}
