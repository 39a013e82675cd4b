package unnamed;

import android.content.Context;
import android.content.Intent;

public class IntentUtils {

    public static Intent createIntent(Context context, Class<?> clazz){
        return new Intent(context, clazz);
    }

    public static Intent createClearTaskIntent(Context context, Class<?> clazz){
        Intent intent = new Intent(context, clazz);
        // CLEAR_TASK only takes effect together with NEW_TASK. The target starts a fresh task
        // without animation.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
