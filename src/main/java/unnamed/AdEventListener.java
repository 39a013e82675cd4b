/*
 * Declares a listener type that adds no members to sa.
 */
package unnamed;

public interface AdEventListener extends sa {
}
