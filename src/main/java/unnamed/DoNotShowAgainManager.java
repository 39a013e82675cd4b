/*
 * Saves the do-not-show-again preference as the negation of the checked state passed in, through
 * the UserPreferences instance for the context.
 */
package unnamed;

import android.content.Context;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;

public class DoNotShowAgainManager implements DoNotShowAgainSetter {

  public DoNotShowAgainManager() {
  }

  @Override
  public void setDoNotShowAgain2(Context context, boolean isChecked) {
    UserPreferences.getInstance(context).setDoNotShowAgain(!isChecked);
  }
}
