/*
 * Abstract callback reporting either a retrieved Typeface, with whether it was requested online,
 * or a failure reason code.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class FontResultCallback {

    public abstract void onFontRetrieved(Typeface typeface, boolean fontWasRequestedOnline);
    public abstract void onFontRetrievalFailed(int reason);

}
