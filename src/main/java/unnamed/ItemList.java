/*
 * Position-indexed access to groupie items, with indexOfItem as the reverse lookup of getItem,
 * plus registration of change observers.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.xwray.groupie.GroupDataObserver;
import com.xwray.groupie.Item;

/**
 * Indexed groupie items with GroupDataObserver registration.
 */
public interface ItemList {

  void addListener(@NonNull GroupDataObserver listener);

  @NonNull
  Item getItem(int position);

  int getItemCount();

  int indexOfItem(@NonNull Item item);

  void removeListener(@NonNull GroupDataObserver listener);
}
