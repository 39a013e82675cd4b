/*
 * Builds argument-free navigation actions from the password screen: one to the user name step, one
 * to the invitation code step, each wrapping an action id of the setup graph.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrevik.android.R;

/**
 * Navigation actions out of the password input screen (setup_navigation graph).
 */
public class InputPasswordFragmentDirections {

  @NonNull
  public static NavDirections toUserNameInsert() {
    return new ActionOnlyNavDirections(R.id.to_user_name_insert);
  }

  @NonNull
  public static NavDirections toInvitationCodeInsert() {
    return new ActionOnlyNavDirections(R.id.to_invitation_code_insert);
  }
}
