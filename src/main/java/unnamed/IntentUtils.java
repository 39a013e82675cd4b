/*
 * Factory methods that build Android intents for starting a given activity class, opening a URI,
 * or restarting navigation with task flags.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

    public static Intent createIntent(Context context, Class<?> clazz){
        return new Intent(context, clazz);
    }

    /**
     * Brings an existing instance of the target to the front and closes the screens above it.
     */
    public static Intent createClearTopIntent(Context context, Class<?> clazz){
        Intent intent = new Intent(context, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent createViewIntent(Uri uri){
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public static Intent createClearTaskIntent(Context context, Class<?> clazz){
        Intent intent = new Intent(context, clazz);
        // CLEAR_TASK only takes effect together with NEW_TASK; the started activity becomes the
        // root of a cleared task and is shown without a transition animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
