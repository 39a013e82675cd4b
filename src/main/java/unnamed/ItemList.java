package unnamed;

import androidx.annotation.NonNull;

/**
 * Indexed GroupItemBase items with AdapterObserver registration.
 */
public interface ItemList {

  void addListener(@NonNull AdapterObserver listener);

  @NonNull
  GroupItemBase getItem(int position);

  int getItemCount();

  int indexOfItem(@NonNull GroupItemBase item);

  void removeListener(@NonNull AdapterObserver listener);
}
