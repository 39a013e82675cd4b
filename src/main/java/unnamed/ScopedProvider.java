package unnamed;

/**
 * Declares no members beyond those inherited from Provider.
 */
public interface ScopedProvider<T> extends Provider<T> {}
