/*
 * Resolves a flat adapter position across groups, each group covering the next getItemCount()
 * positions in iteration order.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.xwray.groupie.Group;
import com.xwray.groupie.Item;

import java.util.Collection;

public class AdapterItems {

  /**
   * Keeps a running total and picks the first group whose end passes the position: counts 3 then 2
   * put position 4 in the second group at inner position 1. Positions past the total throw.
   */
  @NonNull
  public static Item getItemAt(Collection<? extends Group> groups, int position) {
    int count = 0;
    for (Group group : groups) {
      int newCount = group.getItemCount() + count;
      if (newCount > position) {
        int innerPosition = position - count;
        return group.getItem(innerPosition);
      }
      count = newCount;
    }

    throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + count + " items");
  }

  public static int getTotalItemCount(@NonNull Collection<? extends Group> groups) {
    int count = 0;
    for (Group group : groups) {
      count += group.getItemCount();
    }
    return count;
  }

}
