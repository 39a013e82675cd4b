/*
 * Builds the argument-free navigation action that leads to the image-picking destination.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrevik.android.R;

public class CreateFragmentDirections {

  @NonNull
  public static NavDirections actionPickImage() {
    return new ActionOnlyNavDirections(R.id.action_pick_image);
  }
}
