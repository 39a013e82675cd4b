package unnamed;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrevik.android.R;

/**
 * Navigation actions out of the country input screen (setup_navigation graph). toTop goes back to
 * the credential home screen, clearing the sign-up steps above it.
 */
public class InputCountryDirections {

  @NonNull
  public static NavDirections toTop() {
    return new ActionOnlyNavDirections(R.id.to_top);
  }

  @NonNull
  public static NavDirections toUserSuggest() {
    return new ActionOnlyNavDirections(R.id.to_user_suggest);
  }
}
