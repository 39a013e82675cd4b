/*
 * Extends the javax.inject Provider without adding any methods.
 */
package unnamed;

import javax.inject.Provider;

public interface ScopedProvider<T> extends Provider<T> {}
