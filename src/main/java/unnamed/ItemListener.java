package unnamed;

import androidx.annotation.NonNull;

/**
 * Change callbacks for an ItemList. index and size describe a contiguous range. For example,
 * onItemRangeInserted(list, 2, 3) means new items at positions 2 to 4.
 */
public interface ItemListener {

  /**
   * This method is called whenever the contents of an item have changed.
   *
   * @param itemList the list containing the item
   * @param index the position of the changed item
   */
  void onItemChanged(@NonNull ItemList itemList, int index);

  /**
   * This method is called whenever the contents of an item have changed.
   *
   * @param itemList the list containing the item
   * @param index the position of the changed item
   * @param payload optional change payload
   */
  void onItemChanged(@NonNull ItemList itemList, int index, Object payload);

  /**
   * This method is called whenever new items have been inserted into the list.
   *
   * @param itemList the list the items were inserted into
   * @param index the position of where the new items get inserted in the list
   * @param size the number of the items that get inserted into the list
   */
  void onItemRangeInserted(@NonNull ItemList itemList, int index, int size);

  /**
   * This method is called whenever items have been removed from the list.
   *
   * @param itemList the list the items were removed from
   * @param index the position of the first removed item
   * @param size the number of the items that get removed from the list
   */
  void onItemRangeRemoved(@NonNull ItemList itemList, int index, int size);
}
