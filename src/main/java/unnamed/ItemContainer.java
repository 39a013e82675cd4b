/*
 * Combines qf3 and vg3 and adds a non-null list of bh3 items.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemContainer extends qf3, vg3 {

    @NotNull
    List<bh3> getItems();
}
