/*
 * Abstract type that adds no members of its own to NamedEntry.
 */
package unnamed;

public abstract class BaseResourceHolder extends NamedEntry {}
