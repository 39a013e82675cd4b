/*
 * Abstract base combining Collection<Object> with CollectionMarker; it declares nothing itself.
 */
package unnamed;

import java.util.Collection;

public abstract class ObjectCollection implements Collection<Object>, CollectionMarker {
}
