package unnamed;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrevik.android.R;

/**
 * Navigation actions out of the email input screen (setup_navigation graph).
 */
public class InputEmailFragmentDirections {

  @NonNull
  public static NavDirections toPasswordInsert() {
    return new ActionOnlyNavDirections(R.id.to_password_insert);
  }
}
