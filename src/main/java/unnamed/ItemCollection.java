/*
 * Exposes non-null views of collection items: the current list, the pending list, and a set of
 * items.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface ItemCollection {
  @NotNull
  List<CollectionItem> getItems();

  @NotNull
  List<CollectionItem> getPendingItems();

  @NotNull
  Set<CollectionItem> getItemSet();
}
