/*
 * Declares EventCallback but adds no members or state of its own.
 */
package unnamed;

public final class EmptyEventListener implements EventCallback {
}
