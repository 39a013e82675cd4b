package unnamed;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrevik.android.R;

/**
 * Navigation actions out of the screen name input screen (setup_navigation graph).
 */
public class InputScreenNameFragmentDirections {

  @NonNull
  public static NavDirections toCountryList() {
    return new ActionOnlyNavDirections(R.id.to_country_list);
  }
}
