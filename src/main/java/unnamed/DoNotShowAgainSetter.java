package unnamed;

import android.content.Context;

/** Stores the "do not show the update dialog again" choice. */
public interface DoNotShowAgainSetter {

    void setDoNotShowAgain2(Context context, boolean isChecked);
}
