/*
 * Deprecated boolean toggle read through isEnabled.
 */
package unnamed;

@Deprecated
public interface LegacyFlag {
  @Deprecated
  boolean isEnabled();
}
