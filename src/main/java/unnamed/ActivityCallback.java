/*
 * Abstract callback that receives a non-null Activity through its single onActivity method.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

public abstract class ActivityCallback {
    public abstract void onActivity(@NonNull Activity activity);
}
